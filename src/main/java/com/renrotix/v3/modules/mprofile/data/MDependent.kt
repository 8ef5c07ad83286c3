/*
 * Holds one family member returned by get_familia, with every field, including the document type
 * and number, kept as a string.
 */
package com.renrotix.v3.modules.mprofile.data

data class MDependent(
    val idafiliado      : String,
    val dependiente     : String,
    val parentesco      : String,
    val ape_materno     : String,
    val ape_paterno     : String,
    val nombres         : String,
    val tipo_doc        : String,
    val num_doc         : String
)
