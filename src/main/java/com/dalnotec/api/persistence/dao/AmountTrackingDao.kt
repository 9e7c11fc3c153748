/*
 * Reads amount tracking rows for a trip, either as the whole row or as one column, and can empty
 * the table; inserts and updates come from BaseDao.
 */
package com.dalnotec.api.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalnotec.api.model.AmountTracking

@Dao
abstract class AmountTrackingDao: BaseDao<AmountTracking> {

    /**
     * Each lookup returns null when no row has that tripId; with several matches Room returns the
     * first.
     */
    @Query("Select * from AmountTracking where tripId = :tripId")
    abstract suspend fun getAmountTracking(tripId: Int) : AmountTracking?

    @Query("Select kmsTraveled from AmountTracking where tripId = :tripId")
    abstract suspend fun getKmsTraveled(tripId: Int) : Float?

    @Query("Select tripStartTime from AmountTracking where tripId = :tripId")
    abstract suspend fun getTripStartTime(tripId: Int) : Long?

    @Query("Select amount from AmountTracking where tripId = :tripId")
    abstract suspend fun getCurrentAmount(tripId: Int) : Double?

    @Query("Delete from AmountTracking")
    abstract suspend fun deleteAll()

}
