/*
 * Groups a legend title with its list of SPSAMeshLegendDetail entries.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSAMeshLegend(
        var titulo: String? ="",
        var detalle: List<SPSAMeshLegendDetail>? = emptyList()
): Serializable
