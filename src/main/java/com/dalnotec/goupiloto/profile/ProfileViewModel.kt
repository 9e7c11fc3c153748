/*
 * Backs the profile screen. On bind it fetches the profile from the repository, stores it in the
 * user data provider and copies its fields into observable bindings, and it sends results to the
 * view as LDProfileEvent values. Saving validates the edited fields, compares them with the last
 * loaded user, and only then sends an update request. Toggling the economic rate sends "on" or
 * "off" and then reloads the profile. All three flows launch with getCoroutineErrorHandler, and
 * every path clears the loading state.
 */
package com.dalnotec.goupiloto.profile

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.request.EconomicRateRequest
import com.dalnotec.api.request.UpdateProfileRequest
import com.dalnotec.api.response.User
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ProfileViewModel constructor(private val userDataProvider: UserDataProvider,
                                   private val repository: Repository) : ScreenViewModel(), LoadingState {

    /**
     * Set only after a non-null profile arrives; saving before that skips the no-changes
     * comparison.
     */
    private lateinit var user: User
    /**
     * isLoading and showMessage are always set together through showLoading, so they never
     * disagree.
     */
    private val isLoading = ObservableBoolean(false)
    private val showMessage = ObservableBoolean(false)
    val email = ObservableField("")
    val name = ObservableField("")
    val lastName = ObservableField("")
    val phoneNumber = ObservableField("")
    val serviceType = ObservableField("")
    val model       = ObservableField("")
    val number      = ObservableField("")
    val circleName  = ObservableField("")
    val showTariffSwitch    = ObservableBoolean(true)

    /**
     * Only this class posts events; the view observes the read-only event below.
     */
    private val _event = SingleLiveEvent<LDProfileEvent>()
    val event: LiveData<LDProfileEvent> = _event

    override fun onBindView() {
        super.onBindView()
        populateView()
    }

    private fun populateView() {
        showLoading(true)
        viewModelScope.launch(getCoroutineErrorHandler()) {
            val profile = repository.getProfile()
            // Loading is cleared before the null check, so a null profile leaves the fields
            // unchanged and posts no event.
            showLoading(false)
            profile?.let {
                user = it
                userDataProvider.insertUser(it)
                email.set(user.email)
                name.set(user.firstName)
                lastName.set(user.lastName)
                phoneNumber.set(user.mobile)
                model.set(user.service.serviceModel)
                number.set(user.service.serviceNumber)
                serviceType.set(user.service.serviceType.name)
                // Takes the first character of each name for the avatar circle; an empty first or
                // last name leaves that part blank.
                circleName.set("${it.firstName.take(1)} ${it.lastName.take(1)}")

                // The tariff switch is hidden for the Blanco service type
                if (user.service.serviceType.name == Constants.Blanco.value) {
                    // This is the only place the flag changes, so once the switch is hidden it
                    // stays hidden for the life of this view model.
                    showTariffSwitch.set(false)
                }

                // Tells the view the current economic-rate setting after every successful load.
                _event.postValue(LDProfileEvent.EnabledEconomicRate(user.receiveMultiple))
            }
        }
    }

    /**
     * The checks run in order (email, last name, then phone number), and only the first failing
     * one is reported.
     */
    fun onSaveButtonClick() {

        // A null binding value becomes "", so it fails the emptiness checks below.
        val mEmail       = email.get() ?: ""
        val mName        = name.get() ?: ""
        val mLastName    = lastName.get() ?: ""
        val mPhoneNumber = phoneNumber.get() ?: ""

        // validations
        if (mEmail.isEmpty()) {
            _event.postValue(LDProfileEvent.EmailIsEmpty)
            return
        }

        if (mLastName.isEmpty()) {
            _event.postValue(LDProfileEvent.LastNameIsEmpty)
            return
        }


        if (mPhoneNumber.isEmpty()) {
            _event.postValue(LDProfileEvent.PhoneNumberIsEmpty)
            return
        }

        // The isInitialized guard skips the comparison when no profile has loaded yet. Example: if
        // all four fields still equal the loaded user, NoChanges is posted and no request is sent.
        if (::user.isInitialized && mEmail == user.email && mName == user.firstName && mLastName == user.lastName && mPhoneNumber == user.mobile) {
            _event.postValue(LDProfileEvent.NoChanges)
            return
        }

        // Update user
        val request = UpdateProfileRequest(mName, mLastName, mEmail, mPhoneNumber)
        showLoading(true)
        // If the request throws, loading is cleared in onCoroutineException instead of below.
        viewModelScope.launch(getCoroutineErrorHandler()) {
            repository.updateProfileRequest(request).also {
                showLoading(false)
                // A false status posts OnFailure with the message from the response.
                if (it.status)
                    _event.postValue(LDProfileEvent.onSuccess)
                else
                    _event.postValue(LDProfileEvent.OnFailure(it.message))
            }
        }
    }

    /**
     * Both branches differ only in the "on" or "off" value. Each one reloads the profile
     * afterwards, so the fields and the economic-rate event reflect the server state.
     */
    fun enabledEconomicRate(flag: Boolean) {
        showLoading(true)
        viewModelScope.launch(getCoroutineErrorHandler()) {
            val request = EconomicRateRequest()

            if (!flag) {
                // If flag is equal to false, then we must turn off the switch
                request.receiveMultiple = "off"
                repository.enabledEconomicRate(request)
                showLoading(false)

                // populate user data again
                populateView()
            } else {
                request.receiveMultiple = "on"
                repository.enabledEconomicRate(request)
                showLoading(false)

                // populate user data again
                populateView()
            }
        }
    }

    override fun isLoading() = isLoading
    override fun getShowMessage() =  showMessage

    private fun showLoading(flag: Boolean) {
        isLoading().set(flag)
        getShowMessage().set(flag)
    }

    /**
     * Clears loading before passing the error to the base handler, then posts the extracted
     * message as OnFailure.
     */
    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        Log.d("DebugTag", "On Coroutine Exception error")
        showLoading(false)
        super.onCoroutineException(context, error)

        val errorResult = ErrorInformation.getInformation(error).message
        _event.postValue(LDProfileEvent.OnFailure(errorResult))
    }

}
