/*
 * Moshi-mapped leg of a route holding distance and duration values, both nullable and null by
 * default.
 */
package com.dalnotec.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Legs (
    @Json(name = "distance")
    var distance : LocationData? = null,

    @Json(name = "duration")
    var duration : LocationData? = null
)
