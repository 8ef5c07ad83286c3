package com.renrotix.v3.mcore.data.db.model

/**
 * Every property, id included, takes part in equals and hashCode.
 */
data class UserCouponCarDb(
    var id: Int?,
    var dni: String,
    var idcupon: Int,
    var nombre: String,
    var titulo: String,
    var condicion: Int,
    var tipo: Int,
    var color: String
)
