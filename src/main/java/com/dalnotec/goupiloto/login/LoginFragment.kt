/*
 * Hosts the login screen. It clears any stored auth token, focuses the email field, and turns each
 * event from LoginViewModel into either an error dialog or a navigator call. A successful login
 * goes on to the offline screen only when background location permission is already granted.
 * Otherwise the user is routed to the permission request screen first, and the header is left
 * untouched.
 */
package com.dalnotec.goupiloto.login

import android.Manifest
import com.dalnotec.core.extension.checkSinglePermission
import com.dalnotec.core.generic.Pref
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.databinding.FragmentLoginBinding
import org.koin.android.viewmodel.ext.android.viewModel

class LoginFragment : BaseFragment<FragmentLoginBinding>() {

    override val viewModel: LoginViewModel by viewModel()

    override fun layoutRes(): Int {
        return R.layout.fragment_login
    }

    override fun onDataBindingViewReady(binding: FragmentLoginBinding) {
        // Drops any stored auth token so that a new login starts without one.
        Pref.deleteAuthToken()
        binding.emailInputEt.requestFocus()
        observe(viewModel.event) {
            when (it) {
                LDLoginEvent.NavigateToCreateAccount -> navigator.navigateToCreateAccount()
                LDLoginEvent.EmailIsEmpty -> showOkAlert(
                    title = "Error",
                    message = ResourceFetcher.getString(R.string.email_is_empty)
                )
                LDLoginEvent.PasswordIsEmpty -> showOkAlert(
                    title = "Error",
                    message = ResourceFetcher.getString(R.string.password_is_empty)
                )
                LDLoginEvent.EmailNotValid -> showOkAlert(
                    title = "Error",
                    message = ResourceFetcher.getString(R.string.valid_email)
                )
                is LDLoginEvent.Exception -> showOkAlert(title = "Error", message = it.message)
                is LDLoginEvent.OnSuccess -> {
                    // populateHeaderView runs only on this branch, so the header is filled in only
                    // when the permission is already held.
                    if (requireContext().checkSinglePermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        populateHeaderView(it.user)
                        navigator.navigateToOffline()
                    } else {
                        navigator.navigateToLocationRequestPermission()
                    }
                }
                is LDLoginEvent.NoUserFound -> showOkAlert(
                    title = "Error",
                    message = it.message
                ) {
                    // Passed as the alert's callback, so it leaves the login screen after an
                    // account comes back with no user id.
                    navigator.back()
                }
                LDLoginEvent.NavigateToForgetPassword -> navigator.navigateToForgetPassword()
            }
        }
    }

}
