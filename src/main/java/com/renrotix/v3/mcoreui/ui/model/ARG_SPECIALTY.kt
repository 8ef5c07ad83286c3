/*
 * Pairs each specialty field with a fixed string key in property.
 */
package com.renrotix.v3.mcoreui.ui.model

enum class ARG_SPECIALTY(val property: String) {

    ID("SPECIALTY_ID"),
    NAME("SPECIALTY_NAME"),
    PHONE("SPECIALTY_PHONE")

}
