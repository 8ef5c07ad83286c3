/*
 * Room DAO for uCouponParameterData, name and value rows linked to a coupon through idcupondb and
 * also tagged with dni and typecoupon so they can be cleared in bulk.
 */
package com.renrotix.v3.mcore.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renrotix.v3.mcore.data.db.model.UCouponParameterDb

@Dao
interface UserCouponParameterDao {
    @Query("Select * from uCouponParameterData")
    fun getAll(): List<UCouponParameterDb>


    /**
     * Returns an empty list when no row has this idcupondb.
     */
    @Query("Select * from uCouponParameterData where idcupondb=:couponKey")
    fun getAllCouponParameter(couponKey: Int): List<UCouponParameterDb>

    /**
     * Bulk delete by dni and typecoupon, the same pair deleteAllCouponType uses on the coupon
     * table.
     */
    @Query("Delete from uCouponParameterData where dni=:userdni AND typecoupon=:typeCoupon")
    fun deleteAllParameterxType(userdni: String, typeCoupon: Int)


    @Query("Delete from uCouponParameterData where idcupondb=:couponKey")
    fun deletePrameter(couponKey: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(couponParameterDb: UCouponParameterDb)

    @Update
    fun update(couponParameterDb: UCouponParameterDb)

    @Delete
    fun delete(couponParameterDb: UCouponParameterDb)

}
