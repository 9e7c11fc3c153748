/*
 * One-shot trips events; OnPageChanged carries which tab the header picked.
 */
package com.dalnotec.goupiloto.your_trips

sealed class LDYourTripsEvent{
    class OnPageChanged(val isGeneralTabSelected : Boolean) : LDYourTripsEvent()
}
