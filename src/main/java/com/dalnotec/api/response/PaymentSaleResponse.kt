/*
 * Holds a payment sale reply: a message and redirect data, both defaulting to empty strings.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentSaleResponse(
    @Json(name = "message") var message: String = "",
    @Json(name = "RedirectData") var redirectData: String = ""
)
