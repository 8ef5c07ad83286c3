/*
 * Serializable model for one benefit in a category, with its discounts, company and image fields.
 * Every property is nullable and defaults to zero, an empty string or an empty list.
 */
package com.renrotix.spsa.start.otherbenefits.model

import java.io.Serializable

class Benefit(val idgroup: Int? = 0,
    val id:Int?=0,
    val descuentoPrincipal: String?="",
     val desc:String?="",
     val descuentos: List<Discount>?= arrayListOf(),
     val direccion:String?="",
     val color:String?="",
	 val icono:String?="",
	 val empresa:String?="",
	 val imglogo:String?="",
	 val imgdetalle:String?="",
    val imgpreview:String?=""
): Serializable
