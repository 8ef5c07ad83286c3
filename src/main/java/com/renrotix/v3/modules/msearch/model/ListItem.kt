/*
 * Base of every adapter row; type drives layout and cast, default element.
 */
package com.renrotix.v3.modules.msearch.model

open class ListItem {
    var type: Int = TYPE_ELEMENT

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ELEMENT = 1
        const val TYPE_PROVIDER = 2
    }

}
