/*
 * Turns a search query into a flat list of section headers and result rows for a screen, and maps
 * a tapped row to a detail destination. searchContent shows loading and asks SearchRestInteractor
 * to run the query. On success, toMap groups the result by category and setupItems flattens it.
 * The screen's callbacks then receive the list, an error or a logout request. Coverage rows are
 * rendered to an HTML table instead of being passed as objects, and cancelTasks stops a pending
 * request through the same interactor.
 */
package com.renrotix.v3.modules.msearch.presenter

import com.renrotix.v3.mcore.data.callback.MSessionDataCallback
import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcore.domain.model.MSpecialBenefit
import com.renrotix.v3.modules.mcontacts.data.model.Contact
import com.renrotix.v3.modules.mfaq.data.model.MFQuestion
import com.renrotix.v3.modules.msearch.model.ElementItem
import com.renrotix.v3.modules.msearch.model.HeaderItem
import com.renrotix.v3.modules.msearch.model.HtmlExtra
import com.renrotix.v3.modules.msearch.model.ListItem
import com.renrotix.v3.modules.msearch.model.MSearchCoverage
import com.renrotix.v3.modules.msearch.model.MSearchEntity
import com.renrotix.v3.modules.msearch.model.ProviderItem
import com.renrotix.v3.modules.msearch.storage.SearchRestInteractor

import java.util.TreeMap

class MSearchPresenter {

    /**
     * The six keys are both the header text shown to the user and, through the TreeMap in toMap,
     * the order of sections, so renaming one can move its section.
     */
    companion object {
        const val CONTACTS_KEY = "Contactos"
        const val COVERAGES_KEY = "Coberturas"
        const val BENEFITS_KEY = "Beneficios"
        const val PROVIDERS_KEY = "Centros Médicos"
        const val SERVICES_KEY = "Servicios"
        const val FAQS_KEY = "Preguntas"

        /**
         * Opens a table with a three-column heading row; setupCoverageHtml appends one row per
         * detail and closes it with HTML_FOOTER, so its cell order must match these headings.
         */
        const val HTML_HEADER = "<table border=\"1\" cellspacing=\"0\" cellpadding=\"10\"><tbody>" +
                "<tr>" +
                "<td bgcolor=\"#00bfd6\"><strong>CENTRO MEDICO</strong></td>" +
                "<td bgcolor=\"#00bfd6\"><strong>COPAGO</strong></td>" +
                "<td bgcolor=\"#00bfd6\"><strong>CUBIERTO</strong></td>" +
                "</tr>"

        const val HTML_FOOTER = "</tbody></table>"

    }

    /**
     * There is one interactor per presenter, so cancelTasks cancels whatever request searchContent
     * started on it.
     */
    private val interactor = SearchRestInteractor()

    fun searchContent(
        mQuery: String,
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (Exception) -> Unit,
        mRenderData: (ArrayList<ListItem>) -> Unit,
        mLogout: () -> Unit
    ) {
        // Loading is shown before the request, and every callback path below hides it first,
        // before reporting data, an error or a logout.
        mShowLoading.invoke()

        interactor.search(object : MSessionDataCallback {
            override fun onDataSuccess(obj: Any?) {
                mHideLoading.invoke()
                // A null payload is reported as a generic error rather than rendered as an empty
                // list.
                val mEntity: MSearchEntity? = obj as MSearchEntity?
                if (mEntity != null) {
                    val mData = setupItems(mEntity)
                    mRenderData.invoke(mData)
                } else {
                    mError.invoke(Exception("Ocurrió un error"))
                }
            }

            override fun onDataError(e: Exception) {
                mHideLoading.invoke()
                // Only the failure's message is passed on, wrapped in a new Exception.
                mError.invoke(Exception(e.message))
            }

            // An unauthorized response leads to mLogout, not mError.
            override fun onUnAuthorizedError(e: Exception) {
                mHideLoading.invoke()
                mLogout.invoke()
            }
        }, mQuery)
    }

