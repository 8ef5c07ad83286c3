/*
 * Serializable leaf record listed in GrowingItem.detalle_archivos; omitted fields default to empty
 * strings and tipo -1.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

data class GrowingFile(

    val pdf_img: String? = "",
    val pdf_titulo: String? = "",
    val pdf_subTitulo: String? = "",
    val pdf_link: String? = "",
    val tipo: Int? = -1

) : Serializable
