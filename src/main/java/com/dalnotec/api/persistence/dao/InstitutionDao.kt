/*
 * Reads the stored institution; the query has no filter, so Room returns the first row it finds.
 */
package com.dalnotec.api.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalnotec.api.response.Institution

@Dao
abstract class InstitutionDao: BaseDao<Institution> {

    @Query("Select * from institution")
    abstract suspend fun getInstitution() : Institution

}
