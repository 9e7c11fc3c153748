/*
 * Holds four summary figures read from the JSON keys rides, revenue, cancel_rides and
 * scheduled_rides, each zero when absent.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryResponse(
        @Json(name = "rides") var rides: Int = 0,
        @Json(name = "revenue") var revenue: Float = 0f,
        @Json(name = "cancel_rides") var cancelRides: Int = 0,
        @Json(name = "scheduled_rides") var scheduledRides: Int = 0
)
