/*
 * Shows the change-password screen and reacts to what its view model reports. Once the binding is
 * ready, it recolours the views for dark mode and then observes the view model's events. Each
 * validation failure opens an OK alert with its own string resource. A result shows the response's
 * message, if there is one, and navigates back. Pausing the screen hides the keyboard from all
 * three password fields.
 */
package com.dalnotec.goupiloto.change_password

import com.dalnotec.core.extension.toast
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.hideKeyboard
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.databinding.FragmentChangePasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>() {
    /**
     * Koin creates the view model and supplies the Repository its constructor needs.
     */
    override val viewModel by viewModel<ChangePasswordViewModel>()

    override fun layoutRes(): Int = R.layout.fragment_change_password

    override fun onDataBindingViewReady(binding: FragmentChangePasswordBinding) {
        // In dark mode the background turns black and the titles turn light, while the field text
        // and hints are set to black, unlike the titles.
        if (repository.isDarkMode()) {
            binding.viewParent.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
            binding.title.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.oldPasswordTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.passwordTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.confirmPasswordTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.txtConfirmPassword.setTextColor(ResourceFetcher.getColor(R.color.black))
            binding.txtConfirmPassword.setHintTextColor(ResourceFetcher.getColor(R.color.black))
            binding.txtCurrentPassword.setTextColor(ResourceFetcher.getColor(R.color.black))
            binding.txtCurrentPassword.setHintTextColor(ResourceFetcher.getColor(R.color.black))
            binding.txtNewPassword.setTextColor(ResourceFetcher.getColor(R.color.black))
            binding.txtNewPassword.setHintTextColor(ResourceFetcher.getColor(R.color.black))
        }
        // Each event object picks exactly one branch. The four validation cases only show an alert
        // and leave the screen open.
        observe(viewModel.event) {
            when (it) {
                is LDChangePasswordEvent.CurrentPasswordIsEmpty -> {
                    showOkAlert(
                        "Error",
                        ResourceFetcher.getString(R.string.curr_pwd_val)
                    )
                }
                is LDChangePasswordEvent.NewPasswordIsEmpty -> {
                    showOkAlert(
                        "Error",
                        ResourceFetcher.getString(
                            R.string.invalid_new_password
                        )
                    )
                }
                is LDChangePasswordEvent.ConfirmedPasswordIsEmpty -> {
                    showOkAlert(
                        "Error",
                        ResourceFetcher.getString(R.string.confirm_pwd_val)
                    )
                }
                is LDChangePasswordEvent.PasswordAreNotTheSame -> {
                    showOkAlert(
                        "Error",
                        ResourceFetcher.getString(R.string.password_should_be_same)
                    )
                }
                is LDChangePasswordEvent.Result -> {
                    // A null message skips the toast, but every Result still navigates back.
                    it.message?.let { message -> toast(message) }
                    navigator.back()
                }
            }
        }
    }

    /**
     * Each field is asked to hide the keyboard, because any one of them may hold focus. This runs
     * before the superclass pause.
     */
    override fun onPause() {
        binding?.txtCurrentPassword?.hideKeyboard(true)
        binding?.txtConfirmPassword?.hideKeyboard(true)
        binding?.txtNewPassword?.hideKeyboard(true)
        super.onPause()
    }
}
