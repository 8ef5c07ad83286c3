/*
 * Holds a descripcion, DocumentGrowing entries and GrowingStore entries; only tiendas is var, so
 * it can be reassigned after construction.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

data class DetailGrowing(
    val descripcion: String? = "",
    val documento: List<DocumentGrowing>? = emptyList(),
    var tiendas: List<GrowingStore>? = emptyList()
): Serializable
