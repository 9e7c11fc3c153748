package com.dalnotec.api.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalnotec.api.response.TripInformation
import kotlinx.coroutines.flow.Flow

/**
 * Both reads return the first stored request, or null when the table is empty.
 */
@Dao
abstract class TripInformationDao: BaseDao<TripInformation> {

    // To get the Location for User on App
    @Query("Select * From tripInformation")
    abstract suspend fun getTripInformation() : TripInformation?

    @Query("Select * From tripInformation")
    abstract fun getTripInformationData() : Flow<TripInformation?>

}
