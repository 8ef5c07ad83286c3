/*
 * Holds one doctor's profile with every property nullable, so missing values stay null instead of
 * blocking construction.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

/**
 * Serializing it also walks the clinic, comment and schedule lists, whose elements must be
 * serializable too; reassigning either var rating changes equals and hashCode.
 */
data class MDoctor(

    val idmedico: Int?,
    val idespecialidad: Int?,
    val especialidad: String?,
    val apellidos: String?,
    val nombres: String?,
    val nombres_apellidos: String?,
    val foto: String?,
    val nacimiento: String?,
    val telefono: String?,
    val correo: String?,
    val direccion: String?,
    val genero: String?,
    val tarifa: String?,
    val cmp: String?,
    val identificacion: String?,
    val tipoidentificacion: String?,
    var calificaciones: Int?,
    val calificacion: Int?,
    val clinicas: List<MClinic>?,
    val comentarios: List<MComment>?,
    val cantidad_comentarios: Int?,
    val horarios: List<MSchedules>?,
    var calificacion_afiliado: Int?,
    val likes: Int?

) : Serializable
