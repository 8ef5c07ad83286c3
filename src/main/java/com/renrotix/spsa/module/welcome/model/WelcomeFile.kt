/*
 * One welcome entry: display name, text, icon address and link URL, serializable.
 */
package com.renrotix.spsa.module.welcome.model

import java.io.Serializable

data class WelcomeFile(
    val nombre: String,
    val texto: String,
    val icono: String,
    val url: String
) : Serializable
