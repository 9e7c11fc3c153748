/*
 * Shows a paged list of bid trips and turns the view model's events into UI actions: list updates,
 * navigation, alerts and disabling the paging buttons. The adapter is built from the view model's
 * two click listeners, so row taps go back to the view model, which answers by posting events that
 * are observed here. A trip is confirmed only from the warning alert's callback, and the result
 * then either shows an already-accepted error or navigates back. Pull-to-refresh reloads the
 * current page.
 */
package com.dalnotec.goupiloto.bid_trips

import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showAlert
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.base.extension.showOkAlertCancelable
import com.dalnotec.goupiloto.bid_trips.adapter.BidTripListItemAdapter
import com.dalnotec.goupiloto.databinding.FragmentBidTripsBinding
import org.koin.android.viewmodel.ext.android.viewModel

class BidTripsFragment : BaseFragment<FragmentBidTripsBinding>() {

    private val viewModelDelegate: BidTripsViewModel by viewModel()

    override val viewModel: BidTripsViewModel
        get() = viewModelDelegate

    override fun layoutRes(): Int = R.layout.fragment_bid_trips

    /**
     * The first listener leads to the penalty check and accept flow, and the second opens the trip
     * detail.
     */
    private val adapter: BidTripListItemAdapter by lazy {
        BidTripListItemAdapter(viewModel.itemListClickListener, viewModel.parentItemListClickListener)
    }

    override fun onDataBindingViewReady(binding: FragmentBidTripsBinding) {
        binding.setAdapter(adapter)

        val swipeRefresh = binding.swipeRefresh

        swipeRefresh.setOnRefreshListener {
            viewModel.populateView()
            // The spinner is cleared right away, because the view model's own loading state shows
            // progress while the request runs.
            swipeRefresh.isRefreshing = false
        }

        // Dark mode recolours only the background and the empty-list message, so light mode keeps
        // the layout's colours.
        if(repository.isDarkMode()) {
            binding.parent.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
            binding.noDataMessage.setTextColor(ResourceFetcher.getColor(R.color.white))
        }

        observe(viewModel.event) {event ->
            when(event) {
                is LDBidTripsEvent.SetListAdapter -> {
                    adapter.setData(event.result)
                }
                is LDBidTripsEvent.NavigateToDetail -> {
                    navigator.navigateToBidTripsDetail(event.item)
                }
                is LDBidTripsEvent.AcceptTrip -> {
                    // The confirm request is sent from the alert's callback, not directly on the
                    // row tap.
                    showAlert(
                        ResourceFetcher.getString(R.string.warning),
                        ResourceFetcher.getString(R.string.getBid_request_title)
                    ) {
                        viewModel.confirmBidTrip(event.item)
                    }
                }
                is LDBidTripsEvent.TripAlreadyAccepted -> {
                    showOkAlertCancelable("Error", "Este viaje ya ha sido aceptado", false)
                }
                is LDBidTripsEvent.NavigateToHome -> {
                    // This is reached after a successful confirm, which has already cleared the
                    // repository's data.
                    navigator.back()
                }
                is LDBidTripsEvent.DisabledBackButton -> {
                    binding.backButton.isEnabled = false
                }
                is LDBidTripsEvent.DisabledNextButton -> {
                    binding.nextButton.isEnabled = false
                }
                is LDBidTripsEvent.Penalized -> {
                    showOkAlert("Penalizado", "Esta penalizado, por lo que no puede tomar un viaje")
                }
                is LDBidTripsEvent.Exception -> {
                    showOkAlert("Error", "Mensaje => ${event.message}")
                }
            }
        }
    }

}
