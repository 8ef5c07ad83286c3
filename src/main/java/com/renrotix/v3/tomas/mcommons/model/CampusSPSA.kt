/*
 * Serializable record of three nullable strings that default to empty.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class CampusSPSA(
    var imagen_uno: String? = "",
    var imagen_dos: String? = "",
    var descripcion: String? = "",
) : Serializable
