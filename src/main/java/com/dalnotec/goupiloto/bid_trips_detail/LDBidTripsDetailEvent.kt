/*
 * Closed set of signals the detail view model posts for the fragment to act on.
 */
package com.dalnotec.goupiloto.bid_trips_detail

sealed class LDBidTripsDetailEvent {
    object SetDarkMode: LDBidTripsDetailEvent()
    object OnGetTripButtonClicked: LDBidTripsDetailEvent()
    object Penalized: LDBidTripsDetailEvent()
    object TripAlreadyAccepted: LDBidTripsDetailEvent()
    object NavigateToHome: LDBidTripsDetailEvent()
    /**
     * The only event that carries data: the error text.
     */
    class OnFailure(val message: String): LDBidTripsDetailEvent()
}
