/*
 * Carries a bid confirmation response: two flags, a message, trip information and fare and time
 * values, each bound to a snake_case JSON key and defaulted when absent.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BidConfirm(
    @Json(name = "dark_mode") var darkMode: Boolean = false,
    @Json(name = "status") var status: Boolean = false,
    @Json(name = "message") var message: String = "",
    @Json(name = "data") var data: TripInformation = TripInformation(),
    @Json(name = "distance_fare") var distanceFare: Double = 5.25,
    @Json(name = "time_fare") var timeFare: Double = 0.70,
    @Json(name = "time") var time: Int = 22
)
