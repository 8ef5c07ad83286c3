/*
 * Holds a search result as read-only lists, one per category: providers, contacts, frequent
 * questions, coverages, provider services and special benefits, each field named as in the server
 * data.
 */
package com.renrotix.v3.modules.msearch.storage

import com.renrotix.v3.mcore.domain.model.MCoverage
import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcore.domain.model.MProviderService
import com.renrotix.v3.mcore.domain.model.MSpecialBenefit
import com.renrotix.v3.modules.mcontacts.data.model.Contact
import com.renrotix.v3.modules.mfaq.data.model.MFQuestion

class SearchEntity(val proveedores: List<MProvider>,
                   val contactos: List<Contact>,
                   val preguntas_frecuentes: List<MFQuestion>,
                   val coberturas: List<MCoverage>,
                   val servicios: List<MProviderService>,
                   val beneficios: List<MSpecialBenefit>)
