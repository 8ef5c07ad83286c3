/*
 * Format types, each bound to a fixed, non-contiguous integer value.
 */
package com.renrotix.v3.tomas.mcommons.util

enum class EnumTypeFormat(val value: Int) {
    PLAZA_VEA_VIVANDA(45),
    MASS(607),
    ECONOMAX(608),
    CENTRAL(609),
    CENTRO_LOGISTICO(610),
    MAKRO(875)
}
