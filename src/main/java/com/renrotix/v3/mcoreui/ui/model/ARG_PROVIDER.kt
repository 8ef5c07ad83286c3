/*
 * Pairs each provider field with a fixed string key in property.
 */
package com.renrotix.v3.mcoreui.ui.model

enum class ARG_PROVIDER(val property: String) {

    ID("PROVIDER_ID"),
    NAME("PROVIDER_NAME"),
    PHONE("PROVIDER_PHONE")

}
