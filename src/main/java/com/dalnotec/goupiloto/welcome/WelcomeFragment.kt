/*
 * Shows the welcome layout and turns the view model's sign-in and sign-up events into navigation
 * to the login or create-account screens.
 */
package com.dalnotec.goupiloto.welcome

import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.databinding.FragmentWelcomeBinding
import org.koin.android.viewmodel.ext.android.viewModel

class WelcomeFragment : BaseFragment<FragmentWelcomeBinding>() {

    override val viewModel: WelcomeViewModel by viewModel()

    override fun layoutRes() = R.layout.fragment_welcome

    /**
     * Observation starts once the binding is ready; each event maps to exactly one navigator call.
     */
    override fun onDataBindingViewReady(binding: FragmentWelcomeBinding) {
        observe(viewModel.event) {
            when (it) {
                is LDWelcomeEvent.OnSingInButtonClicked -> navigator.navigateToLogin()
                is LDWelcomeEvent.OnSingUpButtonClicked -> navigator.navigateToCreateAccount()
            }
        }
    }

}
