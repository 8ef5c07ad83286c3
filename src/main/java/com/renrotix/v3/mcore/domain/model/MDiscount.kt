/*
 * A discount record with a mutable contact list, plus a factory that copies an
 * MSharedAgreeAndDiscount into it, building a new list so later edits do not reach the source.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

/**
 * Every text field may be null; contacto_lista is a var that defaults to an empty list but may
 * also be set to null.
 */
data class MDiscount(
    val imagen: String?,
    val titulo: String?,
    val lugar: String?,
    val promocion: String?,
    val descripcion: String?,
    val vigencia: String?,
    var contacto_lista: MutableList<MDiscountContacs>? = mutableListOf(),
) : Serializable {
    companion object{
        /**
         * Returns null for null input; otherwise copies each field, and a null source contact list
         * stays null rather than taking the empty default.
         */
        fun sharedToDiscount(agreeAndDiscount: MSharedAgreeAndDiscount?): MDiscount?{
            return if (agreeAndDiscount != null){
                MDiscount(
                    imagen = agreeAndDiscount.imagen,
                    titulo = agreeAndDiscount.titulo,
                    lugar = agreeAndDiscount.lugar,
                    promocion = agreeAndDiscount.promocion,
                    descripcion = agreeAndDiscount.descripcion,
                    vigencia = agreeAndDiscount.vigencia,
                    contacto_lista = agreeAndDiscount.contacto_lista?.toMutableList()
                )
            }else null
        }
    }
}
