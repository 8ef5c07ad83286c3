/*
 * Bundles a notifications string with a main and an extra list of levels; both lists stay nullable
 * but default to empty mutable lists.
 */
package com.renrotix.spsa.module.campus.model

import java.io.Serializable

class CapamaniaData(
    val notificaciones: String?,
    val niveles: MutableList<CapamaniaNivel>? = mutableListOf(),
    val extras: MutableList<CapamaniaNivel>? = mutableListOf(),
) : Serializable
