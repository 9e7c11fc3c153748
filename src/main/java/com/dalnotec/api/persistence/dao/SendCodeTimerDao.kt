/*
 * Looks up a send-code timer by its id, returning null when no row has that id.
 */
package com.dalnotec.api.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalnotec.api.model.SendCodeTimer

@Dao
abstract class SendCodeTimerDao: BaseDao<SendCodeTimer> {

    @Query("Select * from SendCodeTimer where id = :id")
    abstract suspend fun getSendCodeTimer(id: Int) : SendCodeTimer?
}
