package com.dalnotec.api.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalnotec.api.response.TripInformation
import kotlinx.coroutines.flow.Flow

/**
 * The join keeps only requests tied to a stored trip that have no arrival date; the result is null
 * when none match.
 */
@Dao
abstract class TripInformationDao: BaseDao<TripInformation> {

    // To get the Location for User on App
    @Query("Select tripInformation.id, trip.id,tripInformation.address, tripInformation.dateRequest, tripInformation.numberOfOrder, tripInformation.tripId, tripInformation.distanceToDestination as distanceToDestination From tripInformation join trip On tripInformation.tripId = trip.id Where tripInformation.tripId = trip.id And dateArrive Is Null")
    abstract suspend fun getTripInformation() : TripInformation?

    @Query("Select * From tripInformation")
    abstract fun getTripInformationData() : Flow<TripInformation?>

}
