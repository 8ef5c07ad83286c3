/*
 * Pairs one affiliate's data with a recognitions list, defaulting to a new SPSAAffiliateData and
 * an empty list.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSMyAwardsData(
    var datos_afiliado: SPSAAffiliateData = SPSAAffiliateData(),
    var reconocimientos: List<SPSARecognizer> = emptyList()
) : Serializable
