/*
 * Shows the detail of one bid trip and turns the view model's events into styling, dialogs or
 * navigation. The TripList comes from the fragment arguments under ARG_BID_TRIP, and Koin passes
 * it into the view model's constructor. Once the data-bound view is ready, the fragment observes
 * the event stream. When the user presses OK in the confirmation dialog, bidConfirm is called, and
 * its result comes back as a TripAlreadyAccepted, NavigateToHome or OnFailure event handled in the
 * same block.
 */
package com.dalnotec.goupiloto.bid_trips_detail

import android.graphics.Typeface
import com.dalnotec.api.response.TripList
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showAlert
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.base.extension.showOkAlertCancelable
import com.dalnotec.goupiloto.databinding.FragmentBidTripDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf

class BidTripDetailFragment : BaseFragment<FragmentBidTripDetailBinding>() {

    /**
     * The lambda runs when the view model is first created, so the arguments must already hold the
     * parcelable trip under ARG_BID_TRIP by then.
     */
    override val viewModel: BidTripsDetailViewModel by koinViewModel {
        parametersOf(arguments?.getParcelable<TripList>(ARG_BID_TRIP))
    }

    override fun layoutRes(): Int = R.layout.fragment_bid_trip_detail

    override fun onDataBindingViewReady(binding: FragmentBidTripDetailBinding) {
        observe(viewModel.event) { event ->
            when(event) {
                is LDBidTripsDetailEvent.SetDarkMode -> {
                    // No event here resets these colours, so once dark mode is applied it stays
                    // for the life of this view.
                    binding.viewParent.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
                    binding.bookingId.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    binding.bookingId.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
                    binding.scheduleAt.setTextColor(ResourceFetcher.getColor(R.color.white))
                    binding.lblSource.setTextColor(ResourceFetcher.getColor(R.color.white))
                    binding.lblDestination.setTextColor(ResourceFetcher.getColor(R.color.white))
                    binding.addressTitle.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
                    binding.separator1.setBackgroundColor(ResourceFetcher.getColor(R.color.white))
                }
                is LDBidTripsDetailEvent.OnGetTripButtonClicked -> {
                    // The view model posts this event only after the penalty check passes, so
                    // pressing OK here is the last step before the bid is sent.
                    showAlert(title = ResourceFetcher.getString(R.string.warning), message = ResourceFetcher.getString(R.string.getBid_request_title), onOkClick = {
                        viewModel.bidConfirm()
                    })
                }
                is LDBidTripsDetailEvent.Penalized -> {
                    showOkAlert(title = "Penalizado", message = "Esta penalizado, por lo que no puede tomar un viaje programado")
                }
                is LDBidTripsDetailEvent.TripAlreadyAccepted -> {
                    // The dialog cannot be cancelled, so the user has to press OK, which leaves
                    // this screen because the trip can no longer be taken.
                    showOkAlertCancelable(title = "Error", message = "Este viaje ya ha sido aceptado", cancelable = false, onOkClick = { navigator.back() })
                }
                is LDBidTripsDetailEvent.NavigateToHome -> {
                    navigator.navigateToHome()
                }
                is LDBidTripsDetailEvent.OnFailure -> {
                    // The message is the text that ErrorInformation extracts from the exception
                    // caught in the view model's coroutines.
                    showOkAlert(title = "Error", message = "Mensaje => ${event.message}")
                }
            }
        }
    }

    companion object {
        /**
         * Callers opening this screen must put the TripList parcelable under this key.
         */
        const val ARG_BID_TRIP = "arg.bid_trip"
    }


}
