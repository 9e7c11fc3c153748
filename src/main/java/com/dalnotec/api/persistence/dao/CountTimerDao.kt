/*
 * Looks up a count timer by tripId, returning null when none is stored, and can delete every
 * CountTimer row regardless of trip.
 */
package com.dalnotec.api.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalnotec.api.model.CountTimer

@Dao
abstract class CountTimerDao: BaseDao<CountTimer> {

    @Query("Select * from CountTimer where tripId = :tripId")
    abstract suspend fun getCountTimer(tripId: Int) : CountTimer?

    @Query("Delete from CountTimer")
    abstract suspend fun deleteAllCountTimer()
}
