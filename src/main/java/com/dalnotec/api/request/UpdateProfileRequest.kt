package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Profile fields sent on update, under the same keys the profile (User) comes back with.
 */
@JsonClass(generateAdapter = true)
data class UpdateProfileRequest(
    @Json(name = "first_name")
    var firstName: String = "",

    @Json(name = "last_name")
    var lastName: String = "",

    @Json(name = "email")
    var email: String = "",

    @Json(name = "mobile")
    var mobile: String = ""
)
