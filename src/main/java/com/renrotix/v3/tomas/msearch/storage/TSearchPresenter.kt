package com.renrotix.v3.tomas.msearch.storage

import android.util.Log
import com.renrotix.spsa.module.benefitslaw.data.SubBenefitsLawEntity
import com.renrotix.spsa.start.benefitsspsa.data.SubBenefitsEntity
import com.renrotix.spsa.start.compensations.data.CompensantionEntity
import com.renrotix.spsa.start.educationalagreements.data.AgreementsEntity
import com.renrotix.v3.mcore.core.lifecycle.MLifecycleOperation
import com.renrotix.v3.mcore.data.callback.MSessionDataCallback
import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcore.domain.model.MSpecialBenefit
import com.renrotix.v3.modules.mcontacts.data.model.Contact
import com.renrotix.v3.modules.mfaq.data.model.MFQuestion
import com.renrotix.v3.tomas.msearch.model.ElementItem
import com.renrotix.v3.tomas.msearch.model.HeaderItem
import com.renrotix.v3.tomas.msearch.model.HtmlExtra
import com.renrotix.v3.tomas.msearch.model.ListItem
import com.renrotix.v3.tomas.msearch.model.ProviderItem
import com.renrotix.v3.tomas.msearch.model.TSearchCoverage
import com.renrotix.v3.tomas.msearch.model.TSearchEntity
import java.util.TreeMap

/*
*
* Presenter class for handle search module */

class TSearchPresenter : MLifecycleOperation {

    companion object {
        /**
         * These strings are both the section header text and the TreeMap sort keys.
         */
        const val PROVIDERS_KEY = "Centros Médicos"
        const val CONTACTS_KEY = "Contactos"
        const val COVERAGES_KEY = "Coberturas"
        const val FAQS_KEY = "Preguntas Frecuentes"
        const val BENEFITS_KEY = "Beneficios"
        const val SERVICES_KEY = "Servicios"

        //TOMAS MODULES KEYS

        const val BENEFITS_SPSA_KEY = "Beneficios SPSA"
        const val BENEFITS_LAW_KEY = "Beneficios de Ley"
        const val AGREEMENTS_KEY = "Convenios Educativos"
        const val COMPENSATIONS_KEY = "Compensaciones"

        // Html header for coverage view
        const val HTML_HEADER =
            "<table border=\"1\" cellspacing=\"0\" cellpadding=\"10\"><tbody><tr><td bgcolor=\"#00bfd6\"><strong>CENTRO MEDICO</strong></td><td bgcolor=\"#00bfd6\"><strong>COPAGO</strong></td><td bgcolor=\"#00bfd6\"><strong>CUBIERTO</strong></td></tr>"

        // Html footer for coverage view
        const val HTML_FOOTER = "</tbody></table>"
    }

    private val interactor = TSearchRestInteractor()

    /**
     * Method to start search module
     * @param mQuery The queying user term
     * @param mShowLoading function that will have the necessary steps to show loading indicator
     * @param mHideLoading function that will have the necessary steps to hide loading indicator
     * @param mError function that will have the necessary steps to handle communication error
     * @param mRenderData funtion that will have the necessary to setup list and render data on screen
     * @param mLogout function that will have the necessary steps to execute backtologin sequence
     * */
    fun searchContent(
        mQuery: String, mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (Exception) -> Unit,
        mRenderData: (ArrayList<ListItem>) -> Unit,
        mLogout: () -> Unit
    ) {
        mShowLoading()
        interactor.search(
                object : MSessionDataCallback {
                    override fun onDataSuccess(obj: Any?) {
                        // Loading is hidden before every outcome: success, error, or unauthorized.
                        mHideLoading()
                        // A success payload must be a TSearchEntity or null; any other type makes
                        // this cast throw.
                        val entity = obj as TSearchEntity?
                        Log.v("SEAAAAAARCH","SPSA: ${entity?.beneficios_laborales?.size}" + " LEY: ${entity?.beneficios_ley?.size}, CONVENIOS: ${entity?.convenios_educativos?.size}, COMPENSACIONES: ${entity?.compensanciones?.size}")
                        if (entity != null) {
                            val list = setupItems(entity)
                            mRenderData(list)
                        } else {
                            // A null entity is treated as an error rather than rendered as an
                            // empty list.
                            mError(Exception("Ocurrió un error"))
                        }
                    }

                    override fun onDataError(e: Exception) {
                        mHideLoading()
                        // Only the message is kept; the original exception type and cause are
                        // dropped.
                        mError(Exception(e.message))
                    }

                    override fun onUnAuthorizedError(e: Exception) {
                        mHideLoading()
                        // An unauthorized response skips mError and goes straight to the logout
                        // sequence.
                        mLogout()
                    }
                },
                mQuery
        )
    }


