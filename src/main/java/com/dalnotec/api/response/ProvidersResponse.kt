/*
 * Holds one provider record that Moshi reads from JSON, mapping snake_case keys such as first_name
 * to properties, with zero or empty defaults when a key is absent.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter at compile time rather than through reflection.
 */
@JsonClass(generateAdapter = true)
data class ProvidersResponse (
    @Json(name = "id")
    var id: Int = 0,
    @Json(name = "latitude")
    var latitude: Double =0.0,
    @Json(name = "longitude")
    var longitude: Double =0.0,
    @Json(name = "first_name")
    var firstName: String = "",
    @Json(name = "last_name")
    var lastName: String = "",
    @Json(name = "distance")
    var distance: Double  = 0.0

)
