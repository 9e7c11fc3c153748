/*
 * Holds the country code and mobile number of a forget-password request, serialized with Moshi.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgetPasswordRequest(
        @Json(name = "country_code")
        var countryCode: String = "502",
        @Json(name = "mobile")
        var mobile: String = ""
)
