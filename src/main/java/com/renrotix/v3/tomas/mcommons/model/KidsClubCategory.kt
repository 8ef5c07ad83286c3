/*
 * Holds the display strings for one category, the leaf under KidsClubSubDetail.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * All parameters default to empty strings, which gives a no-argument constructor, but each field
 * can still be set to null.
 */
class KidsClubCategory(
    var imagen_titulo: String? = "",
    var imagen_detalle: String? = "",
    var categoria: String? = "",
    var categoria_color: String? = "",
    var titulo: String? = "",
    var edad: String? = "",
    var color_edad: String? = "",
    var descripcion: String? = "",
    var boton_color: String? = "",
    var boton_titulo: String? = "",
    var boton_link: String? = "",
    var boton_link_android: String? = ""
): Serializable
