/*
 * Mutable holder of the stage list, empty by default.
 */
package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable

data class SPSAStageData(
    var etapas: List<Stages>? = listOf()
): Serializable
