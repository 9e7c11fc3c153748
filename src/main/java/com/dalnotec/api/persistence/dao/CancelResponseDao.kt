/*
 * Reads stored cancel reasons, either all sorted by reason ascending or one by id.
 */
package com.dalnotec.api.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalnotec.api.response.CancelReasons

@Dao
abstract class CancelResponseDao: BaseDao<CancelReasons> {

    /**
     * SQLite table names ignore case, so both queries read the same CancelReasons table.
     */
    @Query("Select * from CancelReasons Order By reason ASC")
    abstract suspend fun getCancelResponse() : List<CancelReasons>?

    @Query("Select * from cancelReasons where id = :id")
    abstract suspend fun getCancelResponseById(id: Int) : CancelReasons?
}
