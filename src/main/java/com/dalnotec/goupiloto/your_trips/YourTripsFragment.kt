/*
 * Hosts a two-page ViewPager of past and next trips and keeps it in step with YourTripsViewModel
 * in both directions. Swipes report the new position to the view model, which updates
 * isPagerGeneralOptionSelected. Header clicks make the view model post OnPageChanged, which this
 * fragment observes to move the pager. The adapter and start page are set before the page listener
 * is attached.
 */
package com.dalnotec.goupiloto.your_trips

import androidx.viewpager.widget.ViewPager
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.databinding.FragmentYourTripBinding
import com.dalnotec.goupiloto.your_trips.adapter.YourTripsPagerAdapter
import com.dalnotec.goupiloto.your_trips.adapter.YourTripsPagerAdapter.Companion.YOUR_NEXT_TRIPS_PAGE
import com.dalnotec.goupiloto.your_trips.adapter.YourTripsPagerAdapter.Companion.YOUR_PAST_TRIPS_PAGE
import org.koin.androidx.viewmodel.ext.android.viewModel

class YourTripsFragment : BaseFragment<FragmentYourTripBinding>() {

    override val viewModel : YourTripsViewModel by viewModel()

    override fun onDataBindingViewReady(binding: FragmentYourTripBinding) {
        // childFragmentManager ties the page fragments to this fragment's lifecycle.
        binding.viewPager.adapter = YourTripsPagerAdapter(childFragmentManager)
        // Turns off the pager's saved state, so after recreation it opens on the page the header
        // marks.
        binding.viewPager.isSaveEnabled = false
        // This runs before the listener is added, so the initial jump does not call back into
        // onViewPagerChange.
        selectViewPagerPage(binding.viewPager, viewModel.isPagerGeneralOptionSelected.get())
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            // This fires for swipes and also for the setCurrentItem after a header click, which
            // sets the flag again to the value it already holds.
            override fun onPageSelected(position: Int) {
                viewModel.onViewPagerChange(position)
            }

        })
        observe(viewModel.event){
            when(it){
                is LDYourTripsEvent.OnPageChanged -> {
                    selectViewPagerPage(binding.viewPager, it.isGeneralTabSelected)
                }
            }
        }
    }

    /**
     * true selects the past-trips page and false the next-trips page.
     */
    private fun selectViewPagerPage(viewPager: ViewPager,isGeneralTabSelected : Boolean) {
        val item : Int = if(isGeneralTabSelected){
            YOUR_PAST_TRIPS_PAGE
        } else{
            YOUR_NEXT_TRIPS_PAGE
        }
        viewPager.setCurrentItem(item, true)
    }


    override fun layoutRes(): Int =
        R.layout.fragment_your_trip
}
