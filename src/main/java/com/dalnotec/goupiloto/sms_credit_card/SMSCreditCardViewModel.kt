/*
 * Holds the state behind the SMS screen as data-binding observables: the loading flags, the
 * prefilled phone fields, the send-enabled flag and the countdown text. sendSMS disables sending,
 * starts a 60-second countdown and passes the request to the repository. When the countdown
 * finishes, sending is enabled again. The onCoroutineException override cancels the countdown,
 * re-enables sending and posts a failure event for the fragment. onBackButtonClick clears the trip
 * status, calls makeTripRequest and marks the trip dropped a second later.
 */
package com.dalnotec.goupiloto.sms_credit_card

import android.os.CountDownTimer
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.request.SMSData
import com.dalnotec.api.response.TripInformation
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SMSCreditCardViewModel(private val repository: Repository) : ScreenViewModel(), LoadingState {

    /**
     * initCountDownTimer creates this only while it is null, so the first timer is reused for
     * every later countdown.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * This is set on the first tick, not when the timer starts, and cleared on finish or on a
     * coroutine error; initCountDownTimer checks it so a running countdown is not restarted.
     */
    private var isCountDownTimerActive = false

    private val isLoading = ObservableBoolean(false)
    private val showMessage = ObservableBoolean(false)
    override fun isLoading() = isLoading
    override fun getShowMessage() = showMessage
    private var tripInformation: TripInformation? = null

    /**
     * Gates sendSMS: it is false from the start of a send until the countdown finishes or an error
     * resets it.
     */
    val sendSMSEnabledObs = ObservableBoolean(true)
    val phone = ObservableField("")
    val codePhone = ObservableField("")
    val timerMessage = ObservableField("Enviar SMS al cliente")

    private val _event = SingleLiveEvent<LDSMSCreditCardEvent>()
    val event: LiveData<LDSMSCreditCardEvent> = _event

    override fun onBindView() {
        super.onBindView()
        populateView()
    }

    private fun populateView() {
        viewModelScope.launch(getCoroutineErrorHandler()) {
            repository.getTrip().requests?.let {
                tripInformation = it
                phone.set(tripInformation?.mobile)
                // Falls back to "+502" when the stored country code is null or empty.
                codePhone.set(if (tripInformation?.countryCode ?: "" != "") {
                    tripInformation?.countryCode
                } else {
                    "+502"
                })
            }
        }
    }

    fun onBackButtonClick() {
        showLoading(true)
        viewModelScope.launch {
            repository.updateStatus(Constants.Empty.value)
            makeTripRequest()
            // After one second, hide the loader and mark the trip as dropped
            object : CountDownTimer(1000, 1000) {
                override fun onFinish() {
                    showLoading(false)
                    repository.updateStatus(Constants.Dropped.value)
                }

                override fun onTick(millisUntilFinished: Long) {}
            }.start()
        }
    }

    private fun makeTripRequest() {
        viewModelScope.launch(getCoroutineErrorHandler()) {
            repository.makeTripRequest()
        }
    }

    fun sendSMS(ccp: String, phoneNumber: String) {
        showLoading(true)
        // A send while the countdown runs is ignored, and the loader shown just above is hidden
        // again.
        if (!sendSMSEnabledObs.get()) {
            showLoading(false)
            return
        }
        viewModelScope.launch(getCoroutineErrorHandler()) {
            sendSMSEnabledObs.set(false)
            initCountDownTimer()
            // With no trip request nothing is sent, yet sending stays disabled until the countdown
            // finishes.
            repository.getTrip().requests?.let {
                val smsData = SMSData(
                        mobile = phoneNumber,
                        countryCode = ccp,
                        requestId = it.id.toString()
                )
                repository.sendSMSTrip(smsData)
            }
            showLoading(false)
        }
    }

    fun initCountDownTimer() {
        // The first call builds and starts the timer; later calls restart the same timer only when
        // it is not ticking.
        if (countDownTimer == null && !isCountDownTimerActive) {
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    isCountDownTimerActive = true
                    // A millisUntilFinished of 59000 gives 59000 / 1000 = 59, shown as "0:59".
                    timerMessage.set("Podra re enviar el SMS en 0:" + (millisUntilFinished / 1000))
                }

                override fun onFinish() {
                    isCountDownTimerActive = false
                    sendSMSEnabledObs.set(true)
                    timerMessage.set("Ya puede volver a re enviar el SMS")
                }
            }
            countDownTimer?.start()
        } else if (!isCountDownTimerActive) {
            countDownTimer?.start()
        }
    }

    internal fun showLoading(flag: Boolean) {
        isLoading.set(flag)
        showMessage.set(flag)
    }

    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        // Undoes what sendSMS set up, so the user can retry at once, before the failure event is
        // posted.
        isCountDownTimerActive = false
        countDownTimer?.cancel()
        sendSMSEnabledObs.set(true)
        timerMessage.set("Enviar SMS al cliente")
        super.onCoroutineException(context, error)
        showLoading(false)
        ErrorInformation.getInformation(error)
        _event.postValue(
                LDSMSCreditCardEvent.OnFailureResponse(
                        "Error al enviar el SMS. Por favor vuelva a intentarlo en unos instantes."
                )
        )
    }
}
