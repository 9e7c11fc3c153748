/*
 * Events the trips view model sends to its fragment; OnPageChanged requests a tab switch.
 */
package com.dalnotec.goupiloto.trips

sealed class LDTripEvent {
    class OnPageChanged(val isGeneralTabSelected: Boolean) : LDTripEvent()
}
