/*
 * Holds the message and numeric code of a card payment; absent keys keep these defaults.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPaymentResponse (
        @Json(name = "message") var message: String = "",
        @Json(name = "code") var code: Double = 0.0
)
