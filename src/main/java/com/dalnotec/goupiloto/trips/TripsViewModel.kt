/*
 * Tracks which trips tab is selected as an ObservableBoolean for bindings, and passes header
 * clicks on to the fragment as OnPageChanged events.
 */
package com.dalnotec.goupiloto.trips

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.trips.adapter.TripsPagerAdapter.Companion.BID_TRIPS_PAGE

class TripsViewModel : ScreenViewModel() {

    /**
     * True while page 0 (bid trips) is selected; it starts true to match the fragment's first
     * page.
     */
    val isPagerGeneralOptionSelected: ObservableBoolean = ObservableBoolean(true)

    private val _event = SingleLiveEvent<LDTripEvent>()
    val event: LiveData<LDTripEvent> = _event

    fun onViewPagerChange(page: Int) {
        isPagerGeneralOptionSelected.set(page == BID_TRIPS_PAGE)
    }

    fun onViewPagerHeaderClick(isGeneralTabSelected: Boolean) {
        isPagerGeneralOptionSelected.set(isGeneralTabSelected)
        _event.postValue(LDTripEvent.OnPageChanged(isGeneralTabSelected))
    }

}
