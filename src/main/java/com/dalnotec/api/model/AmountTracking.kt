/*
 * Room entity keyed by trip id; a new row's amount starts at 2.00.
 */
package com.dalnotec.api.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AmountTracking (
    @PrimaryKey var tripId: Int = 0,
    var amount:Float=2.00f,
    var tripStartTime:Long=0,
    var kmsTraveled:Float=0f,
    var whenTripStart:Boolean=false
)
