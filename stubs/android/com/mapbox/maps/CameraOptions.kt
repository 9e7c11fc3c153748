// Stand-in for com.mapbox.maps.CameraOptions (Mapbox Maps SDK, not served by Maven Central): the
// center and zoom a camera move asks for; a value left unset keeps the camera's own.
package com.mapbox.maps

import com.mapbox.geojson.Point

/**
 * Only center and zoom are kept, unlike the SDK's options, which also take padding, anchor,
 * bearing and pitch.
 */
class CameraOptions private constructor(val center: Point?, val zoom: Double?) {

    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null

        fun center(center: Point?): Builder = apply { this.center = center }

        fun zoom(zoom: Double?): Builder = apply { this.zoom = zoom }

        fun build(): CameraOptions = CameraOptions(center, zoom)
    }
}