    /**
     * Each section emits its HeaderItem, then one row per value: MProvider values become
     * ProviderItem and all others ElementItem. For two providers and one contact the result is
     * Header Centros Médicos, Provider, Provider, Header Contactos, Element.
     */
    private fun setupItems(entity: MSearchEntity): ArrayList<ListItem> {
        val mList = ArrayList<ListItem>()
        val mMap = toMap(entity)

        for (key in mMap.keys) {
            mList.add(HeaderItem(key))

            // The key comes from the map's own key set, so the lookup cannot miss.
            val mValues = mMap[key]!!
            for (value in mValues) {
                if (value is MProvider) {
                    mList.add(ProviderItem(value))
                } else {
                    mList.add(ElementItem(value))
                }
            }
        }
        return mList
    }

    // Sections sorted by key; only non-empty result groups are included
    private fun toMap(mEntity: MSearchEntity): Map<String, List<Any>> {
        // TreeMap orders keys by string comparison: Beneficios, Centros Médicos, Coberturas,
        // Contactos, Preguntas, Servicios.
        val mMap = TreeMap<String, List<Any>>()

        val mProviders = mEntity.proveedores
        val mContacts = mEntity.contactos
        val mCoverages = mEntity.coberturas
        val mMFQuestions = mEntity.preguntas_frecuentes
        val mSpecialBenefits = mEntity.beneficios
        val mServices = mEntity.servicios

        if (mProviders.isNotEmpty()) {
            mMap[PROVIDERS_KEY] = ArrayList(mProviders)
        }
        if (mContacts.isNotEmpty()) {
            mMap[CONTACTS_KEY] = ArrayList(mContacts)
        }
        if (mCoverages.isNotEmpty()) {
            mMap[COVERAGES_KEY] = ArrayList(mCoverages)
        }
        if (mMFQuestions.isNotEmpty()) {
            mMap[FAQS_KEY] = ArrayList(mMFQuestions)
        }
        if (mSpecialBenefits.isNotEmpty()) {
            mMap[BENEFITS_KEY] = ArrayList(mSpecialBenefits)
        }
        if (mServices.isNotEmpty()) {
            mMap[SERVICES_KEY] = ArrayList(mServices)
        }


        return mMap
    }

    /**
     * Headers and other row types unwrap to null. A payload that matches none of the types below
     * opens nothing, and each match calls goToDetail with the payload, a type tag and a
     * destination identifier.
     */
    fun elementClicked(element: ListItem, goToDetail: (Any?, String, String) -> Unit) {
        val mBinding = when (element) {
            is ElementItem -> element.element
            is ProviderItem -> element.provider
            else -> null
        }

        if (mBinding is MProvider) {
            goToDetail.invoke(
                mBinding,
                "MEDICAL_CENTER",
                "renrotix.modules.medicalcenter.detail"
            )
        }

        if (mBinding is Contact) {
            goToDetail.invoke(
                mBinding,
                "CONTACT",
                "renrotix.modules.contacts.detail"
            )
        }

        if (mBinding is MSpecialBenefit) {
            goToDetail.invoke(
                mBinding,
                "BENEFIT",
                "renrotix.modules.specialbenefits.detail"
            )
        }
        if (mBinding is MFQuestion) {
            goToDetail.invoke(mBinding, "FAQ", "renrotix.modules.faq.detail")
        }
        // Coverages are converted to an HtmlExtra holding a rendered table before navigating.
        if (mBinding is MSearchCoverage) {
            val html = setupCoverageHtml(mBinding)
            goToDetail.invoke(
                html,
                "HTML_EXTRA",
                "renrotix.modules.search.html"
            )
        }

    }

    /**
     * The title comes from coverage.type, and the content is the header, one row per detail with
     * provider, copay and covered values, then the footer. With no details the table has only its
     * heading row.
     */
    private fun setupCoverageHtml(coverage: MSearchCoverage): HtmlExtra {
        val mHtml = StringBuilder(HTML_HEADER)
        val mHtmlExtra = HtmlExtra("", "")
        mHtmlExtra.title = coverage.type

        coverage.details.forEach { detail ->
            mHtml.append("<tr>")
                .append("<td>").append(detail.proveedor).append("</td>")
                .append("<td>").append(detail.copago).append("</td>")
                .append("<td>").append(detail.cubierto).append("</td>")
                .append("</tr>")
        }

        mHtml.append(HTML_FOOTER)

        mHtmlExtra.content = mHtml.toString()
        return mHtmlExtra
    }

    fun cancelTasks() {
        interactor.cancelOperation()
    }

}
