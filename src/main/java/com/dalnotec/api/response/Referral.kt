/*
 * Holds referral values read from JSON, where each of the four properties defaults to an empty
 * string when its key is absent.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Referral(
    @Json(name = "referral") var referral: String = "", @Json(name = "count") var count: String = "",
    @Json(name = "ammount") var amount: String = "", @Json(name = "ride_otp") var rideOtp: String = ""
)
