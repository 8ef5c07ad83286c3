/*
 * Mutable answers container; the no-argument constructor starts with a new empty list.
 */
package com.renrotix.spsa.module.olimpiadas.model

import java.util.ArrayList

class SaveAnswers {

    var answers: ArrayList<Answers>

    constructor(answers: ArrayList<Answers>) {
        this.answers = answers
    }

    constructor() : this(ArrayList<Answers>())
}
