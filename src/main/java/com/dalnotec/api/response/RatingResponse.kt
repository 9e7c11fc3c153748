package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * @param userComment The user's comment about the service
 * @param userRating The rating offered by the user of the service
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RatingResponse(
        @Json(name = "user_comment")
        var userComment: String = "",
        @Json(name = "user_rating")
        var userRating: Int = 0) : Response
