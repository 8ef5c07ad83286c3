/*
 * Serializable user record; only jwt_token, password_changed and planes may be null.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

/**
 * num_planes is a separate field, and nothing here ties it to the size of planes.
 */
data class MUser(
    val idafiliado: String,
    val parentesco: String,
    val ape_paterno: String,
    val ape_materno: String,
    val nombres: String,
    val tipo_doc: String,
    val num_doc: String,
    val token: String,
    val jwt_token: String?,
    val state: Int,
    val password_changed: Int?,
    val num_planes: Int,
    val planes: List<MUserPlan>?
): Serializable
