/*
 * insertUser empties the user table and then inserts, so one user row remains afterwards; getUser
 * returns the first row, or null when the table is empty.
 */
package com.dalnotec.api.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalnotec.api.response.User

@Dao
abstract class UserDao: BaseDao<User> {

    // To get the user
    @Query("Select * from user")
    abstract suspend fun getUser() : User?

    // To delete the user
    @Query("Delete from user")
    abstract suspend fun deleteUser()

    open suspend fun insertUser(user: User){
        deleteUser()
        insert(user)
    }
}
