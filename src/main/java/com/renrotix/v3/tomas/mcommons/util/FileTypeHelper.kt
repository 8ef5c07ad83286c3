/*
 * Maps a file type code to a download label and a format icon.
 */
package com.renrotix.v3.tomas.mcommons.util

import com.renrotix.v3.tomas.mcommons.R

object FileTypeHelper {

    fun build(type: String): Pair<String, Int> {
        val message: Pair<String, Int> = Pair("", 0)
        // Codes "0" to "4" are matched as strings, so "1" gives the PDF label and icon. Any other
        // code, such as "5" or " 1", returns ("", 0), and 0 is not a valid drawable id.
        return when (type) {
            "0" -> Pair("Descargar Imagen", R.drawable.ic_format_jpg)
            "1" -> Pair("Descargar PDF", R.drawable.ic_format_pdf)
            "2" -> Pair("Descargar Word", R.drawable.ic_format_doc)
            "3" -> Pair("Descargar Excel", R.drawable.ic_format_xls)
            "4" -> Pair("Descargar Power Point", R.drawable.ic_format_ppt)
            else -> message
        }

    }
}
