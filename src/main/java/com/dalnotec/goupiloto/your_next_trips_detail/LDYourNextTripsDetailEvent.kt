/*
 * Events the trip detail screen reacts to; cancel carries the trip id.
 */
package com.dalnotec.goupiloto.your_next_trips_detail

sealed class LDYourNextTripsDetailEvent {
    class ShowCancelDialogFragment(val id: Int): LDYourNextTripsDetailEvent()
}
