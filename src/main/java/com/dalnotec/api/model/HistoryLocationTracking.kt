/*
 * Room entity that stores one recorded latitude/longitude point of a trip, along with its date
 * text and mode.
 */
package com.dalnotec.api.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class HistoryLocationTracking(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var date: String = "",
    var tripId: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var mode: String = "ROUTE"
)
