/*
 * JSON model of a route lookup response: a list of Routes, empty when the key is absent.
 */
package com.dalnotec.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationApi (
    @Json(name = "routes")
    var routes : List<Routes> = listOf()
)
