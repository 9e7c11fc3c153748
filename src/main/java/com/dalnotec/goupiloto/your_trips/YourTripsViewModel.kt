/*
 * Tracks which of the two trip tabs is selected and tells the fragment when a header click should
 * move the pager.
 */
package com.dalnotec.goupiloto.your_trips

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.your_trips.adapter.YourTripsPagerAdapter.Companion.YOUR_PAST_TRIPS_PAGE

class YourTripsViewModel : ScreenViewModel(){

    /**
     * true means the past-trips tab, which is where the pager starts.
     */
    val isPagerGeneralOptionSelected = ObservableBoolean(true)

    private val _event = SingleLiveEvent<LDYourTripsEvent>()
    val event : LiveData<LDYourTripsEvent>
        get() = _event


    /**
     * Any position other than YOUR_PAST_TRIPS_PAGE counts as the second tab.
     */
    fun onViewPagerChange(position : Int) {
        isPagerGeneralOptionSelected.set(position == YOUR_PAST_TRIPS_PAGE)
    }

    fun onViewPagerHeaderClick(isGeneralTabSelectedParam : Boolean){
        isPagerGeneralOptionSelected.set(isGeneralTabSelectedParam)
        // Swipes only set the flag, but header clicks also post an event because the pager has to
        // be moved explicitly.
        _event.postValue(LDYourTripsEvent.OnPageChanged(isGeneralTabSelectedParam))
    }

}
