/*
 * Room entity row holding one name/value parameter, linked to a coupon by idcupondb and dni.
 */
package com.renrotix.v3.mcore.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Insert with a null id so Room generates the key.
 */
@Entity(tableName = "uCouponParameterData")
data class UCouponParameterDb (
    @PrimaryKey(autoGenerate = true) var id: Int?,
    var idcupondb: Int,
    var dni: String,
    var name: String,
    var value: String,
    var type: Int,
    @ColumnInfo(name = "typecoupon") var typeCoupon: Int
)
