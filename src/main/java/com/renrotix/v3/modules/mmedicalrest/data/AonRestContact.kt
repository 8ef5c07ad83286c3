/*
 * Holds one contact's nombre and correo as an immutable value with generated equality and copy.
 */
package com.renrotix.v3.modules.mmedicalrest.data

data class AonRestContact(
    val nombre: String,
    val correo: String
)
