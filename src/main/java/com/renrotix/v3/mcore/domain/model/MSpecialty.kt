/*
 * Serializable record of a specialty and its provider; only num_docs may be null.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MSpecialty(
    val idespecialidad: Int,
    val especialidad: String,
    val num_docs: Int?,
    val idproveedor: String
): Serializable
