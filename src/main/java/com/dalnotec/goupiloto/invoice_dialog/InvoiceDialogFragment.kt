/*
 * Shows a trip invoice and turns each view-model event into UI. When dark mode is on, it first
 * recolors the views. It then observes the view model's event stream and maps every event to an
 * edit dialog, a payment-method picker, an error alert, a toast, a payment sheet or a hand-off to
 * the main activity. Values the user enters in these dialogs go back to the view model through
 * updateTripInformation or updatePaymentMode. Each of the nine invoice event kinds has its own
 * branch.
 */
package com.dalnotec.goupiloto.invoice_dialog

import androidx.core.os.bundleOf
import com.dalnotec.core.extension.toast
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showAlertWithField
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.base.extension.showSingleChoiceAlert
import com.dalnotec.goupiloto.databinding.FragmentInvoiceDialogBinding
import com.dalnotec.goupiloto.main.MainActivity
import com.dalnotec.goupiloto.payment_sheet.PaymentSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoiceDialogFragment :
    BaseFragment<FragmentInvoiceDialogBinding>() {

    companion object {

        const val TAG = "InvoiceDialogFragment"

        fun newInstance() = InvoiceDialogFragment()
    }

    /**
     * Overrides the base class's view model property with an instance resolved lazily through
     * Koin's viewModel delegate for this fragment.
     */
    override val viewModel: InvoiceDialogViewModel by viewModel()

    override fun layoutRes() = R.layout.fragment_invoice_dialog

    /**
     * Colors change only in dark mode; otherwise the layout's own colors stay. The recoloring runs
     * before the observer is attached.
     */
    override fun onDataBindingViewReady(binding: FragmentInvoiceDialogBinding) {
        if (repository.isDarkMode()) {
            binding.viewParent.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
            binding.title.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.bookingIdTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.bookingId.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.totalAmountTitle.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.totalAmount.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.payableAmountTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.payableAmount.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.nitTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.nit.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.emailTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.email.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.discountTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.discountAmount.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.startTimeTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.startTime.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.endTimeTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.endTime.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.endTime.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.distanceTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.distance.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.totalTimeTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.totalTime.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.clientNameLyTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.clientName.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.lblPaymentType.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
        }
        // Each branch either opens a dialog whose result is sent back to the view model or reports
        // an outcome to the user.
        observe(viewModel.event) {
            when (it) {
                is LDInvoiceDialogEvent.OnClientNameClicked -> {
                    // The edit box is pre-filled with the event's nullable hint and text. Inside
                    // the callback, it is the entered string, not the event, because the lambda
                    // parameter shadows it.
                    showAlertWithField(
                        "Nombre del Cliente",
                        "Ingrese nuevo nombre",
                        false,
                        hint = it.hint,
                        text = it.text,

                        ) {
                        // The ClientName tag tells the view model which invoice field the new
                        // value replaces.
                        viewModel.updateTripInformation(
                            it,
                            InvoiceChangedValue.ClientName
                        )
                    }
                }
                is LDInvoiceDialogEvent.OnEmailContainerClicked -> {
                    // Same flow as the client name, but the edited value is tagged as Email.
                    showAlertWithField(
                        "Email",
                        "Ingrese nuevo Email",
                        false,
                        hint = it.hint,
                        text = it.text,

                        ) {
                        viewModel.updateTripInformation(
                            it,
                            InvoiceChangedValue.Email
                        )
                    }
                }
                is LDInvoiceDialogEvent.OnNitContainerClicked -> {
                    // Same flow again, with the edited value tagged as Nit.
                    showAlertWithField(
                        "Nit",
                        "Ingrese nuevo nit",
                        false,
                        hint = it.hint,
                        text = it.text,

                        ) {
                        viewModel.updateTripInformation(
                            it,
                            InvoiceChangedValue.Nit
                        )
                    }
                }
                is LDInvoiceDialogEvent.OnPaymentClicked -> {
                    // The labels are Spanish for cash, card and "client did not pay".
                    val items = arrayOf("Efectivo", "Tarjeta", "Cliente no pago")
                    showSingleChoiceAlert(
                        "Seleccione método de pago",
                        "",
                        items = items
                    ) {
                        // Whatever the single-choice callback yields is passed unchanged as the
                        // new payment mode.
                        viewModel.updatePaymentMode(it)
                    }
                }
                is LDInvoiceDialogEvent.OnFailureResponse -> {
                    // Server or request failures arrive with their own message, which is shown as
                    // is under a fixed title.
                    showOkAlert("Error", it.message)
                }
                is LDInvoiceDialogEvent.ShowPaymentSheet -> {

                    // A new sheet is built on each event, so repeated events stack separate sheet
                    // instances.
                    val paymentSheet = PaymentSheetFragment()
                    paymentSheet.arguments = bundleOf().apply {
                        // The amount is passed as a string under the sheet's ARG_AMOUNT key,
                        // exactly as the event carries it.
                        putString(PaymentSheetFragment.ARG_AMOUNT, it.amount)
                    }
                    // Shown through childFragmentManager, so the sheet is tied to this fragment
                    // rather than to the activity.
                    paymentSheet.show(childFragmentManager, "TAG")
                }
                is LDInvoiceDialogEvent.OnSuccessPaymentAutomatically -> {
                    (activity as MainActivity).toWebPayment(it.message)
                }
                // These single-instance object events are matched by equality, so no is check is
                // needed.
                LDInvoiceDialogEvent.OnSuccessChangePaymentMode -> {
                    toast("Metodo de pago cambiado correctamente")
                }
                LDInvoiceDialogEvent.OnFailureChangePaymentMode -> {
                    showOkAlert(
                        "Error",
                        "No se pudo cambiar el metodo de pago, intente nuevamente"
                    )
                }
            }
        }
    }
}
