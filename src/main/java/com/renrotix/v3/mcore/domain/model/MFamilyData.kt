/*
 * Serializable mutable record of two nullable strings, each defaulting to empty.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MFamilyData(
    var nombres_apellidos: String? = "",
    var fec_nac: String? = "",

) : Serializable
