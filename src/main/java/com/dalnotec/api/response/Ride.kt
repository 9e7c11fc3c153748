/*
 * Holds ride details read from JSON: booking id, distance, travel time, a nested payment, payment
 * mode and assignment time, each with a default for an absent key.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ride(
    @Json(name = "booking_id") var bookingId: String = "", @Json(name = "distance") var distance: Double = 0.0, @Json(name = "travel_time") var travelTime: String = "",
    @Json(name = "payment") var payment: PaymentResponse = PaymentResponse(), @Json(name = "payment_mode") var paymentMode: String = "", @Json(name = "assigned_at") var assignedAt: String = ""
)
