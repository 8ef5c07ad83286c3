package com.renrotix.v3.tomas.msearch.storage

import com.renrotix.spsa.module.benefitslaw.data.SubBenefitsLawEntity
import com.renrotix.spsa.start.benefitsspsa.data.SubBenefitsEntity
import com.renrotix.spsa.start.compensations.data.CompensantionEntity
import com.renrotix.spsa.start.educationalagreements.data.AgreementsEntity
import com.renrotix.v3.mcore.domain.model.MCoverage
import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcore.domain.model.MProviderService
import com.renrotix.v3.mcore.domain.model.MSpecialBenefit
import com.renrotix.v3.modules.mcontacts.data.model.Contact
import com.renrotix.v3.modules.mfaq.data.model.MFQuestion

/**
 * A wrapper class to hold all different element search results
 * */
class SearchEntity(
    val proveedores: List<MProvider>,
    val contactos: List<Contact>,
    val preguntas_frecuentes: List<MFQuestion>,
    val coberturas: List<MCoverage>,
    val servicios : List<MProviderService>,
    val beneficios : List<MSpecialBenefit>,
    val beneficios_laborales: List<SubBenefitsEntity>,
    val beneficios_ley: List<SubBenefitsLawEntity>,
    val convenios_educativos : List<AgreementsEntity>,
    val compensanciones: List<CompensantionEntity>
) {

}
