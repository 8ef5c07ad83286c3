/*
 * Serializable record of a place holding an EmployeeEntity list; the no-argument constructor sets
 * idtienda to "-1", every other string to empty, including nullable anexo and apertura, and
 * empleado to an empty list.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable
import java.util.ArrayList

data class PlaceEntity(
    var idtienda: String,
    var tienda: String,
    var telefono: String,
    var anexo: String?,
    var apertura: String?,
    var direccion: String,
    var jefe: String,
    var img_url: String,
    var empleado: ArrayList<EmployeeEntity>
) : Serializable { constructor() : this("-1","","","","","","","", arrayListOf()) }
