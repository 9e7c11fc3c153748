package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

//"id" : 1,"dark_mode" : false,"payment" : {},"requests":{},"distance_fare" : 6.0,"base_fare" : 0,"time_fare" : 0.8,"time" : 5
@JsonClass(generateAdapter = true)
data class Trip(
        var id: Int = 1,
        @Json(name = "dark_mode") var darkMode: Boolean = false,
        @Json(name = "payment") var payment: PaymentResponse? = null,
        @Json(name = "detalles_institucion") var institution: Institution? = null,
        @Json(name = "requests") var requests: TripInformation? = null,
        @Json(name = "distance_fare") var distanceFare: Double = 6.0,
        @Json(name = "base_fare") var baseFare: Float = 0f,
        @Json(name = "time_fare") var timeFare: Double = 0.8,
        @Json(name = "time") var time: Int = 5
)
