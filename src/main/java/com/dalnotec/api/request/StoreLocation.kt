/*
 * Holds a timestamp string and coordinates under the keys datetime, lng and lat; none has a
 * default.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreLocation(
    @Json(name = "datetime") var datetime: String,
    @Json(name = "lng") var longitude:Double,
    @Json(name = "lat") var latitude: Double
)
