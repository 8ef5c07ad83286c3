/*
 * Serializable name and email pair, usable wherever java.io serialization is needed.
 */
package com.renrotix.v3.modules.mmedicalrest.data

import java.io.Serializable

class MEmailEntity(
    val nombre: String,
    val correo: String
) : Serializable
