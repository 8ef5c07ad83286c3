/*
 * Store entry whose ids are strings, unlike the Int idformato and idtienda in SPSEUProject.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSEUStore (
    var formato: String? = "",
    var idformato: String? = "",
    var idtienda: String? = "",
    var nombre_tienda: String? = ""
) : Serializable
