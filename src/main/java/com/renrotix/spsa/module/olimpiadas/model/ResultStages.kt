/*
 * Wraps the affiliate results list, which defaults to empty rather than null.
 */
package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable

data class ResultStages(
    val results_afiliado: List<ResultAffiliate>? = listOf()
) : Serializable
