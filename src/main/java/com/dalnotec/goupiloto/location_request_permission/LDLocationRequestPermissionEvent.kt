/*
 * Singleton events the view model posts to make the fragment start a permission request.
 */
package com.dalnotec.goupiloto.location_request_permission

sealed class LDLocationRequestPermissionEvent {
    object TurnOnLocationSettings :LDLocationRequestPermissionEvent()
    object TurnOnBackgroundLocationSettings :LDLocationRequestPermissionEvent()
}
