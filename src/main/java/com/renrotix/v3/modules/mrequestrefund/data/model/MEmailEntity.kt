/*
 * Serializable holder of two strings, nombre and correo.
 */
package com.renrotix.v3.modules.mrequestrefund.data.model

import java.io.Serializable

class MEmailEntity(val nombre: String, val correo:String): Serializable
