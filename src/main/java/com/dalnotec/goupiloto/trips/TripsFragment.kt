/*
 * Hosts a two-page ViewPager of bid and scheduled trips and keeps it in step with TripsViewModel.
 * Swipes go through the page-change listener to onViewPagerChange, which updates the view model's
 * selected flag. Header clicks go the other way: they arrive as OnPageChanged events, and this
 * fragment turns them into an animated setCurrentItem.
 */
package com.dalnotec.goupiloto.trips

import androidx.viewpager.widget.ViewPager
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.databinding.FragmentTripBinding
import com.dalnotec.goupiloto.trips.adapter.TripsPagerAdapter
import com.dalnotec.goupiloto.trips.adapter.TripsPagerAdapter.Companion.BID_TRIPS_PAGE
import com.dalnotec.goupiloto.trips.adapter.TripsPagerAdapter.Companion.SCHEDULED_TRIPS_PAGE
import org.koin.androidx.viewmodel.ext.android.viewModel

class TripsFragment : BaseFragment<FragmentTripBinding>() {

    /**
     * Held on the fragment rather than the view, so a rebuilt binding reopens the last selected
     * page; it starts at 0, the bid trips page.
     */
    private var currentPosition = 0

    override val viewModel: TripsViewModel by viewModel()

    override fun layoutRes() = R.layout.fragment_trip

    override fun onDataBindingViewReady(binding: FragmentTripBinding) {
        with(binding) {
            viewPager.adapter = TripsPagerAdapter(childFragmentManager)
            // The pager does not save its own state, so the page it opens on comes from
            // currentPosition instead.
            viewPager.isSaveEnabled = false
            val isGeneralTabSelected = currentPosition == BID_TRIPS_PAGE
            selectViewPagerPage(viewPager, isGeneralTabSelected)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    // This only updates the flag and posts no event, so swiping never loops back
                    // into selectViewPagerPage.
                    this@TripsFragment.viewModel.onViewPagerChange(position)
                }
            })
            // Header clicks reach the pager here, as OnPageChanged events from the view model.
            observe(this@TripsFragment.viewModel.event) {
                when (it) {
                    is LDTripEvent.OnPageChanged -> selectViewPagerPage(viewPager, it.isGeneralTabSelected)
                }
            }
        }
    }

    private fun selectViewPagerPage(viewPager: ViewPager, isGeneralTabSelected: Boolean) {
        // true maps to page 0 (bid trips), and false maps to page 1 (scheduled trips).
        val pagerIndex = if (isGeneralTabSelected) BID_TRIPS_PAGE else SCHEDULED_TRIPS_PAGE
        viewPager.setCurrentItem(pagerIndex, true)
    }
}
