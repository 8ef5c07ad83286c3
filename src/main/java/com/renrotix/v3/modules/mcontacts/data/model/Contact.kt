/*
 * Serializable contact record, so MContactActivity can read it back from its intent extras.
 */
package com.renrotix.v3.modules.mcontacts.data.model

import java.io.Serializable

class Contact (
  val idcontacto: Int,
  val idempresa: Int,
  val nombre: String,
  val texto: String,
  val email: String,
  val numero: String,
  val imagen: String,
  val state: Int?
): Serializable
