/*
 * Supplies the two trip pages to the ViewPager, and only the visible fragment is resumed.
 */
package com.dalnotec.goupiloto.trips.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalnotec.goupiloto.bid_trips.BidTripsFragment
import com.dalnotec.goupiloto.scheduled_trips.ScheduledTripsFragment

class TripsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        const val BID_TRIPS_PAGE = 0
        const val SCHEDULED_TRIPS_PAGE = 1
    }

    /**
     * Any position other than 0 gives a scheduled trips page, and each call creates a new
     * fragment.
     */
    override fun getItem(position: Int): Fragment = if (position == BID_TRIPS_PAGE) BidTripsFragment() else ScheduledTripsFragment()

    override fun getCount() = 2
}
