package com.renrotix.spsa.module.checkbooks.model

import java.io.Serializable

/**
 * Entidad para manejar información de un cupón de chequera.
 */
class Coupon(
    var titulo: String? = "",
    val subtitulo: String? = "",
    var imagen: String? = "",
    var descripcion: String? = "",
    var color_1: String? = "",
    var color_2: String? = ""
) : Serializable
