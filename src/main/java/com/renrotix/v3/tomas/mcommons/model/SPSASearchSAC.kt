/*
 * Bundles three lists of area, store and affiliate records, each empty by default rather than
 * null.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSASearchSAC (
    var direcciones: List<SPSAAreas> = emptyList(),
    var tiendas: List<SPSAStores> = emptyList(),
    var colaborador: List<SPSAAffiliateData> = emptyList()
) : Serializable
