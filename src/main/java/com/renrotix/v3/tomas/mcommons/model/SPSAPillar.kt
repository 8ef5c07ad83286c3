/*
 * Holds four nullable String fields for a pillar, each defaulting to empty.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSAPillar(
        var pilar: String? = "",
        var color: String? ="",
        var icono: String? = "",
        var detalle: String? = ""
): Serializable
