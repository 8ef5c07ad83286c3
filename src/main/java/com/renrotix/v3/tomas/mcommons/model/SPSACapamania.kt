/*
 * Top-level record whose detalle nests SPSACapamaniaInfo, which lists SPSACapamaniaDetail entries.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * detalle is read-only, and each default instance builds its own SPSACapamaniaInfo.
 */
class SPSACapamania(
    var imagen:String?="",
    var titulo: String?="",
    var descripcion: String?="",
    var boton_titulo:String?="",
    var boton_color:String?="",
    val detalle: SPSACapamaniaInfo? = SPSACapamaniaInfo()
):Serializable
