/*
 * Maps each format constant to a fixed integer code, numbered one through five.
 */
package com.renrotix.spsa.module.olimpiadas.enums

enum class FormatEnum(val type: Int) {
    PLAZA_VEA(1),
    VIVANDA(2),
    MASS(3),
    ECONOMAX(4),
    CENTRO_LOGISTICO(5)
}
