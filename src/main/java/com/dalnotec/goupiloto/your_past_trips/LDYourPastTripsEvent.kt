/*
 * Events the past-trips view model sends its fragment: fill the trip list, or open one trip.
 */
package com.dalnotec.goupiloto.your_past_trips

import com.dalnotec.api.response.YourTripsResponse

sealed class LDYourPastTripsEvent {
    class SetListAdapter(val list: List<YourTripsResponse>) : LDYourPastTripsEvent()
    class NavigateToDetail(val item: YourTripsResponse) : LDYourPastTripsEvent()
}
