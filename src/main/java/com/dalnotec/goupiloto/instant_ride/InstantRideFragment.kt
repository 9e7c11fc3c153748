package com.dalnotec.goupiloto.instant_ride

import android.view.View
import android.widget.AdapterView
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.base.extension.showOkAlertCancelable
import com.dalnotec.goupiloto.databinding.FragmentInstantRideBinding
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Instant ride, opened from the drawer: the passenger's phone and the payment method (the
 * layout's method_payments spinner over R.array.spinnerItemsNew; corporate shows the code
 * fields). Once the server has created the ride, the screen goes back to Home, which loads the
 * new trip when it resumes.
 */
class InstantRideFragment : BaseFragment<FragmentInstantRideBinding>() {

    override val viewModel: InstantRideViewModel by viewModel()

    override fun layoutRes(): Int = R.layout.fragment_instant_ride

    override fun onDataBindingViewReady(binding: FragmentInstantRideBinding) {
        binding.phone.requestFocus()
        binding.methodPayments.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.onPaymentMethodSelected(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        observe(viewModel.event) {
            when (it) {
                LDInstantRideEvent.PhoneNumberIsEmpty -> showOkAlertCancelable(
                    "Error", ResourceFetcher.getString(R.string.invalid_phone_number), false
                ) { binding.phone.requestFocus() }
                LDInstantRideEvent.PhoneNumberLenghtWrong -> showOkAlertCancelable(
                    "Error", ResourceFetcher.getString(R.string.invalid_phone_number_length), false
                ) { binding.phone.requestFocus() }
                LDInstantRideEvent.CorporateCodeIsEmpty -> showOkAlertCancelable(
                    "Error", "Debe ingresar codigo corporativo, recuerda agregar '-'", false
                ) { binding.corporateCodeInput.requestFocus() }
                LDInstantRideEvent.VoucherCodeIsEmpty -> showOkAlertCancelable(
                    "Error", "Debe ingresar el codigo de vale", false
                ) { binding.voucherCodeInput.requestFocus() }
                LDInstantRideEvent.OnCancelButtonClicked -> navigator.back()
                LDInstantRideEvent.OnSuccess -> navigator.back()
                is LDInstantRideEvent.OnFailure -> showOkAlert("Error", it.message)
            }
        }
    }
}
