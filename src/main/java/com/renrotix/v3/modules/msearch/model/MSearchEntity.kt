/*
 * Groups search results into six lists by kind. Each element class here (MProvider, Contact,
 * MFQuestion, MSearchCoverage, MProviderService, MSpecialBenefit) matches a branch of
 * ElementViewHolder.bindElement, so any of them can be wrapped in an ElementItem and shown.
 */
package com.renrotix.v3.modules.msearch.model

import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcore.domain.model.MProviderService
import com.renrotix.v3.mcore.domain.model.MSpecialBenefit
import com.renrotix.v3.modules.mcontacts.data.model.Contact
import com.renrotix.v3.modules.mfaq.data.model.MFQuestion

class MSearchEntity(val proveedores: ArrayList<MProvider>,
                    val contactos: ArrayList<Contact>,
                    val preguntas_frecuentes: ArrayList<MFQuestion>,
                    val coberturas: ArrayList<MSearchCoverage>,
                    val servicios: ArrayList<MProviderService>,
                    val beneficios: ArrayList<MSpecialBenefit>)
