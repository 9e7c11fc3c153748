/*
 * Holds the status flag and message of a trip cancellation; missing keys keep these defaults.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelTripResponse(
        @Json(name = "status") var status: Boolean = false,
        @Json(name = "message") var message: String = ""
)
