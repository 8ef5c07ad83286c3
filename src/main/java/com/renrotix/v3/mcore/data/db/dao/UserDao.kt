/*
 * Room DAO for the user table, with blocking, suspend and LiveData variants like the other
 * per-user DAOs.
 */
package com.renrotix.v3.mcore.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renrotix.v3.mcore.data.db.model.UserDb

@Dao
interface UserDao {

    @Query("Select * from user")
    fun getAll(): List<UserDb>

    @Query("Select * from user")
    fun getAllSync(): LiveData<List<UserDb>>

    /**
     * REPLACE deletes any row with a clashing primary key and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSync(user: UserDb)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: UserDb)

    @Update
    suspend fun updateSync(user: UserDb)

    /**
     * Update and delete match rows by primary key; an entity with no stored row changes nothing.
     */
    @Update
    fun update(user: UserDb)

    @Delete
    fun delete(user: UserDb)

    @Delete
    suspend fun deleteSync(user: UserDb)

}
