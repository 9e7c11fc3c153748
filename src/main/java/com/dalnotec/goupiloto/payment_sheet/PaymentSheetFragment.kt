/*
 * Shows the card form in a bottom sheet whose view model gets the amount from the fragment
 * arguments, and turns the view model's one-off events into screen actions. Each empty-field event
 * opens an alert whose OK puts focus back on that field. An Exception shows its message, and
 * OnSuccess closes the sheet and hands the response message to MainActivity.toWebPayment. The
 * binding lives between onCreateView and onDestroyView, and onBindView, onResume and onDestroy
 * forward the view's lifecycle to the view model.
 */
package com.dalnotec.goupiloto.payment_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.base.extension.showOkAlertCancelable
import com.dalnotec.goupiloto.databinding.FragmentPaymentSheetBinding
import com.dalnotec.goupiloto.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Bottom sheet for paying the trip by card, opened by InvoiceDialogFragment with the amount to pay
 * under ARG_AMOUNT. The card sale goes to the backend; its redirect page is then shown in the
 * payment screen.
 */
class PaymentSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "PaymentSheetFragment"
        const val ARG_AMOUNT = "arg.arg_amount"
    }

    // The amount reaches the view model as its price parameter (PaymentSheetViewModelDefinition).
    private val viewModel: PaymentSheetViewModel by viewModel {
        // With no arguments or no amount, the view model gets an empty price.
        parametersOf(arguments?.getString(ARG_AMOUNT) ?: "")
    }

    private var binding: FragmentPaymentSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPaymentSheetBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Lets the layout's bindings observe LiveData for as long as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        observe(viewLifecycleOwner, viewModel.event) {
            when (it) {
                // The name and number alerts take their texts from resources, while the due date
                // and CVC alerts use fixed strings.
                LDPaymentSheetEvent.CardNameIsEmpty -> showOkAlertCancelable(
                    "Error", ResourceFetcher.getString(R.string.please_enter_card_name), false
                ) { binding.cardName.requestFocus() }
                LDPaymentSheetEvent.CardNumberIsEmpty -> showOkAlertCancelable(
                    "Error", ResourceFetcher.getString(R.string.please_enter_card_number), false
                ) { binding.cardNumber.requestFocus() }
                LDPaymentSheetEvent.DueDateIsEmpty -> showOkAlertCancelable(
                    "Error", "Ingrese la fecha de vencimiento (MM/AA)", false
                ) { binding.dueDateValue.requestFocus() }
                LDPaymentSheetEvent.CVCIsEmpty -> showOkAlertCancelable(
                    "Error", "Ingrese el CVC", false
                ) { binding.cvc.requestFocus() }
                is LDPaymentSheetEvent.Exception -> showOkAlert("Error", it.message)
                // The sale answers with the bank's redirect page, shown in the payment screen.
                is LDPaymentSheetEvent.OnSuccess -> {
                    // The cast fails if another activity hosts the sheet. The activity is taken
                    // before dismiss() so that toWebPayment still has it after the sheet goes.
                    val mainActivity = requireActivity() as MainActivity
                    dismiss()
                    mainActivity.toWebPayment(it.message)
                }
            }
        }
        viewModel.onBindView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroyView() {
        // The view model hears that the view is ending before the binding is released.
        viewModel.onDestroy()
        binding = null
        super.onDestroyView()
    }
}
