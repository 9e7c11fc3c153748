/*
 * Drives the offline screen by exposing loading flags for data binding and an event stream for the
 * fragment. A go-online click sets both flags and sends an availability request through the
 * repository in viewModelScope. It then clears the flags and posts GoOnline. The menu click posts
 * HomeNavigation directly.
 */
package com.dalnotec.goupiloto.offline

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.request.OfflineRequest
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class OfflineViewModel(
    private val repository: Repository,
    private val userDataProvider: UserDataProvider
) : ScreenViewModel(), LoadingState {
    /**
     * Both flags change only through showLoading, so they always hold the same value.
     */
    private val isLoading = ObservableBoolean(false)
    private val showMessage = ObservableBoolean(false)
    override fun isLoading() = isLoading
    override fun getShowMessage() = showMessage

    private val _event = SingleLiveEvent<LDOfflineEvent>()
    val event: LiveData<LDOfflineEvent> = _event


    fun onMainNavigationButtonClick() {
        _event.postValue(LDOfflineEvent.HomeNavigation)
    }

    fun goOnlineButtonClick(){
        showLoading(true)
        viewModelScope.launch(coroutineErrorHandler) {
            val request = OfflineRequest("active", "10.1.25" , userDataProvider.deviceId, userDataProvider.deviceToken)
            // If this call throws, the lines below are skipped: GoOnline is not posted, and the
            // flags stay set unless onCoroutineException clears them.
            val response = repository.providerAvailable(request)
            Log.d("DebugTag", "Result Offline " + response)
            showLoading(false)
            _event.postValue(LDOfflineEvent.GoOnline)
        }
    }

    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        // The base handling runs first, then the flags are reset so the screen leaves its loading
        // state after a failure.
        super.onCoroutineException(context, error)
        showLoading(false)
        Timber.e("Error " + error.message)
    }

    private fun showLoading(flag: Boolean) {
        isLoading.set(flag)
        showMessage.set(flag)
    }
}
