/*
 * Holds the three password fields for a password change, mapped to snake_case JSON keys, each
 * defaulting to an empty string.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
    @Json(name = "password_old")
    var currentPassword: String = "",
    @Json(name = "password")
    var newPassword: String = "",
    @Json(name = "password_confirmation")
    var confirmedPassword: String = ""
)
