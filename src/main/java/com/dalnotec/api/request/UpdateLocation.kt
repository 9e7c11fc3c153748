/*
 * Holds latitude, longitude and current rate, which JSON input must supply, plus a datetime that
 * defaults to empty and an optional integer request id.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateLocation(
    @Json(name = "lat") var latitude: Double,
    @Json(name = "lng") var longitude: Double,
    @Json(name = "current_rate") var currentRate: Float,
    @Json(name = "datetime") var datetime: String = "",
    @Json(name = "request_id") var requestId: Int? = null
)
