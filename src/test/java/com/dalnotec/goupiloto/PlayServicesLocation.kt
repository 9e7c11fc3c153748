package com.dalnotec.goupiloto

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * Stand-in for the Google Play services app of a phone, which the emulated phone lacks: the fused
 * location client answers the last location from the platform's location manager, where the
 * device's GPS puts it. Only the call the app makes (lastLocation) is answered.
 */
@Implements(LocationServices::class)
class PlayServicesLocation {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client(activity)

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client(context)

        /**
         * Each call builds a new client over the same location manager, so every client answers
         * the same last GPS fix. getLastKnownLocation gives null until a fix exists, and the Task
         * then completes with null.
         */
        private fun client(context: Context): FusedLocationProviderClient {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val type = FusedLocationProviderClient::class.java
            // The proxy implements only the interface. hashCode, equals and toString are answered
            // because collections and logging call them on any object. Any other method throws
            // UnsupportedOperationException naming it.
            return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                when (method.name) {
                    "getLastLocation" -> Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    "toString" -> "PlayServicesLocation"
                    else -> throw UnsupportedOperationException(method.name)
                }
            } as FusedLocationProviderClient
        }
    }
}
