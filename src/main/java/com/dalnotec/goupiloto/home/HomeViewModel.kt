/*
 * Drives the driver home screen by turning trip status strings, device locations and button clicks
 * into repository calls and screen events. Screen changes are posted to fragmentState, while
 * navigation, offline, reload and failure notices go to event. The isLoading and showMessage flags
 * are shared by every network call and are toggled together through showLoading. Push-driven trip
 * requests start collecting in onBindView. Each onResume asks the view for the device location and
 * then, if online, refreshes the trip.
 */
package com.dalnotec.goupiloto.home

import android.location.Location
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.model.NetworkState
import com.dalnotec.api.request.OfflineRequest
import com.dalnotec.api.request.UpdateLocation
import com.dalnotec.core.extension.getToday
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.DateFormat
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.TaximeterState
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.Repository
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class HomeViewModel(
    private val repository: Repository,
    private val userDataProvider: UserDataProvider,
    private val flowProvider: FlowProvider
) : ScreenViewModel(), LoadingState {

    /**
     * Never set on its own: showLoading writes it and showMessage with the same value.
     */
    private val isLoading = ObservableBoolean(false)
    private val showMessage = ObservableBoolean(false)
    val headerSAddress = ObservableField("")

    override fun getShowMessage(): ObservableBoolean {
        return showMessage
    }

    override fun isLoading(): ObservableBoolean {
        return isLoading
    }

    val headerLocationType = ObservableField(ResourceFetcher.getString(R.string.pick_up))

    private val _status = MutableStateFlow(Constants.Empty.value)
    val status: StateFlow<String> = _status

    /**
     * Exposes the provider's network-state flow as LiveData so the bound view can observe it.
     */
    val currentNetworkState: LiveData<NetworkState> =
        flowProvider.currentNetworkState.asLiveData()

    private val _fragmentState =
        SingleLiveEvent<LDShowFragmentEvent>()
    val fragmentState: LiveData<LDShowFragmentEvent> = _fragmentState

    private val _event = SingleLiveEvent<LDHomeEvent>()
    val event: LiveData<LDHomeEvent> = _event

    override fun onBindView() {
        super.onBindView()
        // Collection runs in viewModelScope, so it lasts until the view model is cleared, not just
        // while the screen is visible.
        collectPushNotificationState()
    }

    private fun initStatusFlow() {
    }

    override fun onResume() {
        super.onResume()
        _event.value = LDHomeEvent.GetDeviceLocation
        // The trip refresh is skipped when userDataProvider reports no internet; the location
        // request above is sent either way.
        if (userDataProvider.internetStatus())
            makeTripRequest()

    }

    private fun collectPushNotificationState() {
        viewModelScope.launch(getCoroutineErrorHandler()) {
            repository.getMakeTripRequestState()
                .collect {
                    // Each true emission starts a new trip request; false emissions are ignored.
                    if (it) {
                        makeTripRequest()
                    }
                }
        }
    }

    private fun makeTripRequest() {
        // Set before the coroutine starts and cleared after makeTripRequest returns; if it throws,
        // onCoroutineException clears it instead.
        showLoading(true)
        viewModelScope.launch(getCoroutineErrorHandler()) {
            repository.makeTripRequest()
            showLoading(false)
        }
    }

    fun sendCurrentLocation(location: Location) {
        showLoading(true)
        // The location is stored through the repository before the network update, so it is kept
        // even if the update fails.
        repository.saveCurrentLocation(location)
        viewModelScope.launch(getCoroutineErrorHandler()) {
            val today = Date().getToday(DateFormat.JustDateWithUnderscore.format)

            val updateLocation = UpdateLocation(
                location.latitude,
                location.longitude,
                0f,
                today
            )

            val driverLocationResponse = repository.updateLocation(updateLocation)
            Log.d("DebugTag", "Providers List " + driverLocationResponse.providersList)
            showLoading(false)
            // Only an Offline service status from the server produces an event; any other status
            // leaves the screen as it is.
            if (driverLocationResponse.serviceStatus == Constants.Offline.value) {
                _event.postValue(LDHomeEvent.GoOffline)
            }

        }
    }

    /**
     * Maps a trip status string to screen state by comparing it against the Constants values in
     * order; a status that matches none does nothing.
     */
    fun initTripTracking(status: String) {
        Log.d("Tracking", "initTripTracking is $status")

        // Editing hides every trip fragment and then reloads the trip from the server.
        if (status == Constants.Edit.value) {
            _fragmentState.postValue(LDShowFragmentEvent.HideAllFragments)

            makeTripRequest()

        } else if (status == Constants.Empty.value) {
            // Clearing the trip resets riding to false and the taximeter to OnWait before hiding
            // the fragments, all in one coroutine.
            viewModelScope.launch(getCoroutineErrorHandler()) {
                repository.setRiding(false)
                repository.setTaximeterState(TaximeterState.OnWait)

                _fragmentState.postValue(LDShowFragmentEvent.HideAllFragments)
            }
        } else if (status == Constants.Searching.value) {

            _fragmentState.postValue(LDShowFragmentEvent.ShowIncomingRequest)

        } else if (status == Constants.Accepted.value) {
            // an accepted trip changes nothing on screen

        } else if (status == Constants.Arrived.value || status == Constants.Started.value) {
            // Arrived and Started share this branch: the header shows the pickup address and the
            // taximeter moves to OnStarted.
            Log.d("DebugTag", "Init Ubicacion Inicial true - Started")
            initHeaderAddress(ResourceFetcher.getString(R.string.drop_init), true)
            viewModelScope.launch(getCoroutineErrorHandler()) {
                repository.setTaximeterState(TaximeterState.OnStarted)
            }

        } else if (status == Constants.PickedUp.value) {
            Log.d("DebugTag", "Init Ubicacion Final  true - Pickedup")
            // After pickup the header switches to the destination address, and the taximeter state
            // is left unchanged.
            initHeaderAddress(ResourceFetcher.getString(R.string.drop_at), false)
        } else if (status == Constants.Dropped.value) {
            val request = repository.getTrip().requests
            if (request != null) {

                // A corporate receipt is shown only for institution-invoice trips with instantRide
                // 1; all other dropped trips show the invoice dialog, for example a card trip or
                // an invoice trip with instantRide 0. Nothing is shown if the trip has no request.
                if (request.paymentMode == Constants.VInstitutionInvoice.value && request.instantRide == 1) {
                    _fragmentState.postValue(LDShowFragmentEvent.ShowCorporateReceipt)
                } else if(request.paymentMode == Constants.VInstitutionInvoice.value && request.instantRide == 0){
                    _fragmentState.postValue(LDShowFragmentEvent.ShowInvoiceDialog)
                }else {
                    _fragmentState.postValue(LDShowFragmentEvent.ShowInvoiceDialog)
                }

            }
        } else if (status == Constants.Completed.value) {
            _fragmentState.postValue(LDShowFragmentEvent.ShowRating)
        } else if (status == Constants.CreditSMS.value) {
            _fragmentState.postValue(LDShowFragmentEvent.ShowCreditSMS)
        } else if (status == Constants.GoOffline.value) {
            // Takes the same path as the offline button, including its loading flag and GoOffline
            // event.
            goOfflineButtonClick()
        } else if (status == Constants.VInstitution.value) {
            _fragmentState.postValue(LDShowFragmentEvent.ShowCorporateTrip)

        } else if (status == Constants.CorporateReceipt.value) {
            _fragmentState.postValue(LDShowFragmentEvent.ShowCorporateReceipt)
        }
    }

    /**
     * Marks the driver as riding right away, then reads the trip off the main thread and posts a
     * status-flow fragment. If the trip has no request, the address stays empty and instantRide
     * stays 0.
     */
    private fun initHeaderAddress(header: String, isSource: Boolean) {
        var address = ""
        var instantRide = 0

        repository.setRiding(true)

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val request = repository.getTrip().requests
                if (request != null) {
                    // isSource chooses the pickup address; a null destination address becomes an
                    // empty string.
                    address = if (isSource) request.sAddress else (request.dAddress ?: "")
                    instantRide = request.instantRide
                }
            }
            // Posted only after withContext returns, so address and instantRide already hold the
            // trip values. The first argument is true only when instantRide is 0.
            _fragmentState.postValue(
                LDShowFragmentEvent.ShowStatusFlow(
                    instantRide == 0,
                    header,
                    address
                )
            )
        }
    }

    fun goOfflineButtonClick() {
        showLoading(true)

        viewModelScope.launch(getCoroutineErrorHandler()) {
            // Builds the offline request from the Offline status, a version string, and the device
            // id and token held by userDataProvider.
            val offlineRequest = OfflineRequest(
                Constants.Offline.value,
                "10.1.25",
                userDataProvider.deviceId,
                userDataProvider.deviceToken
            )

            repository.providerAvailable(offlineRequest)

            showLoading(false)

            // Posted only after providerAvailable succeeds; on failure the error handler posts
            // OnFailure instead.
            _event.postValue(LDHomeEvent.GoOffline)
        }
    }

    fun onGoToWazeButtonClick() {
        val requests = repository.getTrip().requests
        if (requests != null) {
            val status = requests.status
            // Before pickup (Accepted, Arrived, Started) navigation targets the pickup
            // coordinates; after PickedUp it targets the destination. Any other status, or a trip
            // without a request, posts nothing.
            if (status == Constants.Accepted.value || status == Constants.Arrived.value || status == Constants.Started.value) {
                _event.postValue(
                    LDHomeEvent.GoToWaze(
                        requests.sLatitude,
                        requests.sLongitude
                    )
                )
            } else if (status == Constants.PickedUp.value) {
                _event.postValue(
                    LDHomeEvent.GoToWaze(
                        requests.dLatitude,
                        requests.dLongitude
                    )
                )
            }
        }
    }

    fun onReloadButtonClick() {

        // Disables the reload button, resets the stored status to Empty, requests the trip again,
        // and re-enables the button after 15000 ms (15 seconds), which limits reloads to one per
        // window.
        viewModelScope.launch {
            _event.postValue(LDHomeEvent.EnabledReloadButton(false))
            repository.updateStatus(Constants.Empty.value)

            makeTripRequest()
            delay(15000)
            _event.postValue(LDHomeEvent.EnabledReloadButton(true))
        }
    }

    fun onGpsButtonClick() {
        _event.postValue(LDHomeEvent.OnGpsButtonClicked)
    }

    fun onMainNavigationButtonClick() {
        _event.postValue(LDHomeEvent.OnMainNavigationButtonClicked)
    }


    /**
     * Both flags always get the same value, so the loading indicator and the message appear and
     * disappear together.
     */
    fun showLoading(flag: Boolean) {
        isLoading().set(flag)
        getShowMessage().set(flag)
    }

    /**
     * Every launch that uses getCoroutineErrorHandler ends here on failure: loading is cleared and
     * ErrorInformation's message is posted as OnFailure.
     */
    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        showLoading(false)
        val errorData = ErrorInformation.getInformation(error)
        _event.postValue(
            LDHomeEvent.OnFailure(errorData.message)
        )
    }

    override fun onDestroy() {
        Log.d("DebuggTag", "On Destroy Home Viewmodel ")
        // Clears the loading flags before the base class tears down, so a bound view is not left
        // showing a spinner.
        showLoading(false)
        super.onDestroy()
    }
}
