/*
 * Home screen events: most are payload-free objects, while GoToWaze carries coordinates, OnFailure
 * a message and EnabledReloadButton a flag.
 */
package com.dalnotec.goupiloto.home

sealed class LDHomeEvent {
    class GoToWaze(val latitude: Double, val longitude: Double) : LDHomeEvent()
    object OnGpsButtonClicked : LDHomeEvent()
    object GoOffline : LDHomeEvent()
    object GoToWelcome : LDHomeEvent()
    object GetDeviceLocation : LDHomeEvent()
    object OnMainNavigationButtonClicked : LDHomeEvent()
    class OnFailure(val message: String) : LDHomeEvent()
    class EnabledReloadButton(val enabled: Boolean) : LDHomeEvent()
}
