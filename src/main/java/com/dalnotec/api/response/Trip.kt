package com.dalnotec.api.response

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

//"id" : 1,"dark_mode" : false,"payment" : {},"requests":{},"distance_fare" : 6.0,"base_fare" : 0,"time_fare" : 0.8,"time" : 5
@Entity
@JsonClass(generateAdapter = true)
data class Trip(
        @PrimaryKey var id: Int = 1,
        @Json(name = "dark_mode") var darkMode: Boolean = false,
        @Embedded(prefix = "payment_") @Json(name = "payment") var payment: PaymentResponse? = null,
        @Embedded(prefix = "institution_") @Json(name = "detalles_institucion") var institution: Institution? = null,
        @Embedded(prefix = "requests_") @Json(name = "requests") var requests: TripInformation? = null,
        @Json(name = "distance_fare") var distanceFare: Double = 6.0,
        @Json(name = "base_fare") var baseFare: Float = 0f,
        @Json(name = "time_fare") var timeFare: Double = 0.8,
        @Json(name = "time") var time: Int = 5
)
