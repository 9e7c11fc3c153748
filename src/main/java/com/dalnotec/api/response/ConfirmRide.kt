/*
 * Holds the status flag and message of a ride confirmation; missing keys keep false and empty.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmRide(
        @Json(name = "status") var status: Boolean = false,
        @Json(name = "message") var message: String = ""
)
