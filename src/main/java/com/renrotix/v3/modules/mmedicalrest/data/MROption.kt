/*
 * Serializable option that pairs a numeric id with a non-null name.
 */
package com.renrotix.v3.modules.mmedicalrest.data

import java.io.Serializable

data class MROption(
    val id: Int,
    val name: String
) : Serializable
