/*
 * Moshi-serialized wrapper holding a route's list of legs, empty by default.
 */
package com.dalnotec.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Routes(
        @Json(name = "legs")
        var legs : List<Legs> = emptyList()
)
