/*
 * Serializable group of benefits as returned in the response data. Its descuentos holds Benefit
 * items, not Discount.
 */
package com.renrotix.spsa.start.otherbenefits.model

import java.io.Serializable

class BenefitCategory(
    val id:Int?=0,
    val descuentoPrincipal: String?="",
    val imgpreview:String?="",
    val color:String?="",
    val descuentos:List<Benefit>?= emptyList()
): Serializable
