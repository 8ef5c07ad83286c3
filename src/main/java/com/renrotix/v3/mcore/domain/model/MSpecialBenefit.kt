/*
 * Holds one benefit's identifiers, title and content as a serializable value with no nullable
 * fields.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MSpecialBenefit(
    val idbeneficio: String,
    val idplan: Int,
    val idempresa: Int,
    val idaseguradora: Int,
    val titulo: String,
    val contenido: String,
    val state: Int
): Serializable
