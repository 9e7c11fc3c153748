/*
 * Checks the three password fields and, when they pass, sends a change request through the
 * repository on viewModelScope. The checks run in a fixed order and return at the first failure,
 * so each click posts at most one event. isLoading and showMessage always change together: both
 * are set when the request starts and cleared when it returns or fails.
 */
package com.dalnotec.goupiloto.change_password

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.request.ChangePasswordRequest
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ChangePasswordViewModel(private val repository: Repository) : ScreenViewModel(),
    LoadingState {

    private val isLoading = ObservableBoolean()
    private val showMessage = ObservableBoolean()
    override fun isLoading() = isLoading
    override fun getShowMessage() = showMessage

    val currentPassword = ObservableField("")
    val newPassword = ObservableField("")
    val confirmedPassword = ObservableField("")

    private val _event = SingleLiveEvent<LDChangePasswordEvent>()
    val event: LiveData<LDChangePasswordEvent> = _event

    fun onChangePasswordButtonClick() {
        // A null field counts as empty, so a field that was never filled fails the empty check
        // instead of throwing.
        val currentPwd = currentPassword.get().orEmpty()
        val newPwd = newPassword.get().orEmpty()
        val confirmedPwd = confirmedPassword.get().orEmpty()

        if (currentPwd.isEmpty()) {
            return _event.postValue(LDChangePasswordEvent.CurrentPasswordIsEmpty)
        }

        if (newPwd.isEmpty()) {
            return _event.postValue(LDChangePasswordEvent.NewPasswordIsEmpty)
        }

        if (confirmedPwd.isEmpty()) {
            return _event.postValue(LDChangePasswordEvent.ConfirmedPasswordIsEmpty)
        }

        // This runs only after all three fields are non-empty. For example, "abc" against "abd"
        // posts PasswordAreNotTheSame and sends no request.
        if (newPwd != confirmedPwd) {
            return _event.postValue(LDChangePasswordEvent.PasswordAreNotTheSame)
        }

        showLoading(true)
        viewModelScope.launch(coroutineErrorHandler) {
            // The confirmed password is sent along with the new one, even though they are already
            // known to match.
            val response = repository.changePassword(ChangePasswordRequest(currentPwd, newPwd, confirmedPwd))
            showLoading(false)
            // Result is posted only when the call returns. If it throws, no Result event is posted
            // and the screen stays open.
            _event.postValue(LDChangePasswordEvent.Result(response.message))
            Log.d("DevTag", "Result $response")
        }
    }

    private fun showLoading(show: Boolean) {
        isLoading.set(show)
        showMessage.set(show)
    }

    /**
     * Calls the superclass first, then clears the loading flags so the indicator does not stay on
     * after an error.
     */
    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        showLoading(false)
        Log.d("DevTag", "error $error")
    }
}
