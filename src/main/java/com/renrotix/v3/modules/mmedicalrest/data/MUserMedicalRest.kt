/*
 * Serializable user entry with an id, an optional dni, image fields and a Date. interState is the
 * only mutable field and defaults to 0.
 */
package com.renrotix.v3.modules.mmedicalrest.data

import java.io.Serializable
import java.util.Date

data class MUserMedicalRest(
    val id: String,
    val dni: String?,
    val imageName: String,
    val image: String?,
    val date: Date,
    var interState: Int? = 0
) : Serializable
