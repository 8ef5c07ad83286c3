/*
 * Serializable holder grouping an area, a store and a list of affiliate data, each nullable and
 * defaulting to a new instance.
 */
package com.renrotix.spsa.module.recognition.utils

import com.renrotix.v3.tomas.mcommons.model.SPSAAffiliateData
import com.renrotix.v3.tomas.mcommons.model.SPSAAreas
import com.renrotix.v3.tomas.mcommons.model.SPSAStores
import java.io.Serializable

class DataRegisterRecognition(
    var direccionArea: SPSAAreas? = SPSAAreas(),
    var tienda: SPSAStores? = SPSAStores(),
    var colaborador: MutableList<SPSAAffiliateData>? = mutableListOf())
    : Serializable
