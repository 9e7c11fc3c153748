// Stand-in for com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions (Mapbox Maps SDK,
// not served by Maven Central): where a point marker goes and the image it shows.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.mapbox.geojson.Point

class PointAnnotationOptions {

    var point: Point? = null
        private set

    var iconImageBitmap: Bitmap? = null
        private set

    fun withPoint(point: Point): PointAnnotationOptions = apply { this.point = point }

    /**
     * Only a Bitmap icon is taken here, whereas the SDK also takes the id of a style image as a
     * String.
     */
    fun withIconImage(iconImage: Bitmap): PointAnnotationOptions = apply { this.iconImageBitmap = iconImage }
}
