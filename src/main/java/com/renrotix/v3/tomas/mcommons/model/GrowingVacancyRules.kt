/*
 * One image and title pair listed in a GrowingVacancyButton's alert.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

data class GrowingVacancyRules(
    val imagen: String? = "",
    val titulo: String? = ""
) : Serializable
