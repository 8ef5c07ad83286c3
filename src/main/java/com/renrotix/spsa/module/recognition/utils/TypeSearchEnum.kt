/*
 * Each search category constant carries a fixed integer code in value.
 */
package com.renrotix.spsa.module.recognition.utils

enum class TypeSearchEnum(val value: Int) {
    COLLABORATORS(0),
    STORES(1),
    ADDRESSES(2),
    ALL(3)
}
