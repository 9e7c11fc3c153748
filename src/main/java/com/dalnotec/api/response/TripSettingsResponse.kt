/*
 * Holds the minimum_distance setting as a string, which stays empty when the key is absent.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripSettingsResponse(
    @Json(name = "minimum_distance")
    val minimumDistance: String = "",
)
