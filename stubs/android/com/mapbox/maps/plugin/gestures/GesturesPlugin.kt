// Stand-in for com.mapbox.maps.plugin.gestures.GesturesPlugin (Mapbox Maps SDK, not served by
// Maven Central): the gesture settings of a map, kept as set (there are no gestures to handle).
package com.mapbox.maps.plugin.gestures

class GesturesPlugin internal constructor() {

    /** Double-tap-and-drag zoom; on by default, as in the SDK. */
    var quickZoomEnabled: Boolean = true
}
