/*
 * Data class: equality and copy cover all five fields; id starts at -1.
 */
package com.renrotix.v3.tomas.mcommons.model

data class BaseElement(
    var id: Int = -1,
    var name: String = "",
    var urlImg: String = "",
    var color: String = "",
    var urlContent: String = "",
)
