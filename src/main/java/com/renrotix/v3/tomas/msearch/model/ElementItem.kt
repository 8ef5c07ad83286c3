/*
 * Wraps any nullable value as a list row tagged TYPE_ELEMENT.
 */
package com.renrotix.v3.tomas.msearch.model

class ElementItem(var element: Any?) : ListItem() {
    init {
        type = ListItem.TYPE_ELEMENT
    }
}
