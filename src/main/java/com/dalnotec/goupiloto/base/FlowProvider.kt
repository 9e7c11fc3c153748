package com.dalnotec.goupiloto.base

import com.dalnotec.api.model.NetworkState
import com.dalnotec.api.model.SendHistoryLocationData
import com.dalnotec.api.network.Notification
import com.dalnotec.api.request.UpdateLocation
import com.dalnotec.api.response.ProvidersResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The app-wide streams that join the background services, the push service, the repository and
 * the screens. A state flow holds its latest value, so a collector that starts late still gets
 * it; notifications are events and are not replayed.
 */
object FlowProvider {

    /**
     * The driver's latest location, as the GPS tracker reports it; null until the first fix.
     */
    val sendCurrentLocation = MutableStateFlow<UpdateLocation?>(null)

    /**
     * The trip whose stored route history is to be uploaded; null while there is none.
     */
    val historyLocations = MutableStateFlow<SendHistoryLocationData?>(null)

    /**
     * Nearby drivers from the last location update, drawn on the home map.
     */
    val providerList = MutableStateFlow<List<ProvidersResponse>>(emptyList())

    /**
     * The current trip's status (a Constants value); Empty when there is no trip.
     */
    val currentStatus = MutableStateFlow(Constants.Empty.value)

    /**
     * Starts from NetworkState's defaults until the first network update is set.
     */
    val currentNetworkState = MutableStateFlow(NetworkState())

    /**
     * Pushes the notification service receives.
     */
    val currentNotification = MutableSharedFlow<Notification>(extraBufferCapacity = 16)

    /**
     * Changed only through setTaximeterState; OnWait until a trip moves the meter on.
     */
    private val _taximeterState = MutableStateFlow(TaximeterState.OnWait)
    val taximeterState: StateFlow<TaximeterState> = _taximeterState

    /**
     * Changed only through showFloatingView; hidden at start.
     */
    private val _floatingView = MutableStateFlow(false)

    /**
     * Whether the floating taximeter widget is to be shown.
     */
    val floatingView: StateFlow<Boolean> = _floatingView

    /**
     * Private, so saveFailSendCurrentLocation is the only writer.
     */
    private val _failSendCurrentLocations = MutableStateFlow<List<UpdateLocation>>(emptyList())

    /**
     * Locations that could not be sent to the backend, oldest first, kept for whoever stores or
     * resends them.
     */
    val failSendCurrentLocations: StateFlow<List<UpdateLocation>> = _failSendCurrentLocations

    fun setTaximeterState(state: TaximeterState) {
        // A state flow skips a value equal to the current one, so setting the same state again
        // emits nothing.
        _taximeterState.value = state
    }

    fun showFloatingView(state: Boolean) {
        _floatingView.value = state
    }

    fun saveFailSendCurrentLocation(location: UpdateLocation) {
        // update retries on concurrent writes, so no caller's location is lost; each call appends
        // one entry, and no member removes any.
        _failSendCurrentLocations.update { it + location }
    }
}
