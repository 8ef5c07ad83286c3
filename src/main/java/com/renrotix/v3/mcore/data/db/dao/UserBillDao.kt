/*
 * Room DAO for the userbill table, with each write as a blocking call and a suspend call, and
 * reads as a one-shot list or LiveData.
 */
package com.renrotix.v3.mcore.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renrotix.v3.mcore.data.db.model.UserBillDb

@Dao
interface UserBillDao {

    @Query("Select * from userbill")
    fun getAll(): List<UserBillDb>

    /**
     * Room re-runs this query and pushes a new list whenever userbill changes.
     */
    @Query("Select * from userbill")
    fun getAllSync(): LiveData<List<UserBillDb>>

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSync(bill: UserBillDb)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bill: UserBillDb)

    @Update
    suspend fun updateSync(bill: UserBillDb)

    @Update
    fun update(bill: UserBillDb)

    @Delete
    fun delete(bill: UserBillDb)

    @Delete
    suspend fun deleteSync(bill: UserBillDb)
}
