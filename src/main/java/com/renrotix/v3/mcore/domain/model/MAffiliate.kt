/*
 * Serializable data record of an affiliate. The nine required fields come first, followed by seven
 * optional ones that default to null, so callers can build it from partial data. Being a data
 * class, it compares by value across all sixteen fields.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MAffiliate(
    val idafiliado: String,
    val dependiente: String,
    val parentesco: String,
    val ape_materno: String,
    val ape_paterno: String,
    val nombres: String,
    val tipo_doc: String,
    val num_doc: String,
    val state: Int,
    val idafiliadoinfo: String? = null,
    val idpuesto: String? = null,
    val email: String? = null,
    val fec_contratacion: String? = null,
    val foto: String? = null,
    val idparent: String? = null,
    val nombre: String? = null
) : Serializable
