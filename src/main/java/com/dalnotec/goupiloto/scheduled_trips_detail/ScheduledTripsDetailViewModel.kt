/*
 * Backs the scheduled-trip detail screen for one TripList item. On bind it copies the item's
 * booking id, time and addresses into observable fields and asks the repository for the programmer
 * detail while the loading flags are on. The trip button checks for a penalty, and
 * getProgrammerConfirm sends the confirmation. Each result reaches the screen as a one-shot event
 * on `event`. Any coroutine error clears the loading flags and posts its message as a ShowMessage
 * event.
 */
package com.dalnotec.goupiloto.scheduled_trips_detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.response.TripList
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

//Este es el detalle de los reservados.
class ScheduledTripsDetailViewModel(
    private val item: TripList,
    private val repository: Repository
) : ScreenViewModel(), LoadingState {

    /**
     * showLoading sets loading and showMessage together, so the two flags always report the same
     * state.
     */
    private val loading = ObservableBoolean(false)
    private val showMessage = ObservableBoolean(false)
    override fun isLoading(): ObservableBoolean {
        return loading
    }

    override fun getShowMessage(): ObservableBoolean {
        return showMessage
    }

    val bookingId = ObservableField("")
    val scheduleAt = ObservableField("")
    val source = ObservableField("")
    val destination = ObservableField("")

    private val _event = SingleLiveEvent<LDScheduledTripsDetailEvent>()
    val event: LiveData<LDScheduledTripsDetailEvent> = _event

    override fun onBindView() {
        super.onBindView()
        getProgrammerDetail()
        bookingId.set(item.bookingId)
        scheduleAt.set(item.scheduleAt)
        source.set(item.sAddress)
        destination.set(item.dAddress)
    }

    private fun getProgrammerDetail() {
        showLoading(true)
        // If the call throws, showLoading(false) below is skipped, and onCoroutineException clears
        // the flags instead.
        viewModelScope.launch(getCoroutineErrorHandler()) {
            repository.getProgrammerDetail(item.id.toString())

            showLoading(false)
        }
    }

    fun onGetTripButtonClick() {
        viewModelScope.launch(getCoroutineErrorHandler()) {
            // No loading flag is set here; the penalty check alone picks between the Penalized and
            // OnGetTripButtonClick events.
            val isPenalized = repository.getIsPenalized()
            if(isPenalized){
                _event.postValue(LDScheduledTripsDetailEvent.Penalized)
            }else {
                _event.postValue(LDScheduledTripsDetailEvent.OnGetTripButtonClick)
            }
        }
    }

    fun getProgrammerConfirm() {
        showLoading(true)
        viewModelScope.launch(getCoroutineErrorHandler()) {
            val response = repository.getProgrammerConfirm(item.id.toString())
            // The flags are cleared before branching, so both outcomes end with loading off.
            showLoading(false)

            // A true status posts OnSuccess with the server message, and a false status posts
            // ShowMessage with the same message text.
            if (response.status) {
                _event.postValue(LDScheduledTripsDetailEvent.OnSuccess(response.message))
            } else {
                _event.postValue(
                    LDScheduledTripsDetailEvent.ShowMessage(response.message)
                )
            }
        }
    }

    private fun showLoading(state: Boolean) {
        // The overridden getters return the same objects the binding observes, so the view sees
        // these changes.
        isLoading().set(state)
        getShowMessage().set(state)
    }

    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        showLoading(false)
        // ErrorInformation turns the throwable into the message text that the screen shows.
        val errorInfo = ErrorInformation.getInformation(error)
        _event.postValue(LDScheduledTripsDetailEvent.ShowMessage(errorInfo.message))
    }

}
