/*
 * Wraps a list of SPSEUStore entries, which defaults to an empty list rather than null.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSEUDataStore(
    var tiendas: List<SPSEUStore> = emptyList()
) : Serializable
