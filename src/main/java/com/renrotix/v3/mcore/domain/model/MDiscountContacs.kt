/*
 * One contact entry of a discount; an omitted tipo defaults to -1, and every field still accepts
 * null.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MDiscountContacs(
    val tipo: Int? = -1,
    val titulo: String? = "",
    val contacto: String? = "",
): Serializable
