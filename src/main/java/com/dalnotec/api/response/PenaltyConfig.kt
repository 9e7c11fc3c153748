/*
 * Holds a penalty setting: a time string, an integer timeRemain and three messages, each
 * defaulting to empty or zero when the JSON omits it.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PenaltyConfig(
    @Json(name = "time") var time: String = "",
    @Json(name = "time_remain") var timeRemain: Int = 0,
    @Json(name = "message_remain") var messageRemain: String = "",
    @Json(name = "message_reject") var messageReject: String = "",
    @Json(name = "message_no_action") var messageNoAction: String = ""
)
