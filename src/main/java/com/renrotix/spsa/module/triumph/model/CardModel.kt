/*
 * Immutable holder of a card's name, color, star value and view Class.
 */
package com.renrotix.spsa.module.triumph.model

data class CardModel(val name: String, val color: String, val star: Int, val view: Class<*>)
