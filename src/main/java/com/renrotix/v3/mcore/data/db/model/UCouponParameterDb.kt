package com.renrotix.v3.mcore.data.db.model

/**
 * Every property is mutable and part of equals/hashCode, so never change one while the object is a
 * hash key.
 */
data class UCouponParameterDb (
    var id: Int?,
    var idcupondb: Int,
    var dni: String,
    var name: String,
    var value: String,
    var type: Int,
    var typeCoupon: Int
)
