package com.dalnotec.goupiloto.taximeter

import android.location.Location

/**
 * The taximeter of the trip in progress. Repository.createTripRequest copies in the fares the trip
 * brings; the price StatusFlow posts is baseFare + km × distanceFare + minutes × timeFare. It also
 * keeps the driver's last known location, which the location updates write and Home reads.
 */
object TaximeterDataProvider {

    var baseFare: Float = 0f
    var distanceFare: Double = 0.0
    var timeFare: Double = 0.0
    var time: Int = 0
    var location: Location? = null

    /** Whether the meter runs for a trip, and since when (0 while it does not). */
    var isTrip: Boolean = false
        private set
    var startTime: Long = 0
        private set

    /**
     * Calling with true again restarts the clock; false clears it to 0. GpsTrackerService only
     * calls it with true when isTrip is false.
     */
    fun initTaximeter(isTrip: Boolean) {
        this.isTrip = isTrip
        startTime = if (isTrip) System.currentTimeMillis() else 0
    }
}
