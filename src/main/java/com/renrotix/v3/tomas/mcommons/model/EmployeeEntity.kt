/*
 * Mutable Serializable record of four non-null strings, each defaulting to empty; data-class
 * equality and copy cover all four.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

data class EmployeeEntity(
    var nombres: String = "",
    var apellidos: String = "",
    var puesto: String = "",
    var fecha: String = "",
): Serializable
