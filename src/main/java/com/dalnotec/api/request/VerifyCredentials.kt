/*
 * Holds the country code and mobile number sent as JSON; either one falls back to its default when
 * absent.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCredentials(
    @Json(name = "country_code")
    var countryCode: String = "+502",
    @Json(name = "mobile")
    var mobile: String = "",
)
