/*
 * Stores location history rows tagged with a tripId; getHistory returns every row for that trip,
 * or an empty list when there are none.
 */
package com.dalnotec.api.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalnotec.api.model.HistoryLocationTracking

@Dao
abstract class HistoryLocationTrackingDao: BaseDao<HistoryLocationTracking> {

    @Query("Select * from historyLocationTracking where tripId = :tripId")
    abstract suspend fun getHistory(tripId: Int) : MutableList<HistoryLocationTracking>

    /**
     * Deletes only the rows whose tripId equals the argument; rows of other trips stay.
     */
    @Query("Delete from historyLocationTracking where tripId = :tripId")
    abstract suspend fun deleteAllExceptActualTrip(tripId: Int)

}
