/*
 * Holds the welcome screen's event stream; each button handler posts a fixed event, leaving
 * navigation to the fragment that observes it.
 */
package com.dalnotec.goupiloto.welcome

import androidx.lifecycle.LiveData
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.viewModel.ScreenViewModel

class WelcomeViewModel : ScreenViewModel() {

    private val _event = SingleLiveEvent<LDWelcomeEvent>()
    val event: LiveData<LDWelcomeEvent> = _event

    fun onSignInButtonClick() {
        _event.postValue(LDWelcomeEvent.OnSingInButtonClicked)
    }

    fun onSignUpButtonClick() {
        _event.postValue(LDWelcomeEvent.OnSingUpButtonClicked)
    }
}
