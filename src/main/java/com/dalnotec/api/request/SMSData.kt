/*
 * Holds a mobile number, country code and request id under JSON keys; each defaults to an empty
 * string.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SMSData(
    @Json(name = "mobile") var mobile: String = "",
    @Json(name = "country_code") var countryCode: String = "",
    @Json(name = "request_id") var requestId: String = ""
)
