/*
 * An immutable comment record holding its text, author name, type, state and three optional
 * nullable ids, serializable through Java serialization.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MComment(
    val idcomentario: Int,
    val comentario: String,
    val nombre: String,
    val tipo: Int,
    val idmedico: String?,
    val idproveedor: String?,
    val idafiliado: String?,
    val state: Int
) : Serializable
