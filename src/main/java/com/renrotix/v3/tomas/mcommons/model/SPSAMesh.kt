/*
 * Serializable record of String fields plus a leyenda list of SPSAMeshLegend, which defaults to
 * empty.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSAMesh(
        var imagen: String? = "",
        var descripcion: String? = "",
        var boton_titulo: String? = "",
        var boton_color: String? = "",
        var contacto: String? = "",
        var leyenda: List<SPSAMeshLegend>? = listOf()
) : Serializable
