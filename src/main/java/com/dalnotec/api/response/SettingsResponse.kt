/*
 * Carries settings read from a JSON response; every field is nullable and defaults to null, so an
 * absent key leaves its field null.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsResponse (
    @Json(name = "serviceTypes") var serviceTypes: List<ServiceType>? = null,
    @Json(name = "referral") var referral: Referral? = null,
    @Json(name = "android_api_key") var apiKey: String? = null,
    @Json(name = "waiting_time_minutes") var waiting_time_minutes: String? = null
)
