/*
 * Drives the incoming ride request screen. Once binding is ready it sets a fixed rating and
 * recolors labels when dark mode is on. It then maps each LDIncomingRequestEvent from the view
 * model to an alert, a confirmation dialog or a toast. The reject flow is two-step: the reject
 * event opens a confirmation, and only confirming it calls viewModel.cancelTrip.
 */
package com.dalnotec.goupiloto.incoming_request

import android.graphics.Typeface
import com.dalnotec.core.extension.toast
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.extension.showAlert
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.base.extension.showOkAlertCancelable
import com.dalnotec.goupiloto.databinding.FragmentIncomingRequestBinding
import org.koin.android.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class IncomingRequestFragment : BaseFragment<FragmentIncomingRequestBinding>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the view model must be first read on one thread
     * only; Koin resolves it on that first read.
     */
    override val viewModel: IncomingRequestViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<IncomingRequestViewModel>()
    }

    override fun layoutRes(): Int = R.layout.fragment_incoming_request

    override fun onDataBindingViewReady(binding: FragmentIncomingRequestBinding) {

        // The rating starts at five on every bind.
        binding.ratingUser.rating = 5.0f

        // Only the dark branch recolors; in light mode the layout's own colors and typefaces stay.
        if(repository.isDarkMode()){
            binding.lblCount.setTextColor(ResourceFetcher.application.getColor(R.color.white))
            binding.backgroundPrimary.setBackgroundColor(ResourceFetcher.application.getColor(R.color.black))
            binding.lblUserName.setTextColor(ResourceFetcher.application.getColor(R.color.white))
            binding.origin.setTextColor(ResourceFetcher.application.getColor(R.color.white))
            binding.origin.setTypeface(Typeface.DEFAULT_BOLD)
            binding.lblScheduleDate.setTextColor(ResourceFetcher.application.getColor(R.color.white))
            binding.initLocation.setTextColor(ResourceFetcher.application.getColor(R.color.white))
            binding.initLocation.setTypeface(Typeface.DEFAULT_BOLD)
            binding.lblLocationName.setTextColor(ResourceFetcher.application.getColor(R.color.colorSecondary))
        }

        // Each emitted event goes to exactly one branch below.
        this.observe(viewModel.event) { event ->
            when(event){
                is LDIncomingRequestEvent.TryAgain -> {
                    this.showOkAlert("Error", "Intente nuevamente por favor...")
                }
                is LDIncomingRequestEvent.OnRejectButtonClicked -> {
                    // The dialog text comes from repository.messageReject; cancelTrip runs only
                    // from the confirm callback, never from the reject event itself.
                    this.showAlert(title = ResourceFetcher.getString(R.string.cancel_request), message = repository.messageReject, false) {
                        viewModel.cancelTrip()
                    }
                }
                is LDIncomingRequestEvent.OnFailureResponse -> {
                    // A null message shows no alert, so that failure stays silent.
                    event.message?.let { message -> this.showOkAlert("Error", "Mensaje => $message") }

                }
                is LDIncomingRequestEvent.OnSuccessPenalize -> {
                    // Pressing OK sets the repository status to Constants.Empty.value, so
                    // dismissing the notice also clears the stored status.
                    this.showOkAlertCancelable("Atenci\u00f3n", repository.messageNoAction, false, onOkClick = { repository.updateStatus(Constants.Empty.value) } )

                }
                is LDIncomingRequestEvent.OnSuccessTripAccepted -> {
                    this.toast(ResourceFetcher.getString(R.string.ride_accepted))
                }
                is LDIncomingRequestEvent.OnSuccessTripCanceled -> {
                    this.toast(ResourceFetcher.getString(R.string.ride_cancelled))
                }
                is LDIncomingRequestEvent.Exception -> {
                    this.showOkAlert("Error", "Mensaje => ${event.message}")
                }
            }
        }
    }

    companion object {
        const val TAG = "NewIncomingRequestFragment"

        /**
         * It takes no arguments, so the screen gets its data only through the view model and
         * repository.
         */
        fun newInstance(): IncomingRequestFragment {
            return IncomingRequestFragment()
        }
    }
}
