/*
 * Events the scheduled-trips view model sends its fragment: list data, error or success messages,
 * opening a trip, and a request to confirm a clicked trip.
 */
package com.dalnotec.goupiloto.scheduled_trips

import com.dalnotec.api.response.TripList

sealed class LDScheduledTripsEvent {
    class SetListAdapter(val list: List<TripList>) : LDScheduledTripsEvent()
    class ShowMessage(val message: String) : LDScheduledTripsEvent()
    class OnSuccess(val message: String) : LDScheduledTripsEvent()
    class NavigateToDetail(val item: TripList) : LDScheduledTripsEvent()
    class OnItemListClick(val item: TripList) : LDScheduledTripsEvent()
}
