// Stand-in for com.mapbox.maps.MapView (Mapbox Maps SDK, not served by Maven Central). It draws
// nothing: it is a plain View, inflatable from XML, that holds its MapboxMap and the annotation and
// location plugins, keeping what the app sets on them. As the real view does, it follows the
// lifecycle of the window it is attached to: when that lifecycle is destroyed, its map is no longer
// valid.
package com.mapbox.maps

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin

open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    val mapboxMap: MapboxMap = MapboxMap()

    internal val annotationPlugin = AnnotationPlugin()

    internal val locationPlugin = LocationComponentPlugin()

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            mapboxMap.onDestroy()
        }
    }

    @JvmName("getMapboxMapDeprecated")
    fun getMapboxMap(): MapboxMap = mapboxMap

    /**
     * Only the destroy event is followed here, whereas the SDK's view also starts and stops its
     * renderer on the lifecycle's start and stop.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }
}
