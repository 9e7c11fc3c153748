/*
 * Shows the detail of one past trip. The trip arrives as a Parcelable fragment argument under
 * ARG_YOUR_PAST_TRIPS and is handed through Koin's parametersOf to build
 * YourPastTripsDetailViewModel. The layout's data binding then fills the views from that view
 * model's fields. Once the binding is ready, the fragment's only own work is to recolour the
 * background, texts and separators when the repository reports dark mode.
 */
package com.dalnotec.goupiloto.your_past_trips_detail

import com.dalnotec.api.response.YourTripsResponse
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.databinding.FragmentYourPastTripsDetailBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class YourPastTripsDetailFragment : BaseFragment<FragmentYourPastTripsDetailBinding>() {

    companion object {
        const val ARG_YOUR_PAST_TRIPS = "args.your_past_trips"
    }

    /**
     * The argument is read only when the view model is first accessed, so it has to be set on the
     * fragment before then; a missing bundle or key gives null here.
     */
    override val viewModel: YourPastTripsDetailViewModel by viewModel {
        val item = arguments?.getParcelable<YourTripsResponse>(ARG_YOUR_PAST_TRIPS)
        parametersOf(item)
    }

    override fun onDataBindingViewReady(binding: FragmentYourPastTripsDetailBinding) {
        // In light mode the colours from the layout stay as they are; only dark mode overrides
        // them at runtime.
        if(repository.isDarkMode()){
            binding.parent.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
            binding.firstName.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.finishedAt.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.bookingId.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.paymentMode.setTextColor(ResourceFetcher.getColor(R.color.white))
            // The time, section titles and payable amount take the secondary colour, while the
            // main values and labels use white on the black background.
            binding.finishedAtTime.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.addressTitle.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.paymentModeTitle.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.payable.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.lblSource.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.lblDestination.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.commentaryTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            // All four separators switch to the secondary colour so they still show against black.
            binding.separator1.setBackgroundColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.separator2.setBackgroundColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.separator3.setBackgroundColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.separator4.setBackgroundColor(ResourceFetcher.getColor(R.color.colorSecondary))

        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_your_past_trips_detail
    }

}
