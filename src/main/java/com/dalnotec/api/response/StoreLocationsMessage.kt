/*
 * Holds a status flag that must be supplied, plus message and error fields that default to empty
 * strings.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreLocationsMessage (
    @Json(name = "status") var status: Boolean,
    @Json(name = "message") var message: String = "",
    @Json(name = "error") var error: String = "")
