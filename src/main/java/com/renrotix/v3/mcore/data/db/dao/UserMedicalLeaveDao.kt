/*
 * Room DAO for userleave, with each write available as a blocking call or a suspend function.
 */
package com.renrotix.v3.mcore.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renrotix.v3.mcore.data.db.model.UserMedicalLeaveDb

@Dao
interface UserMedicalLeaveDao {

    @Query("Select * from userleave")
    fun getAll(): List<UserMedicalLeaveDb>

    /**
     * Same query as getAll, but the LiveData is refreshed by Room on table changes and queried off
     * the main thread.
     */
    @Query("Select * from userleave")
    fun getAllUserSync(): LiveData<List<UserMedicalLeaveDb>>

    /**
     * Suspend variants run on Room's own executor, so a coroutine on the main thread may call
     * them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSync(medicalLeave: UserMedicalLeaveDb)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(medicalLeave: UserMedicalLeaveDb)

    @Update
    suspend fun updateSync(medicalLeave: UserMedicalLeaveDb)

    @Update
    fun update(medicalLeave: UserMedicalLeaveDb)

    @Delete
    fun delete(medicalLeave: UserMedicalLeaveDb)

    @Delete
    suspend fun deleteSync(medicalLeave: UserMedicalLeaveDb)

}
