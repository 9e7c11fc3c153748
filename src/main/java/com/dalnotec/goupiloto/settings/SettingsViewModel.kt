/*
 * Settings view model: on bind it loads the user in a coroutine and sets a greeting title. Its two
 * click handlers post navigation events for the fragment, and coroutine errors are only logged.
 */
package com.dalnotec.goupiloto.settings

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.UserDataProvider
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

//Esta vista es la que contiene los 2 botones.
class SettingsViewModel(private val userDataProvider: UserDataProvider) : ScreenViewModel() {

    /**
     * Stays empty until getUser returns a non-null user.
     */
    val title = ObservableField("")

    private val _event = SingleLiveEvent<LDSettingsEvent>()
    val event: LiveData<LDSettingsEvent> = _event

    override fun onBindView() {
        super.onBindView()
        populateView()
    }

    private fun populateView() {
        viewModelScope.launch(getCoroutineErrorHandler()) {
            val result = userDataProvider.getUser()
            // A null user leaves the title unchanged; a first name of Ana gives "!Hola Ana!".
            result?.let {
                title.set("!Hola ${it.firstName}!")
            }
        }
    }

    fun onUserDataClick() {
        // postValue hands the event to the main thread, and the SingleLiveEvent delivers it once.
        _event.postValue(LDSettingsEvent.NavigateToProfile)
    }

    fun onUserPasswordClick() {
        _event.postValue(LDSettingsEvent.NavigateToChangePassword)
    }

    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        // Errors are only logged, so the user sees no message and the title keeps its last value.
        Log.d("DebugTag", "Error $error")
    }

}
