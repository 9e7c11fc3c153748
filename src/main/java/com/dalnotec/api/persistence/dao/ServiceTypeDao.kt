/*
 * Reads all stored service types sorted by name; writes come from the shared BaseDao methods.
 */
package com.dalnotec.api.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalnotec.api.response.ServiceType

@Dao
abstract class ServiceTypeDao: BaseDao<ServiceType> {

    // To get ServiceType From Db
    @Query("Select * from ServiceType Order By name")
    abstract suspend fun getServiceType() : MutableList<ServiceType>?

}
