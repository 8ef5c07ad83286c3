/*
 * Maps each school kind to its Int code 1 to 3, the same codes noted on the escuela field of
 * CapamaniaNivel.
 */
package com.renrotix.spsa.module.campus.model

enum class TiposEscuela(val type: Int){
    TECNICO(1),
    MANDELA(2),
    CONOCIMIENTOS_SPSA(3)
}
