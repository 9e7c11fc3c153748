/*
 * Moshi-serialized record of a date string and a trip id.
 */
package com.dalnotec.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendHistoryLocationData (
    var date : String="",
    var tripId : Int=0
)
