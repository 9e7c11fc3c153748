/*
 * Shows the past-trips screen: binds a list adapter into the layout, paints the root black in dark
 * mode, and handles view-model events by filling the list or navigating to a trip's detail.
 */
package com.dalnotec.goupiloto.your_past_trips

import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.databinding.FragmentYourPastTripsBinding
import com.dalnotec.goupiloto.your_past_trips.adapter.YourPastTripsListItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class YourPastTripsFragment : BaseFragment<FragmentYourPastTripsBinding>() {

    override val viewModel: YourPastTripsViewModel by viewModel()

    /**
     * Created lazily so viewModel exists first; its click listener sends taps back to the view
     * model, which answers with NavigateToDetail.
     */
    private val adapter: YourPastTripsListItemAdapter by lazy { YourPastTripsListItemAdapter(viewModel.itemListClickListener) }

    override fun layoutRes(): Int = R.layout.fragment_your_past_trips

    override fun onDataBindingViewReady(binding: FragmentYourPastTripsBinding) {
        binding.setAdapter(adapter)
        // Only dark mode changes the background; otherwise the layout's own color stays.
        if (repository.isDarkMode()) {
            binding.parent.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
        }
        observe(viewModel.event) { event ->
            when (event) {
                is LDYourPastTripsEvent.SetListAdapter -> {
                    adapter.setData(event.list)
                }
                is LDYourPastTripsEvent.NavigateToDetail -> {
                    navigator.navigateToYourPastTripsDetail(event.item)
                }
            }
        }
    }
}
