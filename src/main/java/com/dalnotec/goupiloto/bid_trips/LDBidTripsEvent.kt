/*
 * The bid-trips screen reacts to a closed set of events: the singleton objects signal states that
 * carry no data, while the class cases carry the chosen TripList, a full list to show, or a
 * nullable error message.
 */
package com.dalnotec.goupiloto.bid_trips

import com.dalnotec.api.response.TripList

sealed class LDBidTripsEvent{
    object NavigateToHome : LDBidTripsEvent()
    class NavigateToDetail(val item: TripList) : LDBidTripsEvent()
    class AcceptTrip(val item: TripList) : LDBidTripsEvent()
    class SetListAdapter(val result: List<TripList>) : LDBidTripsEvent()
    object DisabledBackButton : LDBidTripsEvent()
    object DisabledNextButton : LDBidTripsEvent()
    object Penalized : LDBidTripsEvent()
    object TripAlreadyAccepted : LDBidTripsEvent()
    class Exception(val message: String?) : LDBidTripsEvent()
}
