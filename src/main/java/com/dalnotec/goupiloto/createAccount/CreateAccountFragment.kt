/*
 * Connects the account-creation screen's widgets to CreateAccountViewModel and turns that view
 * model's events into toasts, alerts, focus moves and spinner contents. Once the binding is ready,
 * user input flows one way: the spinner position, the terms checkbox state and focus changes on
 * the email and phone fields are pushed into the view model, which runs its own checks. Results
 * come back through the observed event stream, handled in one `when`. The service-type spinner
 * gets its items only from a SetSpinnerAdapter event, so it stays empty until the view model sends
 * one.
 */
package com.dalnotec.goupiloto.createAccount

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.dalnotec.core.extension.toast
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.base.extension.showOkAlertCancelable
import com.dalnotec.goupiloto.databinding.FragmentCreateAccountBinding
import org.koin.android.viewmodel.ext.android.viewModel

class CreateAccountFragment : BaseFragment<FragmentCreateAccountBinding>() {

    /**
     * Koin's viewModel delegate resolves the instance lazily on first access.
     */
    override val viewModel by viewModel<CreateAccountViewModel>()

    override fun layoutRes() = R.layout.fragment_create_account

    override fun onDataBindingViewReady(binding: FragmentCreateAccountBinding) {

        with(binding) {

            // Email gets initial focus, so the first focus loss reported to verifyEmail comes from
            // leaving this field.
            txtEmail.requestFocus()

            // Only the raw index is stored; mapping it to a service type, or treating a position
            // as "not selected", is left to the view model.
            spinnerServiceType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The label is needed because inside the object expression plain `this` is the
                    // listener, not the fragment.
                    this@CreateAccountFragment.viewModel.selectedPosition = position
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            chkTerms.setOnCheckedChangeListener { _, isChecked -> this@CreateAccountFragment.viewModel.checkTermsIsChecked.set(isChecked) }

            // Fires on both gaining and losing focus; hasFocus is passed through and the view
            // model decides when to verify.
            txtEmail.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> this@CreateAccountFragment.viewModel.verifyEmail(hasFocus) }

            // The phone field reports its focus changes to verifyCredentials, not to a
            // phone-specific method.
            phoneNumber.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> this@CreateAccountFragment.viewModel.verifyCredentials(hasFocus) }

            // Every validation failure below shows an alert whose action block, where given, moves
            // focus back to the field to correct.
            observe(this@CreateAccountFragment.viewModel.event) { event ->
                when (event) {

                    is LDCreateAccountEvent.OnSuccessRegister -> {
                        toast(event.message)
                        // The toast is shown before navigating back.
                        navigator.back()
                    }

                    is LDCreateAccountEvent.OnFailure -> { showOkAlert("Error", event.message) }

                    is LDCreateAccountEvent.Exception -> { showOkAlert("Error", "Mensaje => ${event.message}" ) }

                    is LDCreateAccountEvent.ServiceTypeNotSelected -> {
                        // No action block here, because the spinner is not a text field to
                        // refocus.
                        showOkAlertCancelable("Error", ResourceFetcher.getString(R.string.invalid_service_type), false)
                    }

                    is LDCreateAccountEvent.TermsIsNotChecked -> {
                        showOkAlertCancelable("Error", ResourceFetcher.getString(R.string.please_accept_terms_conditions), false)
                    }

                    is LDCreateAccountEvent.FirstNameIsEmpty -> {
                        showOkAlertCancelable("Error", ResourceFetcher.getString(R.string.invalid_first_name), false) { txtFirstName.requestFocus() }
                    }

                    is LDCreateAccountEvent.LastNameIsEmpty -> {
                        showOkAlertCancelable("Error", ResourceFetcher.getString(R.string.invalid_last_name), false) { txtLastName.requestFocus() }
                    }

                    is LDCreateAccountEvent.VehicleNumberIsEmpty -> {
                        showOkAlertCancelable("Error", ResourceFetcher.getString(R.string.invalid_car_number), false) { txtVehicleNumber.requestFocus() }
                    }

                    is LDCreateAccountEvent.VehicleModelIsEmpty -> {
                        showOkAlertCancelable("Error", ResourceFetcher.getString(R.string.invalid_car_model), false) { txtVehicleModel.requestFocus() }
                    }

                    is LDCreateAccountEvent.EmailIsEmpty -> {
                        showOkAlertCancelable("Error", ResourceFetcher.getString(R.string.email_is_empty), false) { txtEmail.requestFocus() }
                    }

                    is LDCreateAccountEvent.EmailIsNotAvailable -> {
                        // The rejected address is cleared in the view model before refocusing, so
                        // the field is empty when the user retypes it.
                        showOkAlertCancelable("Error", ResourceFetcher.getString(R.string.email_already_exist), false) { this@CreateAccountFragment.viewModel.email.set(""); txtEmail.requestFocus() }
                    }

                    is LDCreateAccountEvent.PhoneNumberIsNotAvailable -> {
                        // The phone number is cleared in the same way as the email before focus
                        // returns to the phone field.
                        showOkAlertCancelable("Error", ResourceFetcher.getString(R.string.phone_number_already_exists), false) { this@CreateAccountFragment.viewModel.phoneNumber.set(""); phoneNumber.requestFocus() }
                    }

                    is LDCreateAccountEvent.PhoneNumberIsEmpty -> {
                        showOkAlertCancelable("Error", ResourceFetcher.getString(R.string.invalid_phone_number), false) { phoneNumber.requestFocus() }
                    }

                    is LDCreateAccountEvent.InvalidPhoneNumberLength -> {
                        showOkAlertCancelable("Error", ResourceFetcher.getString(R.string.invalid_phone_number_length), false) { phoneNumber.requestFocus() }
                    }

                    is LDCreateAccountEvent.PasswordIsEmpty -> {
                        // An empty password uses the invalid_old_password string.
                        showOkAlertCancelable("Error", ResourceFetcher.getString(R.string.invalid_old_password), false) { txtPassword.requestFocus() }
                    }

                    is LDCreateAccountEvent.InvalidPasswordLength -> {
                        showOkAlertCancelable("Error", ResourceFetcher.getString(R.string.invalid_password_length), false) { txtPassword.requestFocus() }
                    }

                    is LDCreateAccountEvent.ConfirmPasswordIsEmpty -> {
                        showOkAlertCancelable("Error", ResourceFetcher.getString(R.string.invalid_confirm_password), false) { txtConfirmPassword.requestFocus() }
                    }

                    is LDCreateAccountEvent.PasswordNotTheSame -> {
                        // A mismatch sends focus to the confirm field rather than the first
                        // password field.
                        showOkAlertCancelable("Error", ResourceFetcher.getString(R.string.password_should_be_same), false) { txtConfirmPassword.requestFocus() }
                    }

                    is LDCreateAccountEvent.SetSpinnerAdapter -> {
                        // simple_spinner_item draws the closed spinner, while the dropdown
                        // resource set in `also` draws the opened list.
                        val adapter = ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_spinner_item,
                            event.list
                        ).also { it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }

                        // Spinner usually selects the first item after a new adapter is set, so
                        // onItemSelected can report position 0 without any user tap.
                        spinnerServiceType.adapter = adapter
                    }

                }
            }
        }
    }
}
