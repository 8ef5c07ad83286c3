/*
 * Mutable serializable record whose fields default to -1 or an empty string, except stateInter,
 * which starts at 0; only tiempo may be null.
 */
package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable

class Answers(
    var idrespuestap: Int=-1,
    var idpreguntap: Int=-1,
    var respuesta: String="",
    var is_correct: Int=-1,
    var state: Int=-1,
    var tiempo: Int?=-1,
    var stateInter: Int = 0
):Serializable
