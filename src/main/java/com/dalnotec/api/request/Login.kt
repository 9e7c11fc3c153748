/*
 * Models the login request body, which Moshi serializes to JSON with snake_case keys.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to an empty string, so a partly filled instance still serializes all
 * seven keys, with "" for unset values.
 */
@JsonClass(generateAdapter = true)
data class Login(

    @Json(name = "email")
    var email: String = "",

    @Json(name = "password")
    var password: String = "",

    @Json(name = "device_id")
    var deviceId: String = "",

    @Json(name = "device_type")
    var deviceType: String = "",

    @Json(name = "device_token")
    var deviceToken: String = "",

    @Json(name = "version_app")
    var versionApp: String = "",

    @Json(name = "app_type")
    var appType: String = "",
)
