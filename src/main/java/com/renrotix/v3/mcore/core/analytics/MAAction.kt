/*
 * Fixed set of three action kinds, each returning its display string through value().
 */
package com.renrotix.v3.mcore.core.analytics

enum class MAAction {
    ENTER {
        override fun value() = "Ingresar"
    },
    CLICK {
        override fun value() = "Click"
    },
    DETAIL {
        override fun value(): String = "Detail"
    };

    abstract fun value(): String
}
