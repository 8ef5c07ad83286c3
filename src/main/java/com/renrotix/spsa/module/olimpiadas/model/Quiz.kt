package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable
import java.util.ArrayList

/**
 *
 * Class defining Quiz.
 *
 */

class Quiz(
 var juego: ArrayList<Game> = ArrayList(),
 var preguntas: ArrayList<Question> = ArrayList()
): Serializable
