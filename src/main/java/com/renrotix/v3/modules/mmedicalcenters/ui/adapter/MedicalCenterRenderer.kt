/*
 * Renders one MProvider as a medical-center row. inflate creates mrow_provider and caches its
 * views through setUpView. render then fills the name, address and phone, and picks either a
 * likes-only view or a container with the price and the likes. It shows an affiliation header only
 * for integrated providers.
 */
package com.renrotix.v3.modules.mmedicalcenters.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcoreui.ui.renderer.Renderer
import com.renrotix.v3.modules.mmedicalcenters.ui.R
import com.renrotix.v3.modules.mmedicalcenters.ui.extensions.toHtmlSupport

class MedicalCenterRenderer : Renderer<MProvider>() {

    private var textViewLikes: TextView? = null
    private var priceContainer: View? = null
    private var textViewPrice: TextView? = null
    private var textViewLikesPrice: TextView? = null
    private var textViewName: TextView? = null
    private var textViewAddress: TextView? = null
    private var textViewPhone: TextView? = null
    private var layoutProviderHeader: View? = null
    private var textViewHeader: TextView? = null

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!.inflate(R.layout.mrow_provider, parent, false).apply {
            setUpView(this)
        }

    override fun setUpView(rootView: View?) {
        this.textViewLikes = rootView?.findViewById(R.id.textViewLikes)
        this.textViewName = rootView?.findViewById(R.id.textViewName)
        this.textViewAddress = rootView?.findViewById(R.id.textViewAddress)
        this.textViewPhone = rootView?.findViewById(R.id.textViewPhone)
        this.priceContainer = rootView?.findViewById(R.id.rlayProviderPrice)
        this.textViewPrice = rootView?.findViewById(R.id.tviProviderPrice)
        this.textViewLikesPrice = rootView?.findViewById(R.id.tviProviderLikes)
        this.layoutProviderHeader = rootView?.findViewById(R.id.layoutProviderHeader)
        this.textViewHeader = rootView?.findViewById(R.id.textViewHeader)
    }

    override fun hookListeners(rootView: View?) {
        // Nothing
    }

    override fun render() {
        val content = getContent()
        this.textViewName?.text = checkTitle(content.proveedor)
        this.textViewAddress?.text = content.direccion
        // The prefix is always added, so an empty telefono still shows "Tlf: ".
        this.textViewPhone?.text = "Tlf: ${content.telefono}"

        // An empty precio selects the likes-only view. For example, precio "" with calificaciones
        // 12 shows "12 Likes" in textViewLikes and hides the price container. A non-empty price
        // hides textViewLikes and shows the price and the likes text inside the container.
        if (content.precio.isEmpty()) {
            this.textViewLikes?.visibility = View.VISIBLE
            this.priceContainer?.visibility = View.GONE
            this.textViewLikes?.text = "${content.calificaciones} Likes"
        } else {
            this.textViewLikes?.visibility = View.GONE
            this.priceContainer?.visibility = View.VISIBLE
            this.textViewPrice?.text = content.precio
            this.textViewLikesPrice?.text = "${content.calificaciones} Likes"
        }

        // The header is hidden first so that views rendered earlier for an integrated provider do
        // not keep it visible. It is shown again only when isIntegrated() returns true.
        this.layoutProviderHeader?.visibility = View.GONE
        if (content.isIntegrated()) {
            this.layoutProviderHeader?.visibility = View.VISIBLE
            this.textViewHeader?.text = "<b>Clínica Afiliada:</b> Horario en tiempo real".toHtmlSupport()
        }
    }

    /**
     * Upper-cases a non-empty name with the default-locale toUpperCase; an empty name is returned
     * unchanged.
     */
    private fun checkTitle(item: String) =
        if (item.isNotEmpty()) item.toUpperCase() else item

    private fun checkSubTitle(item: String?) =
        if (!item.isNullOrEmpty()) item.toLowerCase().capitalize() else item
}