    /**
     * Method to setup the list view with different content types
     * @param entity object that bring all diferent content list types
     * */
    private fun setupItems(entity: TSearchEntity): ArrayList<ListItem> {
        val list = arrayListOf<ListItem>()
        val map = toMap(entity)
        for (key in map.keys) {
            list.add(HeaderItem(key))
            // The key was read from this same map, and every value stored is a non-null list.
            val objs = map[key]!!
            for (obj in objs) {
                // Only providers get ProviderItem; every other type becomes a generic ElementItem.
                if (obj is MProvider) {
                    list.add(ProviderItem(obj))
                } else {
                    list.add(ElementItem(obj))
                }
            }
        }
        return list
    }

    /**
     * Method to setupItems on map and setup the list view content
     * @param entity object that bring all diferent content list types
     * */
    private fun toMap(entity: TSearchEntity): Map<String, List<Any?>> {
        // TreeMap orders sections by key text, not by the order they are added. That order is
        // Beneficios, Beneficios SPSA, Beneficios de Ley, Centros Médicos, Coberturas,
        // Compensaciones, Contactos, Convenios Educativos, Preguntas Frecuentes, Servicios.
        // Renaming a key constant moves its section.
        val map = TreeMap<String, List<Any?>>()
        val proveedores = entity.proveedores
        val contactos = entity.contactos
        val coberturas = entity.coberturas
        val preguntas_frecuentes = entity.preguntas_frecuentes
        val beneficios = entity.beneficios
        val servicios = entity.servicios
        val beneficios_laborales = entity.beneficios_laborales
        val beneficios_ley = entity.beneficios_ley
        val convenios_educativos = entity.convenios_educativos
        val compensanciones = entity.compensanciones
        // Empty lists are left out, so a header is never rendered without at least one item below
        // it.
        if (!proveedores.isEmpty()) {
            // ArrayList copies the entity's list, so the map holds its own list.
            map[PROVIDERS_KEY] = ArrayList(proveedores)
        }
        if (!contactos.isEmpty()) {
            map[CONTACTS_KEY] = ArrayList(contactos)
        }
        if (!coberturas.isEmpty()) {
            map[COVERAGES_KEY] = ArrayList(coberturas)
        }
        if (!preguntas_frecuentes.isEmpty()) {
            map[FAQS_KEY] = ArrayList(preguntas_frecuentes)
        }
        if (!beneficios.isEmpty()) {
            map[BENEFITS_KEY] = ArrayList(beneficios)
        }
        if (!servicios.isEmpty()) {
            map[SERVICES_KEY] = ArrayList(servicios)
        }
        if (!beneficios_laborales.isEmpty()) {
            map[BENEFITS_SPSA_KEY] = ArrayList(beneficios_laborales)
        }
        if (!beneficios_ley.isEmpty()) {
            map[BENEFITS_LAW_KEY] = ArrayList(beneficios_ley)
        }
        if (!convenios_educativos.isEmpty()) {
            map[AGREEMENTS_KEY] = ArrayList(convenios_educativos)
        }
        if (!compensanciones.isEmpty()) {
            map[COMPENSATIONS_KEY] = ArrayList(compensanciones)
        }

        return map
    }

