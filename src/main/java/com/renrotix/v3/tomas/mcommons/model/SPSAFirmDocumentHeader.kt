/*
 * Serializable header of imagen, titulo and subtitulo strings, each defaulting to empty.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSAFirmDocumentHeader(
        var imagen: String? = "",
        var titulo: String? = "",
        var subtitulo: String? = ""
) : Serializable
