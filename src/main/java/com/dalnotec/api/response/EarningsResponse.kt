/*
 * Moshi-mapped earnings response holding a list of rides, defaulting to empty.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsResponse(
  @Json(name = "rides") val rides: List<Ride> = emptyList()
)
