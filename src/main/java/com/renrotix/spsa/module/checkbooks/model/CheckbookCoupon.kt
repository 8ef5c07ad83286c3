package com.renrotix.spsa.module.checkbooks.model

import java.io.Serializable

/**
 * Entidad para manejar información de chequera.
 */
class CheckbookCoupon(
    var titulo: String? = "",
    val descripcion: String? = "",
    var cupones: MutableList<Coupon>? = mutableListOf(),
) : Serializable
