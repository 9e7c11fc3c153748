/*
 * Sets up the corporate-trip payment screen: a dropdown of options decides which code fields are
 * editable and what the validate button says. The chosen dropdown index goes to the view model
 * through its options field. The view model reports outcomes back as LDCorporateEvent values,
 * which this fragment turns into alerts, toasts or focus changes. Dark-mode colours are applied
 * once, when the bound view is ready.
 */
package com.dalnotec.goupiloto.corporate_trip

import android.widget.ArrayAdapter
import com.dalnotec.core.extension.toast
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.base.extension.showOkAlertCancelable
import com.dalnotec.goupiloto.databinding.FragmentCorporateBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.viewmodel.ext.android.getViewModel

class CorporateFragment:BaseFragment<FragmentCorporateBinding>() {
    companion object {
        const val TAG = "CorporateFragment"
        fun newInstance() = CorporateFragment()
    }

    /**
     * Created on first access with no synchronization (LazyThreadSafetyMode.NONE), so it relies on
     * being read only from the main thread.
     */
    override val viewModel: CorporateViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<CorporateViewModel>() }

    override fun layoutRes() = R.layout.fragment_corporate

    override fun onDataBindingViewReady(binding: FragmentCorporateBinding) {

        // Puts focus in the discount code input as soon as the view is bound, before any dropdown
        // choice is made.
        binding.discountCodeInput.requestFocus()
        /**
         * Preparar corporate dropdown view
         */
        val items = ResourceFetcher.getStringArray(R.array.spinnerItems)
        // The entries and their order come from the spinnerItems string array, so the positions
        // handled below depend on that array's order.
        val adapter = ArrayAdapter(requireContext(), R.layout.corporate_dropdown_item, items)
        binding.autoCompleteSpinner.setAdapter(adapter)
        binding.autoCompleteSpinner.setOnItemClickListener { parent, view, position, id ->
            viewModel.options.set(position)
            // Positions other than 0, 1 or 2 only update options and leave the fields as they are.
            when(position) {
                // Enables and whitens both code fields, undoing the grey state that positions 1
                // and 2 set.
                0 -> {
                    binding.corporateCode.isEnabled = true
                    binding.corporateCode.setBackgroundColor(ResourceFetcher.getColor(R.color.white))

                    binding.discountCode.isEnabled = true
                    binding.discountCode.setBackgroundColor(ResourceFetcher.getColor(R.color.white))
                    binding.discountCodeInput.requestFocus()
                    binding.btnValidateDiscount2.text = ResourceFetcher.getString(R.string.validate_code)
                }
                1 -> {
                    // The corporate code field is locked only when the view model reports no
                    // institution; otherwise it stays editable while the voucher field is
                    // disabled.
                    if (viewModel.institutionIsNull.get()) {
                        binding.corporateCode.isEnabled = false
                        binding.discountCodeInput.clearFocus()
                        binding.corporateCode.setBackgroundColor(
                            ResourceFetcher.getColor(
                                R.color.grey
                            )
                        )
                    }
                    binding.discountCode.isEnabled = false
                    binding.discountCodeInput.clearFocus()
                    binding.discountCode.setBackgroundColor(ResourceFetcher.getColor(R.color.grey))
                    binding.btnValidateDiscount2.text = ResourceFetcher.getString(R.string.accept)
                }
                // Same result as position 1, but the grey is applied as a background resource
                // rather than a resolved colour.
                2 -> {
                    if (viewModel.institutionIsNull.get()) {
                        binding.corporateCode.isEnabled = false
                        binding.discountCodeInput.clearFocus()
                        binding.corporateCode.setBackgroundResource(R.color.grey)
                    }
                    binding.discountCode.isEnabled = false
                    binding.discountCodeInput.clearFocus()
                    binding.discountCode.setBackgroundResource(R.color.grey)
                    binding.btnValidateDiscount2.text = ResourceFetcher.getString(R.string.accept)
                }
            }
        }

        // Checked only once here, so the dark colours are not changed back if the mode changes
        // while this view exists.
        if (repository.isDarkMode()) {
            binding.parent.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
            binding.title.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.totalAmountTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.totalAmount.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.baseCode.setTextColor(ResourceFetcher.getColor(R.color.white))
        }

        /**
         * Observe view events emitted by the view model
         */
        observe(viewModel.event) {
            // Used as a statement, so any event type not listed here is ignored.
            when(it) {
                is LDCorporateEvent.Exception -> showOkAlert("Error", "Mensaje => ${it.message}")
                is LDCorporateEvent.CorporateCodeIsEmpty ->
                    showOkAlertCancelable(ResourceFetcher.getString(R.string.error), "Debe ingresar codigo corporativo, recuerda agregar '-'", false) {
                        // Runs after the alert is dismissed and sends the user back to the empty
                        // corporate code field.
                        binding.corporateCode.requestFocus()
                    }
                is LDCorporateEvent.VoucherCodeIsEmpty ->
                    showOkAlertCancelable(ResourceFetcher.getString(R.string.error), "Debe ingresar el codigo de vale", false) {
                        binding.discountCode.requestFocus()
                    }
                is LDCorporateEvent.VoucherCodeRequestFocus -> {
                    // Moves focus only, with no alert shown.
                    binding.discountCode.requestFocus()
                }
                is LDCorporateEvent.OnFailureUpdatePaymentMethod ->
                    showOkAlertCancelable("Error", "No se pudo actualizar el metodo de pago, intente nuevamente", false)

                is LDCorporateEvent.OnSuccessUpdatePaymentMethod ->
                    toast("Metodo de pago cambiado correctamente")
            }
        }

    }
}
