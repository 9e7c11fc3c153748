/*
 * Fills the receipt's observable text fields from the repository's current trip, and sends the
 * trip-completion update when payment is confirmed. Both jobs launch in viewModelScope with the
 * base error handler, so any thrown exception ends in onCoroutineException, which clears the flags
 * and posts OnFailure. Loading starts from onBindView, while onConfirmPayment is called from
 * outside.
 */
package com.dalnotec.goupiloto.corporate_receipt

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.request.UpdateRequest
import com.dalnotec.api.response.Institution
import com.dalnotec.api.response.PaymentResponse
import com.dalnotec.api.response.Trip
import com.dalnotec.api.response.TripInformation
import com.dalnotec.core.extension.toRound
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.TaximeterState
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CorporateReceiptViewModel(
    private val repository: Repository
) : ScreenViewModel(), LoadingState {

    private val loading: ObservableBoolean = ObservableBoolean(false)
    private val showMessage = ObservableBoolean(false)
    /**
     * This is the mutable source behind event, so only this class can post events.
     */
    private val _event = SingleLiveEvent<LDCorporateReceiptEvent>()
    val event: LiveData<LDCorporateReceiptEvent> = _event

    val bookingId: ObservableField<String> = ObservableField("")
    val total: ObservableField<String> = ObservableField("")

    val startTime: ObservableField<String> = ObservableField("")
    val pickupTime: ObservableField<String> = ObservableField("")
    val endTime: ObservableField<String> = ObservableField("")

    val clientName: ObservableField<String> = ObservableField("")

    override fun onBindView() {
        super.onBindView()
        populateView()
    }

    /**
     * Calls makeTripRequest, waits one fixed second, then reads the stored trip. Nothing is filled
     * when the trip has no request, and the total stays empty when there is no payment.
     */
    private fun populateView() {
        showLoading(true)
        viewModelScope.launch(getCoroutineErrorHandler()) {
            repository.makeTripRequest()
            delay(1000L)
            showLoading(false)
            val trip: Trip = repository.getTrip()

            val request: TripInformation? = trip.requests
            val institution: Institution? = trip.institution
            val payment: PaymentResponse? = trip.payment

            request?.let {
                if (institution != null)
                    // For example, first name Ana, last name Ruiz and institution Inst give "Ana
                    // Ruiz - Inst"; with no institution the result is "Ana Ruiz".
                    clientName.set("${request.firstNameClient} ${request.lastNameClient} - ${institution.institutionName}")
                else
                    clientName.set("${request.firstNameClient} ${request.lastNameClient}")

                bookingId.set(request.bookingId)

                // Keeps only the text after the first space, so "day 14:30" becomes "14:30". A
                // string with no space is kept whole.
                startTime.set(request.assignedAt.substringAfter(" "))
                // A null startedAt or finishedAt sets the field to null.
                pickupTime.set(request.startedAt?.substringAfter(" "))
                endTime.set(request.finishedAt?.substringAfter(" "))

                // For example, a total of 45.5 is shown as "Q. 45.5".
                payment?.let { total.set("Q. ${payment.total}") }
            }
        }
    }


    /**
     * Sets both flags to the same value.
     */
    private fun showLoading(flag: Boolean) {
        isLoading().set(flag)
        getShowMessage().set(flag)
    }

    /**
     * Sends a completed-status update built from the tracked distance, start time and rounded
     * amount, plus the last location if one exists. On success it clears amount tracking, marks
     * the taximeter complete and stores the completed status, in that order; a false status posts
     * the response message instead.
     */
    fun onConfirmPayment() {
        showLoading(true)
        viewModelScope.launch(getCoroutineErrorHandler()) {
            val request = UpdateRequest(
                status = Constants.Completed.value,
                method = Constants.Patch.value,
                distance = repository.getKmsTraveled(),
                waitTime = repository.getTripStartTime().toInt(),
                totalTrip = repository.getCurrentAmount().toRound().toFloat()
            )

            Log.d("trip_distance","onfinadistance  corporatereceiptviewmodel: ${repository.getKmsTraveled()}")

            repository.getLastLocation()?.let{
                request.latitude = it.latitude
                request.longitude = it.longitude
            }

            val response = repository.statusUpdateRequest(request)
            // The flags stay on until the response returns; if the call throws,
            // onCoroutineException resets them.
            showLoading(false)

            if (response.status) {
                repository.clearAmountTracking()
                repository.setTaximeterState(TaximeterState.OnComplete)
                repository.updateStatus(Constants.Completed.value)
            } else {
                _event.postValue(LDCorporateReceiptEvent.OnFailure(response.message))
            }
        }
    }

    /**
     * Catches errors from either launched block and posts the message that ErrorInformation
     * derives from the error.
     */
    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        showLoading(false)
        val information = ErrorInformation.getInformation(error)
        _event.postValue(LDCorporateReceiptEvent.OnFailure(information.message))
        Log.d("DebugTag", "On Error $error")
    }

    override fun getShowMessage(): ObservableBoolean {
        return showMessage
    }

    override fun isLoading(): ObservableBoolean {
        return loading
    }

}
