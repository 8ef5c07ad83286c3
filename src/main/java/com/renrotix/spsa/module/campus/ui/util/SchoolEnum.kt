/*
 * Three school kinds, each tied to a fixed integer type code.
 */
package com.renrotix.spsa.module.campus.ui.util

enum class SchoolEnum(val type: Int) {
    TECHNICAL(1),
    MANDELA(2),
    KNOWLEDGE_SPSA(3)
}
