/*
 * Holds one mesh entry's text fields, an id and its list of SPSAMeshGraphic rows.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * Only puesto is non-null, and idpuesto defaults to -1.
 */
class SPSAMeshDetail(
        var puesto: String = "",
        var imagen: String? = "",
        var boton_titulo: String? = "",
        var boton_color: String? = "",

        var idpuesto: Int? = -1,
        var grafico: List<SPSAMeshGraphic>? = emptyList()
): Serializable
