/*
 * Room result that embeds a Trip's columns and attaches the TripInformation and Institution rows
 * whose tripId column matches the trip's id column.
 */
package com.dalnotec.api.persistence.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.dalnotec.api.response.Institution
import com.dalnotec.api.response.Trip
import com.dalnotec.api.response.TripInformation

data class TripRelation(
    @Embedded var trip: Trip,

    @Relation(parentColumn = "id", entityColumn = "tripId") var tripInformation: TripInformation?,

    @Relation(parentColumn = "id", entityColumn = "tripId") var institution: Institution?
)
