/*
 * Carries the mobile number, a latitude and longitude, payment mode, service type, and corporate
 * and voucher codes of an instant ride request, mapped to snake_case JSON keys by the annotations.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so any key may be missing.
 */
@JsonClass(generateAdapter = true)
data class InstantRideRequest(
        @Json(name = "mobile")
        var mobile: String = "",
        @Json(name = "s_latitude")
        var latitude: Double = 0.0,
        @Json(name = "s_longitude")
        var longitude: Double = 0.0,
        @Json(name = "payment_mode")
        var paymentMode: String = "",
        @Json(name = "service_type")
        var serviceType: Int = 0,
        @Json(name = "corporate_code")
        var corporateCode: String = "",
        @Json(name = "voucher_number")
        var voucherNumber: String = "",
        @Json(name = "voucher_code")
        var voucherCode: String = ""
)
