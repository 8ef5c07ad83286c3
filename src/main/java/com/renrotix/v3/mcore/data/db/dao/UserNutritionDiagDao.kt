/*
 * Room DAO for userNutrition, adding per-user reads filtered by dni and ordered newest id first to
 * the usual blocking and suspend writes.
 */
package com.renrotix.v3.mcore.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renrotix.v3.mcore.data.db.model.UserNutritionDiagDb

@Dao
interface UserNutritionDiagDao {

    @Query("Select * from userNutrition")
    fun getAll(): List<UserNutritionDiagDb>

    @Query("Select * from userNutrition")
    fun getAllSync(): LiveData<List<UserNutritionDiagDb>>

    /**
     * Rows come back highest id first, so ids 3, 7, 5 are returned as 7, 5, 3; an unknown dni
     * gives an empty list rather than null.
     */
    @Query("Select * from userNutrition where dni=:userdni ORDER BY id DESC")
    fun getAllPerUser(userdni: String): MutableList<UserNutritionDiagDb>?

    @Query("Select * from userNutrition where dni=:userdni ORDER BY id DESC")
    fun getAllPerUserSync(userdni: String): LiveData<List<UserNutritionDiagDb>>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSync(userNutritionDiagDb: UserNutritionDiagDb)

    /**
     * REPLACE swaps in the new row when its id already exists, so insert also serves as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userNutritionDiagDb: UserNutritionDiagDb)

    @Update
    suspend fun updateSync(userNutritionDiagDb: UserNutritionDiagDb)

    @Update
    fun update(userNutritionDiagDb: UserNutritionDiagDb)

    @Delete
    fun delete(userNutritionDiagDb: UserNutritionDiagDb)

    @Delete
    suspend fun deleteSync(userNutritionDiagDb: UserNutritionDiagDb)
}
