/*
 * An immutable contact record holding company id, name, text, email, number, image and state,
 * serializable through Java serialization.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MContact(
    val idcontacto : Int,
    val idempresa : String,
    val nombre : String,
    val texto : String,
    val email : String,
    val numero : String,
    val imagen : String,
    val state : Int,
) : Serializable
