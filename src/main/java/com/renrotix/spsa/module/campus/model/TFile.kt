/*
 * Describes a downloadable file by id, type id, title, download URL and format title, all mutable.
 */
package com.renrotix.spsa.module.campus.model

import java.io.Serializable

class TFile(
    var id: Int,
    var idTipo: Int,
    var titulo: String,
    var urlDescarga: String,
    var titulo_formato: String
) : Serializable {
    /**
     * No-argument constructor sets both ids to -1 and all three strings to empty text.
     */
    constructor() : this(-1, -1, "", "","")
}
