/*
 * Request body holding a single integer id, sent as JSON key "id".
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Logout(
    @Json(name = "id")
    var id: Int = 0
)
