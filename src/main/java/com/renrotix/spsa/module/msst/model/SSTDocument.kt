/*
 * Serializable SST document with an id, a nullable name and a nullable list of its files.
 */
package com.renrotix.spsa.module.msst.model

import java.io.Serializable

data class SSTDocument (
    val id: Int,
    val name: String?,
    val files: List<SSTFile>?
) : Serializable
