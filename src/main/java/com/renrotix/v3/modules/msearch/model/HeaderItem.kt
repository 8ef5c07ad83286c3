/*
 * Section title row, tagged TYPE_HEADER in init for the header layout.
 */
package com.renrotix.v3.modules.msearch.model

class HeaderItem(var title: String): ListItem() {

    init {
        type = TYPE_HEADER
    }
}
