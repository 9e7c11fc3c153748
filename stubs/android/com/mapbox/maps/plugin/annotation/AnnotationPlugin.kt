// Stand-in for the Mapbox Maps annotation plugin (com.mapbox.maps.plugin.annotation, not served by
// Maven Central): the annotation managers made for a map view, kept so what they hold can be read
// back. MapView.annotations gives a map view's plugin.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager

class AnnotationPlugin internal constructor() {

    private val managers = mutableListOf<PointAnnotationManager>()

    /** The managers made so far, oldest first. */
    val annotationManagers: List<PointAnnotationManager>
        get() = managers.toList()

    internal fun addManager(manager: PointAnnotationManager): PointAnnotationManager {
        managers.add(manager)
        return manager
    }

    /** The manager and its markers leave the map. */
    fun removeAnnotationManager(manager: PointAnnotationManager) {
        managers.remove(manager)
    }
}

val MapView.annotations: AnnotationPlugin
    get() = annotationPlugin
