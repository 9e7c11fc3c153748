// Stand-in for com.mapbox.maps.CameraState (Mapbox Maps SDK, not served by Maven Central): where
// the camera of a MapboxMap is after the moves the app made.
package com.mapbox.maps

import com.mapbox.geojson.Point

/**
 * Only center and zoom, unlike the SDK's CameraState, which also holds padding, bearing and pitch.
 */
data class CameraState(val center: Point, val zoom: Double)
