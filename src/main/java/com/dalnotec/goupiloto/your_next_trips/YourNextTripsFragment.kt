/*
 * Shows the upcoming trips screen. It binds a list adapter wired to the view model's two click
 * listeners and applies dark-mode colors. It then reacts to each event the view model posts,
 * either filling the adapter or opening the trip detail or cancel screens.
 */
package com.dalnotec.goupiloto.your_next_trips

import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.databinding.FragmentYourNextTripsBinding
import com.dalnotec.goupiloto.your_next_trips.adapter.YourNextTripsListItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class YourNextTripsFragment :
    BaseFragment<FragmentYourNextTripsBinding>() {

    /**
     * Built on first use, so it takes the view model's listeners once they exist: row taps go to
     * parentListener and the cancel action goes to listener.
     */
    private val adapter : YourNextTripsListItemAdapter by lazy {
        YourNextTripsListItemAdapter(
            viewModel.parentListener,
            viewModel.listener)
    }

    override fun layoutRes() : Int {
        return R.layout.fragment_your_next_trips
    }

    override val viewModel : YourNextTripsViewModel by viewModel()

    override fun onDataBindingViewReady(binding : FragmentYourNextTripsBinding) {

        binding.adapter = adapter

        // Only the dark theme changes colors here; otherwise the layout's own colors stay.
        if(repository.isDarkMode()){
            binding.parent.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
            binding.noDataMessage.setTextColor(ResourceFetcher.getColor(R.color.white))
        }
        // Every event subtype is matched, so adding a subtype to the sealed class makes this when
        // incomplete until it is handled here.
        observe(this,viewModel.event){ event ->
            when(event){

                is LDYourNextTripsEvent.SetListAdapter -> adapter.setData(event.list)
                is LDYourNextTripsEvent.NavigateToDetail -> navigator.navigateToYourNextTripsDetail(event.item)
                is LDYourNextTripsEvent.ShowCancelDialogFragment -> {
                    // Only the trip id is handed to the cancel dialog.
                    navigator.navigateToCancelDialog(event.item.id)
                }
            }
        }
    }
}
