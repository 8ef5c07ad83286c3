/*
 * Serializable wrapper around a replaceable SPSABadWord list, empty by default.
 */
package com.renrotix.spsa.module.recognition.utils

import com.renrotix.v3.tomas.mcommons.model.SPSABadWord
import java.io.Serializable

class SPSABadWordContent(var listWord: List<SPSABadWord> = listOf()) : Serializable
