/*
 * Renders one MCoverage as a row of three text fields. inflate creates the mrow_coverage layout
 * and at once passes it to setUpView, which caches the three TextViews. render relies on that
 * cache and copies tipo, deducible and cubierto from the current content into them.
 */
package com.renrotix.v3.modules.mmedicalcenters.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.renrotix.v3.mcore.domain.model.MCoverage
import com.renrotix.v3.mcoreui.ui.renderer.Renderer
import com.renrotix.v3.modules.mmedicalcenters.ui.R

class MCoverageRenderer : Renderer<MCoverage>() {

    private var textViewCoverage: TextView? = null
    private var textViewDeducible: TextView? = null
    private var textViewCubierto: TextView? = null

    /**
     * inflater must be non-null even though the signature allows null; the !! throws a
     * NullPointerException otherwise.
     */
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!.inflate(R.layout.mrow_coverage, parent, false).apply {
            setUpView(this)
        }

    override fun setUpView(rootView: View?) {
        this.textViewCoverage = rootView?.findViewById(R.id.textViewCoverage)
        this.textViewDeducible = rootView?.findViewById(R.id.textViewDeducible)
        this.textViewCubierto= rootView?.findViewById(R.id.textViewCubierto)
    }

    override fun hookListeners(rootView: View?) {
        // Nothing
    }

    /**
     * Each write uses a safe call, so a view id missing from the layout leaves that field unset
     * instead of failing.
     */
    override fun render() {
        val content = getContent()
        textViewCoverage?.text = content.tipo
        textViewDeducible?.text = content.deducible
        textViewCubierto?.text = content.cubierto
    }
}
