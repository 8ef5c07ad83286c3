/*
 * Serializable SST file entry; apart from the two integer ids, every field may be null.
 */
package com.renrotix.spsa.module.msst.model

import java.io.Serializable

data class SSTFile(
    val id: Int,
    val parent: Int,
    val idtipo: String?,
    val name: String?,
    val path: String?
): Serializable
