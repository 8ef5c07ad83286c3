/*
 * Three functionality groups, each carrying its numeric group id from 0 to 2.
 */
package com.renrotix.v3.tomas.mcommons.util

enum class EnumFunctionality(val idGroup: Int) {
    SALUD(0),
    LABORAL(1),
    BENEFICIO(2)
}
