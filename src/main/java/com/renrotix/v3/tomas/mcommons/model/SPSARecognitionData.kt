/*
 * Describes one person linked to a recognition through SPSARecognition.datos, with names, contact
 * strings, ids and a position.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * All fields are nullable, the five Int fields default to -1 and every String to empty.
 */
class SPSARecognitionData(
        var idafiliadoinfo: Int? = -1,
        var nombres: String? = "",
        var apellidos: String? = "",
        var email: String? = "",
        var telefono: String? = "",
        var dni: String? = "",
        var idtienda: Int? = -1,
        var idpuesto: Int? = -1,
        var sexo: Int? = -1,
        var state: Int? = -1,
        var puesto: String? = "",
        var img: String? = ""
):Serializable
