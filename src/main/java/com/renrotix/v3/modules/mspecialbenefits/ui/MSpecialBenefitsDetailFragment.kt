/*
 * Shows one special benefit in a web view. onCreateView finds the web view. Later,
 * onActivityCreated reads the benefit from the host activity's intent under "BENEFIT", then sets
 * the screen title and loads the content.
 */
package com.renrotix.v3.modules.mspecialbenefits.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.renrotix.v3.mcore.domain.model.MSpecialBenefit
import com.renrotix.v3.mcoreui.ui.extensions.mLoadData
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment

class MSpecialBenefitsDetailFragment : RenrotixFragment() {

    private var entity:MSpecialBenefit? = null
    private lateinit var webView: WebView

    private fun extras(){
        activity?.intent?.extras?.let {

            // If extras exist but hold no "BENEFIT" entry, this non-null cast throws instead of
            // leaving entity null.
            val benefit = it.getSerializable("BENEFIT") as MSpecialBenefit
            entity = benefit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_mspecial_benefits_detail, container, false)
        setUpUI(view)
        return view
    }

    private fun setUpUI(viewContainer: View){

        webView = viewContainer.findViewById(R.id.webView)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The extras are read here, after onCreateView, because webView must already be assigned
        // before content is loaded into it.
        extras()

        entity?.let {
            setCustomTitle(it.titulo)
            webView.mLoadData(it.contenido)
        }

        // The event is sent even when no benefit was found, with a null label.
        analytics()?.sendEvent("Beneficios Especiales", "Ver Detalle", entity?.titulo)
    }
}
