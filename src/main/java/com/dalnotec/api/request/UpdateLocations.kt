/*
 * Request body pairing a mode string with store locations, which default to an empty list.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateLocations(@Json(name = "mode") var mode: String,
                           @Json(name = "locations") var locations: List<StoreLocation> = emptyList()
)
