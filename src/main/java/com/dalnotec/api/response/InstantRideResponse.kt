/*
 * Holds a ride reply read from JSON by Moshi. Snake_case keys map onto these properties, and each
 * property has a default, so a reply that is missing keys still yields an object.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstantRideResponse(
        @Json(name = "dark_mode")
        var darkMode: Boolean = false,
        @Json(name = "status")
        var status: Boolean = false,
        @Json(name = "message")
        var message: String = "",
        @Json(name = "data")
        var data: TripInformation = TripInformation(),
        @Json(name = "distance_fare")
        var distanceFare: Double = 0.0,
        @Json(name = "time_fare")
        var timeFare: Double = 0.0,
        @Json(name = "time")
        var time: Int = 0)
