/*
 * Holds a score, kept as text, alongside names and a nickname.
 */
package com.renrotix.spsa.module.olimpiadas.model

class Result(
    var puntaje: String,
    var nombres: String,
    var nickname: String
)
