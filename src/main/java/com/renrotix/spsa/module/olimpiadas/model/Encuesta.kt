/*
 * Mutable serializable record with no defaults, so idjuegop, nombre and reglas must all be given.
 */
package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable

class Encuesta(
    var idjuegop: Int,
    var nombre: String,
    var reglas: String
):Serializable
