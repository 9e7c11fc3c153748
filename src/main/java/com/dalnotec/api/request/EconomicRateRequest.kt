/*
 * Wraps one string sent as JSON receive_multiple, empty by default.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EconomicRateRequest(
    @Json(name = "receive_multiple")
    var receiveMultiple: String = ""
)
