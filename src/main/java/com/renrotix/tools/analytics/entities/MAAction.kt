/*
 * String constants naming analytics actions, one per event action.
 */
package com.renrotix.tools.analytics.entities

object MAAction {

    // General
    const val ENTER = "Ingresar"
    const val UBIGEO = "Ubigeo"
    const val DETAIL = "Ver Detalle"
    const val PER_RATE = "Por Tarifa"
    const val DOWNLOAD = "Descargar"
}
