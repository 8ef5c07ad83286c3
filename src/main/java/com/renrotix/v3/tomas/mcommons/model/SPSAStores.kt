/*
 * Serializable store record with every field nullable; numeric fields default to -1, so an unset
 * id may be either null or -1.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSAStores (
        var idpuesto: Int? = -1,
        var idformato: Int? = -1,
        var formato: String? = "",
        var idparent: Int? = -1,
        var puesto: String? = "",
        var img: String? = "",
        var state: Int? = -1
) : Serializable
