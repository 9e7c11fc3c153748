/*
 * Rating payload for a Moshi adapter; absent keys default to 0 and an empty string.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingData(
    @Json(name = "rating")
    var rating: Int = 0,

    @Json(name = "comment")
    var comment: String = ""
)
