/*
 * Holds one employee's personal, contact, address and family details as an immutable value that
 * Java serialization can carry. Every field is nullable and has a default, so any subset of values
 * can be supplied by name.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

/**
 * Defaults mark missing data: -1 for idafiliadoinfo and estado_civil, 0 for hijos, empty strings
 * for text, and a default MEmployeeFamily. A no-argument call therefore yields a blank but
 * non-null record.
 */
data class MEmployeeData(
    val idafiliadoinfo: Int? = -1,
    val idafiliado: String? = "",
    val nombre: String? = "",
    val ape_materno: String? = "",
    val ape_paterno: String? = "",
    val email: String? = "",
    val datos_familiares: MEmployeeFamily? = MEmployeeFamily(),
    val estado_civil: Int? = -1,
    val hijos: Int? = 0,
    val fec_nac: String? = "",
    val tipo_direccion: String? = "",
    val direccion: String? = "",
    val telf_emergencia: String? = "",
    val contacto_emergencia: String? = "",
    val celular: String? = "",
    val telf_fijo: String? = "",
    val referencia: String? = "",
    val distrito: String? = "",
    val nacionalidad: String? = "",
    val foto: String? = "",
    val state: String? = "",
    val created_at: String? = "",
    val updated_at: String? = "",
    val estado_civil_name: String? = "",
    val tipo_direccion_name: String? = "",
): Serializable
