package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable
import java.util.ArrayList

/**
 *
 * Class defining Question.
 *
 * @property[pregunta] Question.
 * @property[puntaje] Asigned points.
 * @property[tiempo] Asigned time.
 * @property[state] State.
 * @property[respuestas] List of Answers.
 */

class Question(
    var pregunta: String= "",
    var puntaje:Int = -1,
    var tiempo: Int = -1,
    var state:Int= -1,
    var respuestas: ArrayList<Answers> = ArrayList()
): Serializable
