/*
 * Serves as both a Room table row keyed by tripId and a Moshi JSON model, with institutionId read
 * under its own name.
 */
package com.dalnotec.api.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class Institution(
        var institutionId: Int = 0,
        @Json(name = "name")
        var institutionName: String = "",
        @PrimaryKey @Json(name = "trip_id")
        var tripId: Int = 0)
