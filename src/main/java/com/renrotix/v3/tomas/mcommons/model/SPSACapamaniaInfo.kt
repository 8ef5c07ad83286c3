/*
 * Middle layer between SPSACapamania and the SPSACapamaniaDetail entries it lists.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * Unlike detalle in SPSACapamania, this detalle is a var and can be reassigned.
 */
class SPSACapamaniaInfo(
    var titulo: String?="",
    var descripcion: String?="",
    var boton_color:String?="",
    var boton_titulo:String?="",
    var detalle: List<SPSACapamaniaDetail>? = emptyList(),
):Serializable
