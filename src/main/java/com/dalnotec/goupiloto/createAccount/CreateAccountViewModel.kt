/*
 * Drives an account-creation form. On bind it loads server settings, which decide whether the
 * referral field shows and which service types fill the spinner, and it stores a device token and
 * device id in userDataProvider when none are held yet. Data-bound observable fields hold the
 * input, and the email and phone fields are checked remotely when they lose focus, which sets
 * availability flags. The next button runs checkFields, which posts an event for the first rule
 * that fails or else calls register. Every outcome reaches the view through the event LiveData,
 * and the overridden onCoroutineException clears loading and turns errors into events.
 */
package com.dalnotec.goupiloto.createAccount

import android.provider.Settings
import android.util.Log
import android.util.Patterns

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.dalnotec.api.request.Register
import com.dalnotec.api.request.VerifyCredentials
import com.dalnotec.api.request.VerifyEmail
import com.dalnotec.api.response.ServiceType
import com.dalnotec.api.response.SettingsResponse
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.Repository
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import retrofit2.HttpException

import timber.log.Timber

class CreateAccountViewModel(private val repository: Repository,
                             private val userDataProvider: UserDataProvider) : ScreenViewModel(), LoadingState {

    //region Fields
    val email: ObservableField<String> = ObservableField("")
    val firstName: ObservableField<String> = ObservableField("")
    val lastName: ObservableField<String> = ObservableField("")
    val vehicleModel: ObservableField<String> = ObservableField("")
    val vehicleNumber: ObservableField<String> = ObservableField("")
    val phoneNumber: ObservableField<String> = ObservableField("")
    val password: ObservableField<String> = ObservableField("")
    val confirmPassword: ObservableField<String> = ObservableField("")
    val referalCode: ObservableField<String> = ObservableField("")
    /**
     * Set by getSettings: true only when the settings' referral value is exactly "1", false
     * otherwise, including when referral is null.
     */
    val showReferralContainer: ObservableBoolean = ObservableBoolean(false)
    /**
     * loading and showMessage are always changed together by showLoading, and the view reads them
     * through isLoading and getShowMessage.
     */
    private val loading: ObservableBoolean = ObservableBoolean(false)
    private val showMessage: ObservableBoolean = ObservableBoolean(false)
    override fun getShowMessage() = showMessage
    /**
     * list holds the names of lastServicesType in the same order, so a spinner position is also an
     * index into lastServicesType.
     */
    private val list: MutableList<String> = mutableListOf()
    private val lastServicesType: MutableList<ServiceType> = mutableListOf()
    /**
     * -1 means no service type is chosen, and checkFields refuses to register in that state; the
     * value is set from outside through this public var.
     */
    var selectedPosition: Int = -1
    val checkTermsIsChecked: ObservableBoolean = ObservableBoolean(false)
    /**
     * Becomes true only after a remote email check succeeds, and is reset to false on every blur
     * of the field, so an edited email must pass a new check before registration.
     */
    private val isEmailAvailable: ObservableBoolean = ObservableBoolean(false)
    /**
     * These two flags record which remote check ran last, and onCoroutineException uses them to
     * decide which field an HTTP 422 belongs to.
     */
    private val emailHasFocus: ObservableBoolean = ObservableBoolean(false)
    private val isPhoneNumberAvailable: ObservableBoolean = ObservableBoolean(false)
    private val phoneNumberHasFocus: ObservableBoolean = ObservableBoolean(false)
    //endregion

    val event: LiveData<LDCreateAccountEvent>
    get() = _event
    private val _event by lazy { SingleLiveEvent<LDCreateAccountEvent>() }

    //region Life Cycle
    override fun onBindView() {
        super.onBindView()
        // Settings are loaded each time the view binds.
        getSettings()
    }
    //endregion

    private fun getSettings() {
        showLoading(true)
        viewModelScope.launch(coroutineErrorHandler) {
            repository.getSettings().apply {
                if (referral?.referral == "1") {
                    showReferralContainer.set(true)
                } else showReferralContainer.set(false)
                // setupSpinner also turns the loading state off once the spinner names are posted.
                setupSpinner(this)
            }
            // A token is fetched only when none is stored. An empty result stops the coroutine
            // with a connection error event, and the device id step is then skipped.
            if (userDataProvider.deviceToken.isEmpty()) {
                val token = getDeviceToken()
                if (token.isEmpty()) {
                    _event.postValue(LDCreateAccountEvent.Exception("Error de conexión. Por favor intente nuevamente."))
                    showLoading(false)
                    return@launch
                }
                userDataProvider.deviceToken = token
            }
            // The device id is read only once and kept in userDataProvider for later
            // registrations.
            if (userDataProvider.deviceId.isEmpty()) {
                val deviceId = getDeviceId()
                userDataProvider.deviceId = deviceId
            }
        }
    }

    //region Actions
    private fun checkFields() {
            // Null field values count as empty strings for the checks below.
            val email = email.get() ?: ""
            val firstName = firstName.get() ?: ""
            val lastName = lastName.get() ?: ""
            val vehicleModel = vehicleModel.get() ?: ""
            val vehicleNumbers = vehicleNumber.get() ?: ""
            val phoneNumber = phoneNumber.get() ?: ""
            val password = password.get() ?: ""
            val confirmPassword = confirmPassword.get() ?: ""
            val referalCode = referalCode.get() ?: ""
            // Checks run in a fixed order and stop at the first failure, so the view gets one
            // error at a time. The remote availability flags are checked last.
            if (email.isEmpty()) {
                _event.postValue(LDCreateAccountEvent.EmailIsEmpty)
                    return
            }
            if (firstName.isEmpty()) {
                _event.postValue(LDCreateAccountEvent.FirstNameIsEmpty)
                return
            }
            if (lastName.isEmpty()) {
                _event.postValue(LDCreateAccountEvent.LastNameIsEmpty)
                return
            }
            if (selectedPosition == -1) {
                _event.postValue(LDCreateAccountEvent.ServiceTypeNotSelected)
                return
            }
            if (vehicleModel.isEmpty()) {
                _event.postValue(LDCreateAccountEvent.VehicleModelIsEmpty)
                return
            }
            if (vehicleNumbers.isEmpty()) {
                _event.postValue(LDCreateAccountEvent.VehicleNumberIsEmpty)
                return
            }
            if (phoneNumber.isEmpty()) {
                _event.postValue(LDCreateAccountEvent.PhoneNumberIsEmpty)
                return
            }
            // The length is measured after trimming, but the empty check above is not trimmed, so
            // "   " passes that check and fails here with length 0.
            if (phoneNumber.trim().length < 8) {
                _event.postValue(LDCreateAccountEvent.InvalidPhoneNumberLength)
                return
            }
            if (password.isEmpty()) {
                _event.postValue(LDCreateAccountEvent.PasswordIsEmpty)
                return
            }
            // The length is counted untrimmed: "abc12" has 5 characters and fails, while "abc123"
            // passes.
            if (password.length < 6) {
                _event.postValue(LDCreateAccountEvent.InvalidPasswordLength)
                return
            }
            if (confirmPassword.isEmpty()) {
                _event.postValue(LDCreateAccountEvent.ConfirmPasswordIsEmpty)
                return
            }
            // Compared only once both values are known to be non-empty.
            if (password != confirmPassword) {
                _event.postValue(LDCreateAccountEvent.PasswordNotTheSame)
                return
            }
            if (!checkTermsIsChecked.get()) {
                _event.postValue(LDCreateAccountEvent.TermsIsNotChecked)
                return
            }
            if (!isEmailAvailable.get()) {
                _event.postValue(LDCreateAccountEvent.EmailIsNotAvailable)
                return
            }
            if (!isPhoneNumberAvailable.get()) {
                _event.postValue(LDCreateAccountEvent.PhoneNumberIsNotAvailable)
                return
            }
            // Only reached when every local rule passes and both remote checks have succeeded
            // since the last edit of their fields.
            register(email   ,firstName, lastName, vehicleModel, vehicleNumbers, phoneNumber, password, confirmPassword, referalCode)
        }
    //endregion

    //region Methods

    private fun showLoading(isLoading: Boolean) {
        loading.set(isLoading)
        showMessage.set(isLoading)
    }

    private fun setupSpinner(settingsResponse: SettingsResponse) {
        // Both lists are cleared first so a repeated settings load does not duplicate entries. A
        // null serviceTypes leaves the spinner empty.
        list.clear()
        lastServicesType.clear()
        settingsResponse.serviceTypes?.let { lastServicesType.addAll(it) }
        for (item in lastServicesType){
            list.add(item.name)
        }
        _event.postValue(LDCreateAccountEvent.SetSpinnerAdapter(list))
        showLoading(false)
    }

    //endregion

    //region Network
    private fun register(email: String,
                         firstName: String,
                         lastName: String,
                         vehicleModel: String,
                         vehicleNumber: String,
                         phoneNumber: String,
                         password: String,
                         confirmPassword: String,
                         referalCode: String) {
        // Loading is turned off after the response below. If the request throws,
        // onCoroutineException turns it off.
        showLoading(true)
        viewModelScope.launch(coroutineErrorHandler) {
            // serviceType is the id, as a string, of the entry at the spinner position. The device
            // token and id are the values getSettings stored.
            val register = Register(
                firstName = firstName,
                lastName = lastName,
                email = email,
                mobile = phoneNumber,
                countryCode = "+502",
                password = password,
                passwordConfirmation = confirmPassword,
                deviceToken = userDataProvider.deviceToken,
                deviceId = userDataProvider.deviceId,
                serviceType = lastServicesType[selectedPosition].id.toString(),
                serviceModel = vehicleModel,
                serviceNumber = vehicleNumber,
                deviceType = "android",
                referralCode = referalCode
            )
            val response = repository.register(register)
            showLoading(false)
            // When status is false, the server's message is passed to the view as a failure.
            if (response.status){
                _event.postValue(LDCreateAccountEvent.OnSuccessRegister(response.message))
            } else _event.postValue(LDCreateAccountEvent.OnFailure(response.message))
        }
    }

    /**
     * Called on focus changes of the email field, but only losing focus (hasFocus false) starts a
     * check. An empty or badly formed email leaves the flag false and posts nothing here, so
     * checkFields later reports it as not available.
     */
    fun verifyEmail(hasFocus: Boolean){
        emailHasFocus.set(true)
        phoneNumberHasFocus.set(false)
        viewModelScope.launch(coroutineErrorHandler) {
            val email = email.get() ?: ""
            if (!hasFocus){
                isEmailAvailable.set(false)
                if (email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()){
                    val request = VerifyEmail(email)
                    try {
                        repository.verifyEmail(request)
                    } catch (e: HttpException) {
                        // Any HTTP code other than 422 is rethrown, so the coroutine fails with
                        // it. A 422 means the email is taken.
                        if (e.code() != 422) throw e
                        _event.postValue(LDCreateAccountEvent.EmailIsNotAvailable)
                        return@launch
                    }
                    // This is reached only if verifyEmail returned without throwing. A thrown
                    // error skips it, so the flag stays false and checkFields blocks registration.
                    isEmailAvailable.set(true)
                }
            }
        }
    }

    /**
     * Called on focus changes of the phone field. Unlike verifyEmail, it checks no format, only
     * that the number is not empty.
     */
    fun verifyCredentials(hasFocus: Boolean){
        phoneNumberHasFocus.set(true)
        emailHasFocus.set(false)
        viewModelScope.launch(coroutineErrorHandler) {
            val phoneNumber = phoneNumber.get() ?: ""
            // The flag is reset on every blur, even when the field is empty, so an emptied number
            // cannot keep an earlier success.
            if (!hasFocus) isPhoneNumberAvailable.set(false)
            if (!hasFocus && phoneNumber.isNotEmpty()){
                val verifyCredentials = VerifyCredentials(mobile = phoneNumber)
                try {
                    repository.verifyCredentials(verifyCredentials)
                } catch (e: HttpException) {
                    // Only 422 counts as the number being taken; other HTTP errors are rethrown.
                    if (e.code() != 422) throw e
                    _event.postValue(LDCreateAccountEvent.PhoneNumberIsNotAvailable)
                    return@launch
                }
                // This is set only when verifyCredentials completes without throwing. A failure
                // leaves the flag false.
                isPhoneNumberAvailable.set(true)
            }
        }
    }
    //endregion

    //region Binding

    fun onNextButtonClick() {
        checkFields()
    }

    //endregion

    //region Inherited Methods
    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        // Clears loading so a failed request does not leave the screen blocked.
        showLoading(false)
        Log.d("DebugTag", "Error Create Account $error")
        // An HTTP 422 is attributed to whichever field last set its focus flag. verifyEmail and
        // verifyCredentials report their own 422 responses directly. If neither flag is set, no
        // event is posted for a 422.
        if (error is HttpException && error.code() == 422) {
            if (emailHasFocus.get())
                _event.postValue(LDCreateAccountEvent.EmailIsNotAvailable)
            else if(phoneNumberHasFocus.get())
                _event.postValue(LDCreateAccountEvent.PhoneNumberIsNotAvailable)
        }
        else {
            // Any error other than a 422 HTTP error becomes a generic Exception event, with a
            // message built by ErrorInformation.
            val information = ErrorInformation.getInformation(error)
            _event.postValue(LDCreateAccountEvent.Exception(information.message))
        }
    }
    //endregion

    override fun isLoading(): ObservableBoolean = loading

    /**
     * Suspends until the messaging token task completes. A failed task resumes with an empty
     * string, which getSettings treats as a connection error.
     */
    private suspend fun getDeviceToken() =
        suspendCoroutine<String> { cont ->
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Timber.e("Fetching FC registration token failed ${task.exception}")
                        return@OnCompleteListener cont.resume("")
                    }
                    // Get new FC registration token
                    task.result?.let {
                        Timber.d("Token => $it")
                        cont.resume(it)
                    }
                })
        }

    /**
     * ANDROID_ID is read synchronously, so the continuation resumes at once, inside the same call.
     */
    private suspend fun getDeviceId() =
        suspendCoroutine<String> { cont ->
            val androidId = Settings.Secure.getString(
                ResourceFetcher.application.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            cont.resume(androidId)
        }
}
