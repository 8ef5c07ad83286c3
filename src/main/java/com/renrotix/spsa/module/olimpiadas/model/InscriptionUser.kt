package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable

/**
 *
 * Data class defining User.
 *
 * @property[dni] DNI of player.
 * @property[nombres] Names of player.
 * @property[formato] Format of the store.
 * @property[tienda] Name of the store where player works.
 * @property[seccion] Section of store.
 * @property[puesto] Post of player.
 * @property[telefono] Telephone number of the player.
 * @property[correo] Email of player.
 */
data class InscriptionUser(
    val dni: String? = "",
    val nombres: String? = "",
    val formato: Int? = -1,
    val tienda: String? = "",
    val seccion: String? = "",
    val puesto: String? = "",
    val telefono: String? = "",
    val correo: String? = "",
    var avatar: Int? = -1,
    val valida: Int? = -1
): Serializable
