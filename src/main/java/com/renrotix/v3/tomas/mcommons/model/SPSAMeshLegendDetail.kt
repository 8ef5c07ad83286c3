/*
 * Holds one legend entry as a nullable image string and title.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSAMeshLegendDetail(
        var imagen: String? = "",
        var titulo: String? = ""
): Serializable
