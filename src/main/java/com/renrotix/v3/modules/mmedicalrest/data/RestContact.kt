package com.renrotix.v3.modules.mmedicalrest.data

/**
 * Rest Contact
 */
data class RestContact(
    val idempresa: Int,
    val correos : List<AonRestContact>
)
