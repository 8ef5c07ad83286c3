/*
 * Room DAO for userCouponCarData, coupon rows keyed by user dni and coupon type. Every call
 * blocks, and since the builder does not allow main-thread queries, Room throws if one runs on the
 * main thread.
 */
package com.renrotix.v3.mcore.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renrotix.v3.mcore.data.db.model.UserCouponCarDb

@Dao
interface UserCouponCarDao {


    @Query("Select * from userCouponCarData")
    fun getAll(): List<UserCouponCarDb>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userCouponCarDb: UserCouponCarDb)

    @Update
    fun update(userCouponCarDb: UserCouponCarDb)

    @Delete
    fun delete(userCouponCarDb: UserCouponCarDb)

    @Query("Select * from userCouponCarData where dni=:userdni AND type=:typeCoupon")
    fun getAllCouponCarUser(userdni: String, typeCoupon: Int): List<UserCouponCarDb>

    /**
     * Highest id stored for that dni; with no matching row Room returns 0 for this Int result.
     */
    @Query("Select id from userCouponCarData where dni=:userdni ORDER BY id DESC Limit 1")
    fun getLastID(userdni: String): Int

    /**
     * Removes only this user's coupons of this type; their rows in uCouponParameterData are left
     * untouched here.
     */
    @Query("Delete from userCouponCarData where dni=:userdni AND type=:typeCoupon")
    fun deleteAllCouponType(userdni: String, typeCoupon: Int)

}
