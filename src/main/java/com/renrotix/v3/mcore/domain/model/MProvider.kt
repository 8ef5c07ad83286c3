/*
 * Serializable record of one proveedor with nested MCoverage entries. Only calificaciones and
 * calificacion_afiliado are var, so only they can change after construction. Two helpers turn
 * integer flags into booleans.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MProvider(
    val idproveedor: String,
    val idtipoproveedor: Int,
    val proveedor: String,
    val clinica: String?,
    val direccion:String,
    val telefono: String,
    val url: String,
    val idubigeo: Int,
    val latitud: String,
    val longitud: String,
    val logo: String,
    var calificaciones: Int,
    val calificacion: Int,
    val atencion_ini: String,
    val atencion_fin: String,
    val distance: String,
    val ubigeo: String,
    val tipoproveedor: String,
    val integracion: Int? = 0,
    val integracion_state: Int? = 0,
    val state: Int?,
    val coberturas: List<MCoverage>?,
    val imagen: String?,
    val cantidad_comentarios: Int?,
    var calificacion_afiliado: Int?,
    val precio: String,
):Serializable{
    /**
     * True only when integracion is exactly 1, so null, 0 or any other value such as 2 gives
     * false.
     */
    fun isIntegrated():Boolean{
        return integracion != null && integracion == 1
    }
    /**
     * Same test on integracion_state: a null value gives false instead of throwing.
     */
    fun stateIntegrated():Boolean{
        return integracion_state != null && integracion_state == 1
    }
}
