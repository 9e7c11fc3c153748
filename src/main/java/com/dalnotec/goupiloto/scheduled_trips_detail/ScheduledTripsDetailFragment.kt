/*
 * Shows the detail of one scheduled trip and reacts to its view model's events. The trip arrives
 * as a parcelable argument under ARG_BID_TRIP and is passed to the view model through Koin
 * parameters. After binding, dark mode restyles a few views. Each event then becomes one of four
 * responses: an error alert, a penalty alert, a toast followed by going back, or a confirmation
 * dialog whose action calls getProgrammerConfirm.
 */
package com.dalnotec.goupiloto.scheduled_trips_detail

import android.graphics.Typeface
import android.os.Parcelable

import com.dalnotec.core.extension.toast
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showAlert
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.base.extension.showOkAlertCancelable
import com.dalnotec.goupiloto.databinding.FragmentScheduledTripsDetailBinding

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ScheduledTripsDetailFragment : BaseFragment<FragmentScheduledTripsDetailBinding>() {

    companion object {
        /**
         * The caller must put the trip under this key; if it is absent, the view model receives
         * null.
         */
        const val ARG_BID_TRIP = "arg.bid_trip"
    }

    // The trip passed in the arguments is handed to the view model as its parameter
    override val viewModel: ScheduledTripsDetailViewModel by viewModel {
        parametersOf(
            arguments?.getParcelable<Parcelable>(ARG_BID_TRIP)
        )
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_scheduled_trips_detail
    }

    override fun onDataBindingViewReady(binding: FragmentScheduledTripsDetailBinding) {
        // Dark mode is read from the repository here, while list rows read the preference
        // directly.
        if(repository.isDarkMode()){
            binding.viewParent.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
            binding.bookingId.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.bookingId.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.scheduleAt.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.lblSource.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.lblDestination.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.addressTitle.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.separator1.setBackgroundColor(ResourceFetcher.getColor(R.color.white))
        }
        observe(viewModel.event) {
            when (it) {
                is LDScheduledTripsDetailEvent.ShowMessage -> {
                    showOkAlertCancelable("Error", it.message, false)
                }
                LDScheduledTripsDetailEvent.Penalized -> {
                    showOkAlert(
                        "Penalizado",
                        "Esta penalizado, por lo que no puede tomar un viaje programado"
                    )
                }
                is LDScheduledTripsDetailEvent.OnSuccess -> {
                    toast(it.message)
                    // The fragment leaves the screen only on success; the error and penalty cases
                    // keep the user here.
                    navigator.back()
                }
                LDScheduledTripsDetailEvent.OnGetTripButtonClick -> {
                    showAlert(
                        "Aviso",
                        "Seguro que quieres apartar este viaje?",
                        false
                    ) {
                        // This runs in the dialog's callback, so the view model call waits for the
                        // user's answer instead of following the button click directly.
                        viewModel.getProgrammerConfirm()
                    }
                }
            }
        }
    }
}
