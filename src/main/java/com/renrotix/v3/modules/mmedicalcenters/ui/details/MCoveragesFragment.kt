/*
 * Lists a provider's coverages in a vertical RecyclerView. newInstance puts the provider into the
 * arguments as a Serializable, and onCreate reads it back. onCreateView inflates the layout and
 * configures the list, and onActivityCreated fills it. That order matters: the list view is a
 * lateinit field assigned in onCreateView, and renderCoverages reads it only afterwards.
 */
package com.renrotix.v3.modules.mmedicalcenters.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.v3.mcore.domain.model.MCoverage
import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment
import com.renrotix.v3.mcoreui.ui.recyclerview.MarginDecoration
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.modules.mmedicalcenters.ui.R
import com.renrotix.v3.modules.mmedicalcenters.ui.adapter.MCoverageRenderer

class MCoveragesFragment : RenrotixFragment() {
    private var mProvider: MProvider? = null
    private var coverages: MutableList<MCoverage>? = null
    private lateinit var recyclerViewCoverages: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast to a non-null MProvider throws when the Bundle has no PROVIDER entry, so
            // this fragment should be built through newInstance.
            mProvider = it.getSerializable("PROVIDER") as MProvider
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_mcoverages, container, false)
        ui(view)
        return view
    }

    private fun ui(view: View) {
        recyclerViewCoverages = view.findViewById(R.id.recyclerViewCoverages)
        val margin = resources.getDimensionPixelOffset(R.dimen.dimen4)

        // A LinearLayoutManager with the host activity as context lays the rows out in one column.
        recyclerViewCoverages.layoutManager = LinearLayoutManager(activity)
        recyclerViewCoverages.addItemDecoration(MarginDecoration(margin))
        recyclerViewCoverages.setHasFixedSize(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        renderCoverages()
    }

    private fun renderCoverages() {
        // When no provider was supplied, nothing is rendered and the adapter stays unset.
        mProvider?.let { provider ->
            coverages = ArrayList()
            // Rows go in this order: one row holding the labels Cobertura, Deducible and Cubierto,
            // then the provider's coverages, then three rows of empty strings and zeros. A
            // provider with 2 coverages gives 1 + 2 + 3 = 6 rows.
            coverages?.let {
                it.add(
                    MCoverage("","Cobertura","Deducible",
                    "Cubierto","",0,0,0,0,"")
                )
                // coberturas must be non-null at this point, because the !! throws otherwise.
                it.addAll(provider.coberturas!!.toMutableList())
                it.add(
                    MCoverage("","","",
                        "","",0,0,0,0,""))
                it.add(
                    MCoverage("","","",
                        "","",0,0,0,0,""))
                it.add(
                    MCoverage("","","",
                        "","",0,0,0,0,""))
                // Every row is an MCoverage, whether it holds labels, real data or empty values,
                // and MCoverageRenderer draws each one.
                val rendererBuilder =
                    RendererBuilder().withPrototype(MCoverageRenderer()).bind(
                        MCoverage::class.java,
                        MCoverageRenderer::class.java
                    )
                recyclerViewCoverages.adapter = RVRendererAdapter(
                    rendererBuilder,
                    it
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(mProvider: MProvider) =
            MCoveragesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("PROVIDER", mProvider)
                }
            }
    }
}
