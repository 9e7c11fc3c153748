package com.dalnotec.api.persistence.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * The conflict strategy differs per method: only insert and update replace existing rows, while
 * insertAll aborts on a duplicate key.
 */
interface BaseDao<T> {

    // Insert one item of type T
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: T)

    // Insert all item of type T
    @Insert
    suspend fun insertAll(items: List<T>)

    // Update one item of type T
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(item: T)

    // Update all item of type T
    @Update
    suspend fun updateAll(items: List<T>)

    // Delete one item of type T
    @Delete
    suspend fun delete(item: T)
}
