/*
 * Holds the recognizer's name, area and tienda fields with their images, plus the recognition's
 * tipo, categoria, puntaje and fecha.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * sexo_afiliado and tipo default to -1, puntaje defaults to 0, and fecha is a plain String.
 */
class SPSARecognizer(
        var nombres_reconocedor: String? = "",
        var area_afiliado: String? = "",
        var tienda_afiliado: String? = "",
        var img_area: String? = "",
        var img_tienda: String? = "",
        var sexo_afiliado: Int? = -1,

        var tipo: Int? = -1,
        var categoria: String? = "",
        var puntaje: Int? = 0,
        var fecha: String? = ""

): Serializable
