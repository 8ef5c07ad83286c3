/*
 * Base list row whose type defaults to TYPE_ELEMENT; subclasses reassign it in init.
 */
package com.renrotix.v3.tomas.msearch.model

open class ListItem {
    var type = TYPE_ELEMENT
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ELEMENT = 1
        const val TYPE_PROVIDER = 2
    }
}
