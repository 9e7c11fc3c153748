/*
 * Moshi-serialized pair of a text label and a numeric value, both defaulted.
 */
package com.dalnotec.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationData (
    @Json(name = "text")
    var text:String="",
    @Json(name = "value")
    val value:Double = 0.0
)
