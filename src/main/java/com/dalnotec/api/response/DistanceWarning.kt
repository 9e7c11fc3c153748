/*
 * Moshi-mapped warning holding distance text and a show flag, both defaulted.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DistanceWarning(
  @Json(name = "distance") var distance: String = "",
  @Json(name = "show") var show: Boolean = false
)
