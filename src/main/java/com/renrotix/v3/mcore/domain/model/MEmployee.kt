/*
 * Holds one employee's personal, contact, job and contract details, plus nested updated data, as a
 * Serializable data class.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

/**
 * Every property is nullable but has a default: strings get an empty string, integers get -1, and
 * datos_actualizados gets a new MEmployeeData, so a no-argument instance starts with no nulls.
 * Java serialization also writes datos_actualizados, so a non-null value there must be
 * serializable.
 */
data class MEmployee(
    val apellido_paterno: String? = "",
    val apellido_materno: String? = "",
    val nombres: String? = "",
    val dni: String? = "",
    val nacionalidad: String? = "",
    val fecha_nacimiento: String? = "",
    val sexo: String? = "",
    val telefono: String? = "",
    val celular: String? = "",
    val email_personal: String? = "",
    val direccion_residencia: String? = "",
    val distrito_residencia: String? = "",
    val area: String? = "",
    val unidad_servicio: String? = "",
    val supervisor_gap: String? = "",
    val jefe_gap: String? = "",
    val fecha_ingreso: String? = "",
    val local: String? = "",
    val tipo_seguro_salud: String? = "",
    val tipo_plan_eps: String? = "",
    val email_institucional: String? = "",
    val cargo_nomina: String? = "",
    val modalidad: String? = "",
    val plazo_contrato: String? = "",
    val fecha_fin_contrato: String? = "",
    val sistema_pensiones: String? = "",
    val stateactualizado: Int? = -1,
    val validar_firma: Int? = -1,
    val ruta: String? = "",
    val datos_actualizados: MEmployeeData? = MEmployeeData(),
    val idarea: Int? = -1

) : Serializable
