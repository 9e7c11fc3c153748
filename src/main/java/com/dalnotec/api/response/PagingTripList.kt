/*
 * One page of trips and the number of the last page; a missing key defaults to an empty list or to
 * page 1.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagingTripList(
    @Json(name = "data")
    var data: List<TripList> = emptyList(),
    @Json(name = "last_page")
    var lastPage: Int = 1
)
