/*
 * JSON request body carrying only the trip id under key id, defaulting to 0.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelTrip(
    @Json(name = "id")
    var id: Int = 0
)
