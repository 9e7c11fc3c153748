/*
 * Backs the login form. The two-way bound email and password fields are checked first. A coroutine
 * then makes sure a device token and device id are cached in UserDataProvider, calls the
 * repository's login, and stores the returned user. Every outcome, including the navigation
 * clicks, reaches the fragment as a single LDLoginEvent. The loading flags are raised before the
 * network work and cleared on the early-exit, completion and failure paths, including failures
 * handled in onCoroutineException.
 */
package com.dalnotec.goupiloto.login

import android.annotation.SuppressLint
import android.provider.Settings
import android.util.Log
import android.util.Patterns
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.request.Login
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.generic.Pref
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.Repository
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginViewModel(
    internal val repository: Repository,
    private val userDataProvider: UserDataProvider
) : ScreenViewModel(), LoadingState {

    /**
     * These stay private and are reached through the LoadingState overrides, so bound views can
     * read them while only showLoading changes them.
     */
    private val isLoading: ObservableBoolean = ObservableBoolean(false)
    private val showMessage = ObservableBoolean(false)
    override fun isLoading() = isLoading
    override fun getShowMessage() = showMessage


    val emailField = ObservableField("")
    val passwordField = ObservableField("")

    private val _event = SingleLiveEvent<LDLoginEvent>()
    /**
     * Exposed only as read-only LiveData, so the fragment can observe events but cannot post them.
     */
    val event: LiveData<LDLoginEvent> = _event


    private fun checkUserCredentials() {
        val email = emailField.get() ?: ""
        val pass = passwordField.get() ?: ""
        // Checks run in order and stop at the first failure. With both fields empty, only
        // EmailIsEmpty is posted, and the format check comes last: "abc" with any password posts
        // EmailNotValid.
        when {
            email.isEmpty() -> {
                _event.postValue(LDLoginEvent.EmailIsEmpty)
                return
            }
            pass.isEmpty() -> {
                _event.postValue(LDLoginEvent.PasswordIsEmpty)
                return
            }
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                _event.postValue(LDLoginEvent.EmailNotValid)
                return
            }
        }
        // Set before launch so the indicator already shows while the device token is being
        // fetched.
        showLoading(true)
        viewModelScope.launch(coroutineErrorHandler) {
            // The token and id are fetched only when the provider has none cached, so later logins
            // reuse the stored values. An empty token aborts the login, but the device id is not
            // checked for emptiness.
            if (userDataProvider.deviceToken.isEmpty()) {
                val deviceToken = getDeviceToken()
                if (deviceToken.isEmpty()) {
                    _event.postValue(LDLoginEvent.Exception("Error de conexión. Por favor intente nuevamente."))
                    showLoading(false)
                    return@launch
                }
                userDataProvider.deviceToken = deviceToken
            }

            if (userDataProvider.deviceId.isEmpty()) {
                val deviceId = getDeviceId()
                userDataProvider.deviceId = deviceId
            }
            val login = Login(
                email = email,
                password = pass,
                deviceId = userDataProvider.deviceId,
                deviceType = "android",
                deviceToken = userDataProvider.deviceToken,
                versionApp = "10.1.25",
                appType = "corp"
            )
            val user = repository.login(login)
            showLoading(false)
            // An id of 0 is treated as no account found: loading is already cleared, nothing is
            // stored, and Pref.logIn is left unchanged.
            if (user.id == 0) {
                _event.postValue(LDLoginEvent.NoUserFound("Dirigirse a operaciones"))
                return@launch
            }
            Pref.logIn = true
            userDataProvider.insertUser(user)
            _event.postValue(LDLoginEvent.OnSuccess(user))
        }
    }

    /**
     * Bridges Firebase's asynchronous token task into a suspend call. A failed task resumes with
     * an empty string, which checkUserCredentials turns into a connection-error event rather than
     * an exception.
     */
    private suspend fun getDeviceToken(): String = suspendCoroutine { cont ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.e("Fetching FC registration token failed ${task.exception}")
                task.exception?.message
                cont.resume("")
                return@addOnCompleteListener

            }
            // Get new FC registration token
            val token = task.result
            token?.let {
                Timber.d("Token => $token")
                cont.resume(token)
            }
        }
    }

    /**
     * suspendCoroutine resumes right away here, so this returns the Android ID setting without
     * actually suspending.
     */
    @SuppressLint("HardwareIds")
    private suspend fun getDeviceId(): String = suspendCoroutine { cont ->
        val androidId = Settings.Secure.getString(
            ResourceFetcher.application.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        cont.resume(androidId)
    }


    fun onForgetPasswordClick() {
        _event.postValue(LDLoginEvent.NavigateToForgetPassword)
    }

    fun onContinueButtonClick() {
        checkUserCredentials()
    }

    fun onCreateAccountButtonClick() {
        _event.postValue(LDLoginEvent.NavigateToCreateAccount)
    }

    /**
     * Both flags always move together, so the loading indicator and the message are shown and
     * hidden as a pair.
     */
    private fun showLoading(flag: Boolean) {
        isLoading.set(flag)
        showMessage.set(flag)
    }

    /**
     * Clears loading so a failed request does not leave the form blocked, then posts the message
     * that ErrorInformation derives from the error as an Exception event.
     */
    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        Log.d("DebugTag", "Error $error")
        showLoading(false)
        val err = ErrorInformation.getInformation(error)
        _event.postValue(LDLoginEvent.Exception(err.message))
    }

}
