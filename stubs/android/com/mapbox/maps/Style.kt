// Stand-in for com.mapbox.maps.Style (Mapbox Maps SDK, not served by Maven Central): a loaded
// style, known only by its URI, and the callback MapboxMap.loadStyle calls with it.
package com.mapbox.maps

class Style internal constructor(val styleURI: String) {

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
