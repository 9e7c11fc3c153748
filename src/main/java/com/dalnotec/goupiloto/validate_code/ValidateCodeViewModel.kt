/*
 * Checks a new password pair and a five-box one-time code typed into bound fields, then asks the
 * repository to reset the password and reports the outcome as an event. The fields otp and id are
 * only read here, so they need values before the confirm click: the joined code is compared with
 * otp, and id goes into the reset request. Loading flags are raised around the network call and
 * lowered again if the coroutine fails.
 */
package com.dalnotec.goupiloto.validate_code

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.request.RestorePasswordRequest
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ValidateCodeViewModel(private val repository: Repository) : ScreenViewModel(),
    LoadingState {

    private val isLoading: ObservableBoolean = ObservableBoolean(false)
    private val showMessage: ObservableBoolean = ObservableBoolean(false)
    override fun isLoading() = isLoading
    override fun getShowMessage() = showMessage

    val newPassword = ObservableField("")
    val confirmedPassword = ObservableField("")
    val code1 = ObservableField("")
    val code2 = ObservableField("")
    val code3 = ObservableField("")
    val code4 = ObservableField("")
    val code5 = ObservableField("")
    var codeComplete = ""
    var otp = ""
    var id = ""

    /**
     * Mutable source kept private; the screen observes only the read-only event view.
     */
    private val _event = SingleLiveEvent<LDValidateCodeEvent>()
    val event: LiveData<LDValidateCodeEvent> = _event

    fun onConfirmButtonClick() {
        viewModelScope.launch(coroutineErrorHandler) {
            val password = newPassword.get() ?: ""
            val confirmedPassword = this@ValidateCodeViewModel.confirmedPassword.get() ?: ""
            // Joins the boxes in order, e.g. "1","2","3","4","5" give "12345".
            codeComplete = "${code1.get()}${code2.get()}${code3.get()}${code4.get()}${code5.get()}"
            // The first failing check wins, in this order: empty passwords, mismatch, then code
            // length, then comparison with otp; the repository is called only when all pass.
            when {
                password.isEmpty() -> _event.postValue(LDValidateCodeEvent.PasswordFieldIsEmpty)
                confirmedPassword.isEmpty() -> _event.postValue(LDValidateCodeEvent.PasswordFieldIsEmpty)
                password != confirmedPassword -> _event.postValue(LDValidateCodeEvent.PasswordAreDifferent)
                codeComplete.isEmpty() -> _event.postValue(LDValidateCodeEvent.CodeLengthWrong)
                codeComplete.length != 5 -> _event.postValue(LDValidateCodeEvent.CodeLengthWrong)
                codeComplete != otp -> _event.postValue(LDValidateCodeEvent.InvalidCode)
                else -> {
                    // Loading is shown only on this branch; if resetPassword throws,
                    // onCoroutineException hides it instead.
                    showLoading(true)
                    val response = repository.resetPassword(
                        RestorePasswordRequest(id, password, confirmedPassword)
                    )
                    showLoading(false)
                    // A true status posts the server message as OnSuccess; any other status posts
                    // the same message as OnFailure.
                    when (response.status) {
                        true -> _event.postValue(LDValidateCodeEvent.OnSuccess(response.message))
                        else -> _event.postValue(LDValidateCodeEvent.OnFailure(response.message))
                    }
                }
            }
        }
    }

    /**
     * Both flags take the same value, so the message view appears and disappears with loading.
     */
    private fun showLoading(visibility: Boolean) {
        isLoading.set(visibility)
        showMessage.set(visibility)
    }

    /**
     * Clears loading and posts the error's message as OnFailure, so thrown errors reach the screen
     * the same way as a false server status.
     */
    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        showLoading(false)
        val errorInfo = ErrorInformation.getInformation(error)
        _event.postValue(LDValidateCodeEvent.OnFailure(errorInfo.message))
    }
}
