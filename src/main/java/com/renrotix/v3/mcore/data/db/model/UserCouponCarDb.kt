/*
 * Room entity row linking a dni to coupon idcupon, with display and condition fields.
 */
package com.renrotix.v3.mcore.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Column for tipo is named type, so queries must use that name.
 */
@Entity(tableName = "userCouponCarData")
data class UserCouponCarDb(
    @PrimaryKey(autoGenerate = true) var id: Int?,
    var dni: String,
    var idcupon: Int,
    var nombre: String,
    var titulo: String,
    var condicion: Int,
    @ColumnInfo(name = "type") var tipo: Int,
    var color: String
)
