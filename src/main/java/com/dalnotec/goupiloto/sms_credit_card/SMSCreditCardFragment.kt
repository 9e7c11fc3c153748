/*
 * Fragment that collects a country code and phone number and asks SMSCreditCardViewModel to send
 * an SMS for the current trip request. Once the binding is ready, it applies dark-mode colours,
 * prefills both fields from the stored trip request, wires the submit button and subscribes to the
 * view model's events. Input is checked here before any call: an empty code or number shows an
 * alert and nothing is sent. Failures come back as OnFailureResponse events and are shown as
 * alerts.
 */
package com.dalnotec.goupiloto.sms_credit_card

import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.databinding.SmsCreditCardBinding
import org.koin.android.viewmodel.ext.android.viewModel

class SMSCreditCardFragment : BaseFragment<SmsCreditCardBinding>() {

    companion object {
        const val TAG = "SMSCreditCardFragment"

        fun newInstance() = SMSCreditCardFragment()
    }

    override fun layoutRes(): Int = R.layout.sms_credit_card
    override val viewModel: SMSCreditCardViewModel by viewModel()
    override fun onDataBindingViewReady(binding: SmsCreditCardBinding) {
        if (repository.isDarkMode()) {
            binding.frameLayout.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
            binding.commentaryTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
        }
        val requests = repository.getTrip().requests
        if (requests != null) {
            binding.countryCodePicker.setText(requests.countryCode)
            binding.phoneNumber.setText(requests.mobile)
        }
        binding.btnSubmit.setOnClickListener {
            // Every plus sign is removed so the prefix is added exactly once: "+502" and "502"
            // both become "502", then "+502".
            val code = binding.countryCodePicker.text.toString().replace("+", "")
            if (code != "") {
                val ccp = "+$code"
                val number = binding.phoneNumber.text.toString()
                if (number != "") {
                    viewModel.sendSMS(ccp, number)
                } else {
                    showOkAlert("Error", "Complete el número de teléfono")
                }
            } else {
                showOkAlert("Error", "Complete el código de país")
            }
        }
        observe(this, viewModel.event) {
            when (it) {
                is LDSMSCreditCardEvent.OnFailureResponse -> {
                    // An empty failure message falls back to a generic error text so the alert is
                    // never blank.
                    if (it.message.isNotEmpty()) {
                        showOkAlert("Error", it.message)
                    } else {
                        showOkAlert("Error", "Ha ocurrido un error")
                    }
                }
            }
        }
    }
}
