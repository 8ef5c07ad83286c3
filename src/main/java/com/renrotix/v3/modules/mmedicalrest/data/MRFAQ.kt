/*
 * Serializable FAQ entry whose question, content and attached MRFile list may each be null.
 */
package com.renrotix.v3.modules.mmedicalrest.data

import java.io.Serializable

data class MRFAQ(
    val id: Int,
    val pregunta: String?,
    val contenido: String?,
    val h_documento: List<MRFile>?
) : Serializable
