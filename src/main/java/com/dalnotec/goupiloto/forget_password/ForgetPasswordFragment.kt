package com.dalnotec.goupiloto.forget_password

import com.dalnotec.core.extension.toast
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.base.extension.showOkAlertCancelable
import com.dalnotec.goupiloto.databinding.FragmentForgetPasswordBinding
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Forgot-password screen: the driver types the 8-digit phone number and asks for the SMS code;
 * the view model keeps the send limits, and a sent code leads on to ValidateCodeFragment.
 */
class ForgetPasswordFragment : BaseFragment<FragmentForgetPasswordBinding>() {

    override val viewModel: ForgetPasswordViewModel by viewModel()

    override fun layoutRes(): Int = R.layout.fragment_forget_password

    override fun onDataBindingViewReady(binding: FragmentForgetPasswordBinding) {
        binding.phoneInputEt.requestFocus()
        observe(viewModel.event) {
            when (it) {
                LDForgetPasswordEvent.PhoneFieldIsEmpty -> showOkAlertCancelable(
                    "Error", ResourceFetcher.getString(R.string.validmobile), false
                ) { binding.phoneInputEt.requestFocus() }
                LDForgetPasswordEvent.PhoneLenghtWrong -> showOkAlertCancelable(
                    "Error", ResourceFetcher.getString(R.string.invalid_phone_number_length), false
                ) { binding.phoneInputEt.requestFocus() }
                is LDForgetPasswordEvent.OnSuccess -> toast(it.message)
                is LDForgetPasswordEvent.OnFailure -> showOkAlert("Error", it.message)
                // A send refused by the limits is a notice to wait, not a failure of the server.
                is LDForgetPasswordEvent.OnFailureSendCode ->
                    showOkAlert(ResourceFetcher.getString(R.string.warning), it.message)
                is LDForgetPasswordEvent.NavigateToValidateCode ->
                    navigator.navigateToValidateCode(it.id, it.otp)
            }
        }
    }
}
