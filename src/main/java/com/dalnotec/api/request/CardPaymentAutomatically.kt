/*
 * Holds one request id, sent under "request_id", default 0.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPaymentAutomatically(
    @Json(name = "request_id") var requestId: Int = 0
)
