/*
 * Room entity storing one date string per trip id.
 */
package com.dalnotec.api.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CountTimer (
    @PrimaryKey var tripId: Int = 0,
    var date:String = ""
)
