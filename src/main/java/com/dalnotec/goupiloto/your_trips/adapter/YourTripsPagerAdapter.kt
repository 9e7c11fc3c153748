/*
 * Supplies a two-page pager with past trips at position 0 and next trips at position 1, creating a
 * new fragment on each request.
 */
package com.dalnotec.goupiloto.your_trips.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalnotec.goupiloto.your_next_trips.YourNextTripsFragment
import com.dalnotec.goupiloto.your_past_trips.YourPastTripsFragment

/**
 * Only the visible page is moved to the resumed state.
 */
class YourTripsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        const val YOUR_PAST_TRIPS_PAGE = 0
        const val YOUR_NEXT_TRIPS_PAGE = 1
    }

    override fun getItem(position: Int): Fragment {
        return when(position) {
            // Any position other than 0 yields the next-trips page.
            YOUR_PAST_TRIPS_PAGE -> YourPastTripsFragment()
            else -> YourNextTripsFragment()
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
