// Stand-in for com.mapbox.maps.plugin.annotation.generated.PointAnnotation (Mapbox Maps SDK, not
// served by Maven Central): a point marker a PointAnnotationManager made.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.mapbox.geojson.Point

/**
 * The point is fixed here, whereas the SDK's annotation point can be set and applied through its
 * manager's update.
 */
class PointAnnotation internal constructor(val point: Point, val iconImageBitmap: Bitmap?)