    /**
     * Method to handle on list item tap event with its behavior depending the type of item
     * @param element object selected tat may be ElementItem or ProviderItem to correctly handle
     * its navigation depending on item type selected
     * @param goToDetail Function that will have necessary steps to navigate to other module
     * */
    fun elementClicked(
            element: ListItem,
            goToDetail: (Any, String, String) -> Unit
    ) {
        val target: Any?
        when (element) {
            is ElementItem -> {
                target = element.element
            }
            is ProviderItem -> {
                target = element.provider
            }
            else -> target = null
        }

        // A null target, from an unknown ListItem type, does nothing.
        target?.let {
            if (target is MProvider)
                goToDetail(target, "MEDICAL_CENTER", "renrotix.modules.medicalcenter.detail")
            if (target is Contact)
                goToDetail(target, "CONTACT", "renrotix.modules.contacts.detail")
            if (target is MSpecialBenefit)
                goToDetail(target, "BENEFIT", "renrotix.modules.specialbenefits.detail")
            if (target is MFQuestion)
                goToDetail(target, "FAQ", "renrotix.modules.faq.detail")
            if (target is TSearchCoverage)
                // Coverages are not passed on directly; they are turned into an HTML table first.
                goToDetail(setupCoverageHtml(target), "HTML_EXTRA", "renrotix.modules.search.html")
            if(target is SubBenefitsEntity){
                val spsaData = target.h_detalle
                // Sub-benefits without h_detalle equal to 1 have no detail screen, so the tap is
                // ignored.
                if (spsaData != null && spsaData == 1){
                    goToDetail(target, "BENEFIT", "tomas.modules.benefitsspsa.detail")
                }
            }
            if(target is SubBenefitsLawEntity){
                val lawData=target.h_detalle
                if (lawData!=null && lawData == 1){
                    goToDetail(target, "BENEFIT", "tomas.modules.benefitslaw.detail")
                }
            }
            if (target is AgreementsEntity)
                goToDetail(target, "STUDYCENTER", "tomas.modules.agreements.detail")
            if (target is CompensantionEntity)
                goToDetail(com.renrotix.spsa.start.compensations.data.CompensantionsEntity(detalle = target), "COMPENSATION", "tomas.modules.compensations.detail")
        }
    }

    /**
     * Method to parse coverage information into html view
     * @param coverage object to be parsed
     * @return HtmlExtra holding the coverage table
     * */
    private fun setupCoverageHtml(coverage: TSearchCoverage): HtmlExtra {
        val builder = StringBuilder()
        builder.append(HTML_HEADER)
        // The empty strings are overwritten below by the coverage type and the built table.
        val extra = HtmlExtra("", "")
        extra.title = coverage.type

        // Each row must append exactly three cells, in HTML_HEADER's column order: provider,
        // copay, covered. With no details, the table has only its header row.
        for (detail in coverage.details) {
            builder.apply {
                append("<tr>")
                append("<td>")
                append(detail.proveedor)
                append("</td>")
                append("<td>")
                append(detail.copago)
                append("</td>")
                append("<td>")
                append(detail.cubierto)
                append("</td>")
                append("</tr>")
            }
        }
        // Closes the table and tbody opened by HTML_HEADER.
        builder.append(HTML_FOOTER)
        extra.content = builder.toString()
        return extra
    }

    /**
     * Method to cancel operation handled on interactor
     * */
    fun cancelTasks() {
        interactor.cancelOperation()
    }

    /**
     * Method to handle canceling operation when destroying view
     * */
    override fun onDestroyView() {
        // The pending search is cancelled when the view is destroyed.
        cancelTasks()
    }
}
