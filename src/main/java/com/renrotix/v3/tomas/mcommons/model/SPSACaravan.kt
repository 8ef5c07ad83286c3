/*
 * Serializable holder of a titulo, an imagen string and SPSACaravanEntity items.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSACaravan(
        var titulo: String? = "",
        var imagen: String? = "",
        var data: List<SPSACaravanEntity>? = listOf()
) : Serializable
