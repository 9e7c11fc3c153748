/*
 * Splash screen that reacts to its view model's events. It navigates to welcome, shows an OK alert
 * with the error code and message, or shows a toast with the message text.
 */
package com.dalnotec.goupiloto.splash

import com.dalnotec.core.extension.toast
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.databinding.FragmentSplashBinding
import org.koin.android.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment<FragmentSplashBinding>() {

    override fun layoutRes(): Int = R.layout.fragment_splash
    override val viewModel: SplashViewModel by viewModel()

    override fun onDataBindingViewReady(binding: FragmentSplashBinding) {
        // Observation starts once the binding is ready, and each of the three LDSplashEvent
        // subclasses gets its own branch.
        observe(viewModel.event) { event ->
            when(event) {
                is LDSplashEvent.NavigateToWelcome->{
                    navigator.navigateToWelcome()
                }
                is LDSplashEvent.OnFailure -> showOkAlert("Error","Ha ocurrido un error, Codigo => ${event.errorInformation.code} , Mensaje => ${event.errorInformation.message}")
                is LDSplashEvent.ShowMessage -> toast( "Mensaje => ${event.message}")
            }
        }
    }
}
