/*
 * Three float amounts read from JSON (payable, coupon discount and trip total), each 0 when its
 * key is absent.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDetailsResponse(
    @Json(name = "total_payable")
    var totalPayable: Float = 0f,
    @Json(name = "discount_coupon")
    var discountCoupon: Float = 0f,
    @Json(name = "total_trip")
    var totalTrip: Float = 0f
)
