/*
 * Shows the corporate trip receipt screen. It binds the fragment_corporate_receipt layout and
 * gives the base class a Koin-provided CorporateReceiptViewModel. It then turns each failure event
 * from that view model into an OK alert titled Error.
 */
package com.dalnotec.goupiloto.corporate_receipt

import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.databinding.FragmentCorporateReceiptBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CorporateReceiptFragment : BaseFragment<FragmentCorporateReceiptBinding>() {

    companion object {
        const val TAG = "CorporateReceiptFragment"
        fun newInstance() = CorporateReceiptFragment()
    }

    private val corporateViewModel: CorporateReceiptViewModel by viewModel()

    override val viewModel: CorporateReceiptViewModel
        get() = corporateViewModel

    override fun layoutRes(): Int = R.layout.fragment_corporate_receipt

    override fun onDataBindingViewReady(binding: FragmentCorporateReceiptBinding) {
        // The when handles only OnFailure, which is the sole subtype of the sealed event class.
        observe(viewModel.event) {
            when (it) {
                is LDCorporateReceiptEvent.OnFailure -> showOkAlert("Error", it.message)
            }
        }
    }

}
