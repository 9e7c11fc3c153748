/*
 * Carries a trip id with corporate and voucher codes as request_id, corporate_code and
 * voucher_number, defaulting to 0 and empty strings.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateTripRequest(
    @Json(name = "request_id")
    var tripId: Int = 0,
    @Json(name = "corporate_code")
    var corporateCode: String = "",
    @Json(name = "voucher_number")
    var voucherCode: String = ""
)
