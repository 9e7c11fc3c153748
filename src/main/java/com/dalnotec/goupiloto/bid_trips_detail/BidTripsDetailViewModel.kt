/*
 * Exposes one TripList's booking id, schedule and addresses as observable strings for data
 * binding, and posts events for the fragment to act on. Binding the view copies those fields and
 * requests dark mode when the trip says so. Tapping get-trip first checks the penalty flag, and
 * only then asks for confirmation. The confirmed bid goes to the repository. Any exception in
 * these coroutines is turned into an OnFailure event.
 */
package com.dalnotec.goupiloto.bid_trips_detail

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.response.TripList
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.data.Repository
import com.dalnotec.goupiloto.bid_trips_detail.LDBidTripsDetailEvent.*
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class BidTripsDetailViewModel(private val item: TripList,
                              private val repository: Repository) : ScreenViewModel() {

    val bookingId = ObservableField("")
    val scheduleAt = ObservableField("")
    val source = ObservableField("")
    val destination = ObservableField("")

    private val _event = SingleLiveEvent<LDBidTripsDetailEvent>()
    val event: LiveData<LDBidTripsDetailEvent> = _event


    override fun onBindView() {
        super.onBindView()

        populateView()
    }

    private fun populateView() {
        if (item.darkMode) {
            // postValue delivers later on the main thread, so dark mode may be applied after the
            // fields below are set.
            _event.postValue(SetDarkMode)
        }

        bookingId.set(item.bookingId)
        scheduleAt.set(item.scheduleAt)
        source.set(item.sAddress)
        destination.set(item.dAddress)
    }

    fun bidConfirm() {
        viewModelScope.launch(coroutineErrorHandler) {
            // The trip id is sent as a string, and a false status means the trip can no longer be
            // accepted.
            val data = repository.getBidConfirm(item.id.toString())

            if (!data.status) {
                _event.postValue(TripAlreadyAccepted)
            } else {
                // On success, the repository's data is cleared before the home navigation is
                // posted.
                repository.clearData()

                _event.postValue(NavigateToHome)
            }


        }
    }

    fun onGetTripButtonClick() {
        viewModelScope.launch(coroutineErrorHandler) {
            // Penalized drivers never reach the confirmation dialog.
            if (repository.getIsPenalized()) {
                _event.postValue(Penalized)
            } else {
                _event.postValue(OnGetTripButtonClicked)
            }
        }
    }

    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)

        val information = ErrorInformation.getInformation(error)
        // postValue is used because this handler may run off the main thread.
        _event.postValue(OnFailure(information.message))
        Log.d("DevTag", "Exception ${error}")
    }
}
