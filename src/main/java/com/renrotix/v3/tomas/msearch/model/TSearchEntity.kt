/*
 * Groups one search result into ten typed lists, from proveedores to compensanciones, each
 * declared non-null. The element types come from several modules, and coberturas uses the
 * Serializable TSearchCoverage defined alongside. This class does not implement Serializable,
 * unlike its coverage types, so it cannot be put whole into a Bundle as Serializable.
 */
package com.renrotix.v3.tomas.msearch.model

import com.renrotix.spsa.module.benefitslaw.data.SubBenefitsLawEntity
import com.renrotix.spsa.start.benefitsspsa.data.SubBenefitsEntity
import com.renrotix.spsa.start.compensations.data.CompensantionEntity
import com.renrotix.spsa.start.educationalagreements.data.AgreementsEntity
import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcore.domain.model.MProviderService
import com.renrotix.v3.mcore.domain.model.MSpecialBenefit
import com.renrotix.v3.modules.mcontacts.data.model.Contact
import com.renrotix.v3.modules.mfaq.data.model.MFQuestion

class TSearchEntity(
    val proveedores: ArrayList<MProvider>,
    val contactos: ArrayList<Contact>,
    val preguntas_frecuentes: ArrayList<MFQuestion>,
    val coberturas: ArrayList<TSearchCoverage>,
    val servicios: ArrayList<MProviderService>,
    val beneficios: ArrayList<MSpecialBenefit>,
    val beneficios_laborales: ArrayList<SubBenefitsEntity>,
    val beneficios_ley: ArrayList<SubBenefitsLawEntity>,
    val convenios_educativos: ArrayList<AgreementsEntity>,
    val compensanciones: ArrayList<CompensantionEntity>
)
