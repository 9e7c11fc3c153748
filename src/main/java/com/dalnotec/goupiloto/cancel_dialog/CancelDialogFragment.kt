/*
 * Shows a trip's cancel-reason list and acts on each event the view model sends. It binds the
 * adapter, shows alert dialogs for validation and request failures, and navigates back on cancel
 * or success. Koin builds the view model with the trip id read from the fragment arguments. The
 * adapter is created lazily from that view model's click listener, so the view model is resolved
 * the first time the adapter is used.
 */
package com.dalnotec.goupiloto.cancel_dialog

import android.os.Handler
import com.dalnotec.core.extension.toast
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showOkAlertCancelable
import com.dalnotec.goupiloto.cancel_dialog.adapter.CancelDialogListItemAdapter
import com.dalnotec.goupiloto.databinding.FragmentCancelDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CancelDialogFragment : BaseFragment<FragmentCancelDialogBinding>() {

    companion object {
        const val TAG = "CancelDialogFragment"
        const val ARG_TRIP_ID = "arg.trip_id"
    }

    private val adapter by lazy {
        CancelDialogListItemAdapter(viewModel.itemListClickListener)
    }

    override fun layoutRes() = R.layout.fragment_cancel_dialog

    override val viewModel: CancelDialogViewModel by viewModel {
        // Bundle.getInt returns 0 when the key is missing, and the parameter is null when the
        // fragment has no arguments at all.
        parametersOf(arguments?.getInt(ARG_TRIP_ID))
    }

    override fun onDataBindingViewReady(binding: FragmentCancelDialogBinding) {
        binding.adapter = adapter
        // Only dark mode changes the background; otherwise the layout's own background is kept.
        if (repository.isDarkMode()) {
            binding.parent.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
        }
        observe(viewModel.event) {
            when (it) {
                is LDCancelDialogEvent.NoCancelReasonSelected -> {
                    showOkAlertCancelable("Error", "Debe seleccionar una razon para Cancelar el Viaje", false)
                }
                is LDCancelDialogEvent.CommentsIsEmpty -> {
                    showOkAlertCancelable("Error", "Comentario para la razon esta vacío", false)
                }
                is LDCancelDialogEvent.RequestCommentFocus -> {
                    // The Handler uses the looper of the observer's thread, and the comment field
                    // takes focus 500 ms later.
                    Handler().postDelayed({
                        binding.txtComments.requestFocus()
                    }, 500)
                }
                is LDCancelDialogEvent.CloseView -> {
                    navigator.back()
                }
                is LDCancelDialogEvent.SetListAdapter -> adapter.setData(it.list)
                is LDCancelDialogEvent.NotifyAdapter -> adapter.refresh(it.item.id)
                is LDCancelDialogEvent.OnFailure -> showOkAlertCancelable("Error", "Error -> ${it.message}", false)
                is LDCancelDialogEvent.OnSuccess -> {
                    // On success a toast shows the server message and the screen closes; a failure
                    // keeps the screen open.
                    toast(it.message)
                    navigator.back()
                }
            }
        }
    }
}
