package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the trip payment-mode change: the trip request id, then the new mode, which the caller
 * sets after construction.
 */
@JsonClass(generateAdapter = true)
data class UpdatePaymentMode(
    @Json(name = "request_id")
    var requestId: String = "",

    @Json(name = "payment_mode")
    var paymentMode: String = ""
)
