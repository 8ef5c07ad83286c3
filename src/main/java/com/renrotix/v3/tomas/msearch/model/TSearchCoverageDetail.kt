/*
 * Serializable detail row holding three strings: proveedor, copago and cubierto.
 */
package com.renrotix.v3.tomas.msearch.model

import java.io.Serializable

class TSearchCoverageDetail(
    var proveedor: String,
    var copago: String,
    var cubierto: String
): Serializable
