// Stand-in for com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager (Mapbox Maps SDK,
// not served by Maven Central): the point markers on a map, kept in the order they were made
// (nothing is drawn).
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotationManager internal constructor() {

    private val created = mutableListOf<PointAnnotation>()

    /** The markers on the map now. */
    val annotations: List<PointAnnotation>
        get() = created.toList()

    /** Adds a marker; the options must give its point, as in the SDK. */
    fun create(option: PointAnnotationOptions): PointAnnotation {
        val point = requireNotNull(option.point) { "point is required to create a PointAnnotation" }
        return PointAnnotation(point, option.iconImageBitmap).also { created.add(it) }
    }

    fun deleteAll() {
        created.clear()
    }
}

/**
 * Takes no AnnotationConfig, unlike the SDK's, which accepts an optional one.
 */
fun AnnotationPlugin.createPointAnnotationManager(): PointAnnotationManager =
    addManager(PointAnnotationManager())
