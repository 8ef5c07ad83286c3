/*
 * Store record like SPSAStores but without the format fields; numeric fields default to -1.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSAStoresAreas (
    var idpuesto: Int? = -1,
    var idparent: Int? = -1,
    var puesto: String? = "",
    var img: String? = "",
    var state: Int? = -1
) : Serializable
