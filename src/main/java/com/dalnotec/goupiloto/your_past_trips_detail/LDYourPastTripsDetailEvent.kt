/*
 * Sealed base type for one-shot events that the past-trip detail view model exposes.
 */
package com.dalnotec.goupiloto.your_past_trips_detail

sealed class LDYourPastTripsDetailEvent{
}
