/*
 * Carries the same update fields plus fecha_hora_enlace, with waitTime as Float and totalTrip as
 * String. UpdateRequestCallJsonAdapter reads and writes it through the keys named here.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateRequestCall (

    @Json(name = "fecha_hora_enlace")
    var dateTimeLink: String = "",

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
    var waitTime: Float = 0f,

    @Json(name = "totalTrip")
    var totalTrip: String = ""

)
