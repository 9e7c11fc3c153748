/*
 * Holds the fields of a status update, each bound by Moshi to the JSON key in its annotation.
 * Every field has a default, so an empty instance carries empty strings and zeros.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateRequest (
    @Json(name = "status")
    var status: String = "",

    @Json(name = "_method")
    var method: String = "",

    @Json(name = "latitude")
    var latitude: Double = 0.0,

    @Json(name = "longitude")
    var longitude: Double = 0.0,

    @Json(name = "distance")
    var distance: Float = 0f,

    @Json(name = "wait_time")
    var waitTime: Int = 0,

    @Json(name = "totalTrip")
    var totalTrip: Float = 0f

)
