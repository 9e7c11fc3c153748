package com.dalnotec.goupiloto.validate_code

import com.dalnotec.core.extension.toast
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.base.extension.showOkAlertCancelable
import com.dalnotec.goupiloto.databinding.FragmentValidateCodeBinding
import com.dalnotec.goupiloto.navigation.INavigator
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Sets a new password with the SMS code. Navigator.navigateToValidateCode passes the code's id
 * and the OTP it was sent as Strings; the view model compares the five typed digits with the OTP
 * and sends the id with the new password.
 */
class ValidateCodeFragment : BaseFragment<FragmentValidateCodeBinding>() {

    override val viewModel: ValidateCodeViewModel by viewModel()

    override fun layoutRes(): Int = R.layout.fragment_validate_code

    override fun onDataBindingViewReady(binding: FragmentValidateCodeBinding) {
        // Without arguments, id and otp keep whatever they held before. A missing key becomes "".
        arguments?.let {
            viewModel.id = it.getString(INavigator.ARG_VALIDATION_CODE_ID) ?: ""
            viewModel.otp = it.getString(INavigator.ARG_VALIDATION_CODE_OTP) ?: ""
        }
        binding.passwordInputEt.requestFocus()
        observe(viewModel.event) {
            when (it) {
                // Each alert puts focus back on the field to correct.
                LDValidateCodeEvent.PasswordFieldIsEmpty -> showOkAlertCancelable(
                    "Error", ResourceFetcher.getString(R.string.invalid_new_password), false
                ) { binding.passwordInputEt.requestFocus() }
                LDValidateCodeEvent.PasswordAreDifferent -> showOkAlertCancelable(
                    "Error", ResourceFetcher.getString(R.string.password_should_be_same), false
                ) { binding.passwordInputRepeatEt.requestFocus() }
                // A wrong length and a wrong code both send the driver back to the first code box.
                LDValidateCodeEvent.CodeLengthWrong -> showOkAlertCancelable(
                    "Error", ResourceFetcher.getString(R.string.enter_otp), false
                ) { binding.code1.requestFocus() }
                LDValidateCodeEvent.InvalidCode -> showOkAlertCancelable(
                    "Error", "El código ingresado no es válido", false
                ) { binding.code1.requestFocus() }
                is LDValidateCodeEvent.OnFailure -> showOkAlert("Error", it.message)
                is LDValidateCodeEvent.OnSuccess -> {
                    // The toast is shown before leaving, while the fragment is still attached.
                    toast(it.message)
                    // Back past this screen and the forgot-password one, to the login screen.
                    navigator.back()
                    navigator.back()
                }
            }
        }
    }
}
