/*
 * Serializable document attached to a discount, holding a type id, titles and a download URL.
 */
package com.renrotix.spsa.start.otherbenefits.model

import java.io.Serializable

class Document(
    val idTipo:Int?=0,
    val titulo:String?="",
    val subTitulo:String?="",
    val urlDescarga:String?=""
):Serializable
