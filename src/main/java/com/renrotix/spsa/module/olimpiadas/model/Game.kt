/*
 * Mutable serializable record where the numeric fields default to -1 and the text fields to empty;
 * puntaje is held as a String.
 */
package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable

class Game(
    var idjuegop: Int = -1,
    var nombre: String = "",
    var puntaje: String = "",
    var cant_preguntas: Int = -1,
    var descripcion: String = "",
    var state: Int = -1
):Serializable
