/*
 * JSON request body with keys request_id, status, latitude and longitude; each property has a
 * default that applies when its key is absent.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptTrip(
    @Json(name = "request_id")
    var requestId: Int = 0,

    @Json(name = "status")
    var status: String = "",

    @Json(name = "latitude")
    var latitude: Double = 0.0,

    @Json(name = "longitude")
    var longitude: Double = 0.0
)
