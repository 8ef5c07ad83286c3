/*
 * Maps each avatar constant to an integer value, either one or two.
 */
package com.renrotix.spsa.module.olimpiadas.enums

enum class SexAvatar(val value: Int) {
    HOMBRE(1),
    MUJER(2)
}
