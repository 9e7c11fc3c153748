/*
 * Immutable holder for a status flag and a message, both defaulted so JSON may omit either.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralResponse(
        @Json(name = "status")
        val status: Boolean = false,
        @Json(name = "message")
        val message: String = ""
)
