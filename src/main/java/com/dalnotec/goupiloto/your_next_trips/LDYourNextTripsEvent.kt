/*
 * Events the next-trips view model posts to its screen: a list to show, a trip to cancel, or a
 * trip to open.
 */
package com.dalnotec.goupiloto.your_next_trips

import com.dalnotec.api.response.YourTripsResponse

sealed class LDYourNextTripsEvent {
    class SetListAdapter(val list: List<YourTripsResponse>) : LDYourNextTripsEvent()
    class ShowCancelDialogFragment(val item: YourTripsResponse) : LDYourNextTripsEvent()
    class NavigateToDetail(val item : YourTripsResponse) : LDYourNextTripsEvent()

}
