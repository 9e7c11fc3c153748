/*
 * Runs the help request and reports its outcome as one-shot LDHelpEvent values. onHelpButtonClick
 * raises the loading flags, calls repository.help() on the IO dispatcher, then lowers the flags
 * and posts OnSuccess or OnFailure based on response.status. onCoroutineException also lowers the
 * flags and posts OnFailure with ErrorInformation's message, so the spinner is cleared on both
 * paths.
 */
package com.dalnotec.goupiloto.help

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.response.User
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class HelpViewModel(private val repository: Repository, private val userDataProvider: UserDataProvider) :
    ScreenViewModel(), LoadingState {
    private val isLoading = ObservableBoolean(false)
    private val showMessage = ObservableBoolean(false)
    override fun isLoading() = isLoading
    override fun getShowMessage() = showMessage
    private var user: User? = null

    private val _event: SingleLiveEvent<LDHelpEvent> = SingleLiveEvent()
    val event: LiveData<LDHelpEvent> = _event

    fun onHelpButtonClick() {
        showLoading(true)
        viewModelScope.launch(Dispatchers.IO + coroutineErrorHandler) {
            val response = repository.help()
            showLoading(false)
            if (response.status) {
                // postValue is used because this runs on an IO thread, where setValue is not
                // allowed.
                _event.postValue(LDHelpEvent.OnSuccess(response.message))
            } else {
                _event.postValue(LDHelpEvent.OnFailure(response.message))
            }
        }
    }

    /**
     * isLoading and showMessage are always set to the same value.
     */
    private fun showLoading(visibility: Boolean) {
        isLoading.set(visibility)
        showMessage.set(visibility)
    }

    override fun onCoroutineException(
        context: CoroutineContext,
        error: Throwable
    ) {
        super.onCoroutineException(context, error)
        val information = ErrorInformation.getInformation(error)
        showLoading(false)
        _event.postValue(LDHelpEvent.OnFailure(information.message))
    }
}
