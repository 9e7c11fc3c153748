/*
 * Drives a forgot-password screen. A confirm click checks the bound phone field, then checks a
 * stored send-code timer record, and only then asks the repository to send a code. Results reach
 * the view as one-shot events through the event LiveData. Loading flags are switched on and off
 * around the network call. Coroutine failures go to onCoroutineException, which clears loading and
 * posts a failure event.
 */
package com.dalnotec.goupiloto.forget_password

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.model.SendCodeTimer
import com.dalnotec.api.request.ForgetPasswordRequest
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.data.Repository
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class ForgetPasswordViewModel(
    private val repository: Repository
) : ScreenViewModel(), LoadingState {

    private val isLoading = ObservableBoolean(false)
    private val showMessage = ObservableBoolean(false)

    override fun isLoading(): ObservableBoolean = isLoading
    override fun getShowMessage(): ObservableBoolean = showMessage
    val phoneField = ObservableField<String>("")

    private val _event = SingleLiveEvent<LDForgetPasswordEvent>()
    val event: LiveData<LDForgetPasswordEvent>
        get() = _event

    fun onConfirmButtonClick(){
        viewModelScope.launch(context = coroutineErrorHandler){
            val phone = phoneField.get().orEmpty()
            if(phone.isEmpty()){
                _event.postValue(LDForgetPasswordEvent.PhoneFieldIsEmpty)
            }else if(phone.length!=8){
                _event.postValue(LDForgetPasswordEvent.PhoneLenghtWrong)
            } else {
                validateSendCode()
            }
        }
    }

    // Limits code sending to 3 attempts per 24 hours and at most one per minute.
    private fun validateSendCode(){
        viewModelScope.launch(context = coroutineErrorHandler){
            // The timer is always read and written under key 1, so one record is shared by every
            // phone number entered.
            val oldTimer = repository.getSendCodeTimer(1)
            if(oldTimer != null){
                val now = Date().time
                val diffMillis = now - oldTimer.lastTimeSendOtp
                val diffSeconds = diffMillis/1000
                // Integer division truncates, so 23.9 elapsed hours count as 23 and the message
                // below asks the user to wait 1hs.
                val diffHours = (now - oldTimer.otpAttemptsTime)/ (1000 * 60 * 60)
                // The daily cap is checked before the one-minute gap, so after three sends the
                // 24-hour message takes priority.
                if(diffHours < 24 && oldTimer.totalSendOtpAttempts >= 3){
                    val message = "Debe esperar ${24 - diffHours}hs para volver a enviar el SMS de validación."
                    _event.postValue(LDForgetPasswordEvent.OnFailureSendCode(message))
                }else if(diffSeconds < 60){
                    // For example, with 2 sends recorded, attempts is 1 and the message uses the
                    // singular "intento".
                    val attempts = 3 - oldTimer.totalSendOtpAttempts
                    val message = "Debe esperar al menos un minuto para volver a enviar el SMS de validación. Por las próximas 24hs dispone de ${attempts}${if(attempts==1) " intento" else " intentos"}"
                    _event.postValue(LDForgetPasswordEvent.OnFailureSendCode(message))
                }else{
                    // This is set before the window check, so the last-send time is updated in
                    // both branches.
                    oldTimer.lastTimeSendOtp = Date().time

                    // A window older than 24 hours restarts the count at 1 and starts a new window
                    // from now.
                    if(diffHours >= 24){
                        oldTimer.totalSendOtpAttempts = 1
                        oldTimer.otpAttemptsTime = Date().time
                    }else{
                        oldTimer.totalSendOtpAttempts += 1
                    }
                    // The timer is saved before sendCode runs, so a failed request still uses up
                    // an attempt.
                    repository.updateSendCodeTimer(oldTimer)
                    sendCode()
                }
            }else{
                // With no record yet, this send is counted as the first and saved before the
                // request is made.
                val sendCodeEntity = SendCodeTimer(1, Date().time, 1, Date().time)
                repository.saveSendCodeTimer(sendCodeEntity)
                sendCode()
            }
        }
    }


    private fun sendCode(){
        viewModelScope.launch(context = coroutineErrorHandler){
            val phone = phoneField.get() ?: ""
            showLoading(true)
            // If this call throws, the next line is skipped, and onCoroutineException clears
            // loading instead.
            val response = repository.forgetPassword(ForgetPasswordRequest(mobile = phone))
            showLoading(false)
            if(response.status){
                _event.postValue(LDForgetPasswordEvent.NavigateToValidateCode(response.id, response.otp))
            }else{
               _event.postValue(LDForgetPasswordEvent.OnFailure(response.message))
            }
        }
    }

    /**
     * Both flags are always given the same value.
     */
    private fun showLoading(visibility: Boolean){
        isLoading.set(visibility)
        showMessage.set(visibility)
    }

    /**
     * Hides loading and turns the error into an OnFailure event with a message from
     * ErrorInformation.
     */
    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        showLoading(false)
        val information = ErrorInformation.getInformation(error)
        _event.postValue(LDForgetPasswordEvent.OnFailure(information.message))
    }
}
