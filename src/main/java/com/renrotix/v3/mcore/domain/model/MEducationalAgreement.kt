/*
 * Holds an educational agreement's display fields as a serializable record, built from the shared
 * agreement-and-discount type by copying five matching fields.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MEducationalAgreement(
    val imagen: String?,
    val titulo: String?,
    val contactos: List<MSharedOption>?,
    val detalle_convenio: String?,
    val vigencia: String?
) : Serializable {

    companion object {

        fun sharedToMEducationalAgreement(agreeAndDiscount: MSharedAgreeAndDiscount?): MEducationalAgreement? {
            // A null source skips run and returns null; inside run, the arguments read the
            // source's own fields.
            return agreeAndDiscount?.run {
                MEducationalAgreement(
                    imagen,
                    titulo,
                    contactos,
                    detalle_convenio,
                    vigencia
                )
            }
        }

    }
}
