/*
 * Groups SPSACategory lists under pilares, saludos and personalizado, and each list defaults to
 * empty.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSACategories(
        var pilares: List<SPSACategory>? = listOf(),
        var saludos: List<SPSACategory>? = listOf(),
        var personalizado: List<SPSACategory>? = listOf()
) : Serializable
