// Stand-in for com.mapbox.maps.MapboxMap (Mapbox Maps SDK, not served by Maven Central): no
// renderer, only the state the app sets. A style "loads" on the main looper, the camera keeps what
// setCamera gave it, and the map is valid until its MapView's lifecycle is destroyed.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.GesturesPlugin

class MapboxMap internal constructor() {

    private var valid = true

    private val gestures = GesturesPlugin()

    /** The style last loaded; null until the first loadStyle call completes. */
    var style: Style? = null
        private set

    /** Where the camera is: the last center and zoom setCamera gave (at first 0,0 and zoom 0). */
    var cameraState: CameraState = CameraState(Point.fromLngLat(0.0, 0.0), 0.0)
        private set

    /** Loads the style later, on the main looper, then calls onStyleLoaded, unless the map is gone. */
    fun loadStyle(style: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        // Any string loads here and is kept as the URI, whereas the SDK can fail to load a style
        // and then never calls onStyleLoaded.
        Handler(Looper.getMainLooper()).post {
            if (valid) {
                val loaded = Style(style)
                this.style = loaded
                onStyleLoaded?.onStyleLoaded(loaded)
            }
        }
    }

    fun isValid(): Boolean = valid

    /** Moves the camera; what the options leave out stays as it was. */
    fun setCamera(cameraOptions: CameraOptions) {
        cameraState = CameraState(
            cameraOptions.center ?: cameraState.center,
            cameraOptions.zoom ?: cameraState.zoom
        )
    }

    fun <T> gesturesPlugin(function: GesturesPlugin.() -> T): T = gestures.function()

    internal fun onDestroy() {
        valid = false
    }
}
