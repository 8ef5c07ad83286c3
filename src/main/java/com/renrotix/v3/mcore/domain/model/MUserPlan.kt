/*
 * Describes a user's plan with its insurer, company and broker data. Only the last three fields
 * have defaults, so every other value must be passed in, even if it is null.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MUserPlan(
    val idplan: Int?,
    val plan: String?,
    val idaseguradora : String?,
    val aseguradora: String?,
    val img: String?,
    val telf_emergencia: String?,
    val idempresa: Int?,
    val empresa: String?,
    val idbroker: Int?,
    val broker_img: String?,
    val empresa_img: String?,
    val empresa_color: String?,
    var wlEcuador: Boolean = false,
    val fec_ini: String? = null,
    val fec_fin: String? = null
) : Serializable{
    /**
     * Returns the mutable wlEcuador flag, which starts false unless set.
     */
    fun isWLEcuador() = wlEcuador
}
