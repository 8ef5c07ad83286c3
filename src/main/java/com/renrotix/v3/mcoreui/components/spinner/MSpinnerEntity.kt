/*
 * One spinner choice: value is the text shown in rows and the label, and key is passed to the
 * selection listener unchanged.
 */
package com.renrotix.v3.mcoreui.components.spinner

data class MSpinnerEntity(
        val key: String,
        val value: String
)
