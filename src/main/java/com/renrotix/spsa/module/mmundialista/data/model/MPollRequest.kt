/*
 * Poll submission that pairs a dni with eight non-null pregunta strings.
 */
package com.renrotix.spsa.module.mmundialista.data.model

data class MPollRequest(
    val dni:String,
    val pregunta_1:String,
    val pregunta_2:String,
    val pregunta_3:String,
    val pregunta_4:String,
    val pregunta_5:String,
    val pregunta_6:String,
    val pregunta_7:String,
    val pregunta_8:String)
