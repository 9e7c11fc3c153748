/*
 * Prepares the app at launch and then tells the splash screen to move on. When the view binds,
 * initData sets the loading flags and fills in a device token and device id if either is empty. It
 * then loads base data, fetches the user if one is logged in, clears the loading flags and emits
 * NavigateToWelcome. Failures are turned into an OnFailure event by onCoroutineException, which
 * also clears the loading flags.
 */
package com.dalnotec.goupiloto.splash

import android.provider.Settings
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorData
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.Repository
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class SplashViewModel(
    private val repository: Repository,
    private val userDataProvider: UserDataProvider
) :
    ScreenViewModel(), LoadingState {

    private val loading = ObservableBoolean(false)
    override fun isLoading() = loading

    private val showMessageFlag = ObservableBoolean(false)
    override fun getShowMessage(): ObservableBoolean = showMessageFlag

    val appVersion = ObservableField("")
    val message = ObservableField(ResourceFetcher.getString(R.string.please_wait))

    /**
     * The event is backed by SingleLiveEvent, so each event is delivered once, and only the
     * read-only LiveData is exposed to the fragment.
     */
    private val _event: SingleLiveEvent<LDSplashEvent> = SingleLiveEvent()
    val event: LiveData<LDSplashEvent> = _event

    override fun onBindView() {
        super.onBindView()
        initData()
        appVersion.set("Version: 10.1.25")
    }

    private fun initData() {
        showLoading(true)
        viewModelScope.launch(coroutineErrorHandler) {
            // Each value is fetched only when the provider holds an empty one, so an existing
            // value is kept.
            if (userDataProvider.deviceToken.isEmpty()) {
                userDataProvider.deviceToken = getDeviceToken()
            }
            if (userDataProvider.deviceId.isEmpty()) {
                userDataProvider.deviceId = getDeviceId()
            }

            // Base data loads before the user check and before navigation, so an exception here
            // skips both and ends in onCoroutineException.
            repository.retrieveBaseData()
            if(userDataProvider.isLoggedIn()){
                userDataProvider.getUser()
            }
            showLoading(false)
            _event.value = LDSplashEvent.NavigateToWelcome
        }
    }

    private suspend fun getDeviceToken(): String {
        // Wraps the Firebase callback in a suspend call. A failed task resumes with an empty
        // string, so the token stays empty instead of the coroutine throwing.
        return suspendCoroutine { cont->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.e("Fetching FC registration token failed ${task.exception}")
                    cont.resume("")
                    return@addOnCompleteListener
                }

                // Get new FC registration token
                val token = task.result
                if (token != null) {
                    Timber.d("Token received")
                    cont.resume(token)
                }
            }
        }
    }

    private suspend fun getDeviceId(): String {
        return suspendCoroutine { cont ->
            val deviceId = Settings.Secure.getString(
                ResourceFetcher.application.contentResolver, Settings.Secure.ANDROID_ID
            )
            cont.resume(deviceId)
        }
    }

    /**
     * The loading flag and the message flag always change together.
     */
    private fun showLoading(show : Boolean){
        isLoading().set(show)
        getShowMessage().set(show)
    }

    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        showLoading(false)
        Log.d("DebugTag", "Splash Exception $error")
        // If the extracted information has no message, a fallback ErrorData with code 0 is built
        // from the throwable's message, or from a Spanish default when that message is null.
        val errorInformation = ErrorInformation.getInformation(error)
        if (errorInformation.message.isEmpty()){
            val data = ErrorData(error.message?:"Error desconocido", 0)
            _event.postValue(LDSplashEvent.OnFailure(data))

        } else {
            _event.postValue(LDSplashEvent.OnFailure(errorInformation))

        }
    }
}
