// Stand-in for the Mapbox Maps location component plugin (com.mapbox.maps.plugin.locationcomponent,
// not served by Maven Central): the settings of the device-location puck, kept as set (nothing is
// drawn). MapView.location gives a map view's plugin.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.MapView

class LocationComponentSettings internal constructor() {

    /** Whether the puck shows; off until the app turns it on, as in the SDK. */
    var enabled: Boolean = false
}

class LocationComponentPlugin internal constructor() {

    val settings = LocationComponentSettings()

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
    }
}

val MapView.location: LocationComponentPlugin
    get() = locationPlugin
