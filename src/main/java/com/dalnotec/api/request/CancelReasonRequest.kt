/*
 * JSON body pairing a trip id, sent under key id, with a cancel_reason text.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelReasonRequest(
    @Json(name = "id")
    var tripId: Int = 0,

    @Json(name = "cancel_reason")
    var cancelReason: String = ""
)
