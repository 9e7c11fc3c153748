package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Restore user password request
 */
@JsonClass(generateAdapter = true)
data class RestorePasswordRequest(
    @Json(name = "id") var id: String = "",
    @Json(name = "password") var password: String = "",
    @Json(name = "password_confirmation") var passwordConfirm: String = ""
)
