/*
 * Row wrapping any result object; the adapter picks texts by class.
 */
package com.renrotix.v3.modules.msearch.model

class ElementItem(var element: Any): ListItem() {

    init {
        type = TYPE_ELEMENT
    }
}
