/*
 * Events the trip detail view model emits, which the fragment turns into alerts, a toast with
 * navigation, or a dialog.
 */
package com.dalnotec.goupiloto.scheduled_trips_detail

sealed class LDScheduledTripsDetailEvent {
    class ShowMessage(val message: String): LDScheduledTripsDetailEvent()
    class OnSuccess(val message: String): LDScheduledTripsDetailEvent()
    object Penalized : LDScheduledTripsDetailEvent()
    object OnGetTripButtonClick : LDScheduledTripsDetailEvent()
}
