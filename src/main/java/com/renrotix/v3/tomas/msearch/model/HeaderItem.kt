/*
 * Wraps a title string as a list row tagged TYPE_HEADER.
 */
package com.renrotix.v3.tomas.msearch.model

class HeaderItem(var title: String) : ListItem() {
    init {
        type = ListItem.TYPE_HEADER
    }
}
