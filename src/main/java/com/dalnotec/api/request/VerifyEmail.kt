/*
 * Wraps one email string for JSON; it is empty when absent from input.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyEmail(
    @Json(name = "email")
    var email: String = ""
)
