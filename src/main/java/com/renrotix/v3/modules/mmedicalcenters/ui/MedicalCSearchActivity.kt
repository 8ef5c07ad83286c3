/*
 * Lets the user search medical centers by text around a location passed in the intent, lists the
 * matches and opens a detail screen for a tapped entry. onCreate reads the LAT/LNG extras, wires
 * the toolbar, list and search box, then creates the presenter. Each query change of more than
 * three characters cancels any running presenter query and starts a new one, passing callbacks
 * built by the lambda factories at the end. Those callbacks switch the loading, error and list
 * views, and the render callback replaces providerList, which the tap handler indexes to pick a
 * detail screen.
 */
package com.renrotix.v3.modules.mmedicalcenters.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.recyclerview.MarginDecoration
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.modules.mmedicalcenters.data.MMedicalCentersPresenter
import com.renrotix.v3.modules.mmedicalcenters.ui.adapter.MedicalCenterRenderer
import com.renrotix.v3.modules.mmedicalcenters.ui.integration.MedicalCDetailIntActivity
import kotlinx.android.synthetic.main.activity_medical_csearch.*

class MedicalCSearchActivity: RenrotixActivity() {

    // Stays 0.0 when the intent has no extras, and that value is still sent with every query.
    private var userLat = 0.0
    private var userLng = 0.0
    private lateinit var presenter: MMedicalCentersPresenter
    // Replaced by renderQueryProviders with the same list the adapter gets, so a tapped position
    // indexes the matching entry.
    private var providerList: List<MProvider>  = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medical_csearch)

        verifyExtras()
        setupUI()

        // Created after setupUI; this works because the search listener only reaches the presenter
        // once text changes.
        presenter = MMedicalCentersPresenter()
    }

    private fun goToMCenterIntDetails(medicalCenter: MProvider) {

        mLog().d("PROVIDER IS INTEGRATED")
        val bundle = Bundle()

        // Both detail routes send the center under this same key.
        bundle.putSerializable("MEDICAL_CENTER", medicalCenter)

        try {
            // A null navigation() skips the call, and a thrown exception is caught, so the user
            // stays on this screen.
            navigation()?.goToActivity(this, bundle, MedicalCDetailIntActivity::class.java, true)
        } catch (ex: Exception){}
    }

    private fun goToMedicalCenterDetails(medicalCenter: MProvider) {
        val bundle = Bundle()

        bundle.putSerializable("MEDICAL_CENTER", medicalCenter)

        try {
            navigation()?.goToActivity(this, bundle, MedicalCDetailActivity::class.java, true)
        } catch (ex: Exception){}
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any query still running as the screen closes.
        presenter.cancelOperation()
    }

    private fun setupUI() {
        setupAppBar()

        //recyclerview
        recyclerViewMedicalCenters.layoutManager = LinearLayoutManager(this)
        recyclerViewMedicalCenters.setHasFixedSize(true)
        val offset = resources.getDimensionPixelOffset(R.dimen.dimen8)
        recyclerViewMedicalCenters.addItemDecoration(MarginDecoration(offset))

        //search
        searchViewQuery.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchViewQuery.clearFocus()
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Null or short text is ignored, leaving the last results shown: "abc" (3 chars)
                // does nothing, "abcd" (4) starts a search.
                if (query != null && query.length > 3) {
                    // Keeps one query at a time, so a slower earlier search cannot overwrite newer
                    // results.
                    if (presenter.runningQuery) {
                        presenter.cancelOperation()
                    }
                    // Each call builds a fresh set of callbacks from the factory methods below.
                    presenter.retrieveProvidersByQuery(
                        query, userLat, userLng,
                        showLoading(), hideLoading(), searchError(),
                        renderQueryProviders(), emptyProvider())
                }
                // Returning false keeps the SearchView's default handling.
                return false
            }
        })

        recyclerViewMedicalCenters.addOnItemTouchListener(
            RecyclerTouchListener(
                this,
                recyclerViewMedicalCenters,
                object : RecyclerClickListener {
                    override fun onLongClick(view: View, position: Int) { }

                    override fun onClick(view: View, position: Int) {
                        providerList?.let {
                            // The position comes from the touch listener and indexes providerList,
                            // which mirrors the adapter's data.
                            val medicalCenter = providerList?.get(position) ?: return
                            // The integrated flag alone selects between the two detail activities.
                            if (medicalCenter.isIntegrated()) {
                                goToMCenterIntDetails(medicalCenter)
                            } else {
                                goToMedicalCenterDetails(medicalCenter)
                            }
                        }
                    }
                }
            )
        )

        searchViewQuery.requestFocus()
    }

    private fun setupAppBar() {
        setSupportActionBar(toolbarSearch)

        val imageViewBack = toolbarSearch.findViewById<View>(R.id.imageViewBack)
        imageViewBack.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                finish()
            }
        })
    }

    private fun verifyExtras() {
        intent?.let {
            val extras = intent.extras

            extras?.let {
                // Bundle.getDouble returns 0.0 for a missing key, so absent coordinates fall back
                // to zero.
                userLat = extras.getDouble("LAT")
                userLng = extras.getDouble("LNG")
            }
        }
    }

    private fun searchError(): (String?)
    -> Unit = {
            imageViewError.visibility = View.VISIBLE
            textViewError.visibility = View.VISIBLE
    }

    private fun showLoading(): ()
    -> Unit = {
        imageViewError.visibility = View.GONE
        textViewError.visibility = View.GONE
        recyclerViewMedicalCenters.visibility = View.GONE
        progress.visibility = View.VISIBLE
    }

    // Hides the list too; only renderQueryProviders makes it visible again, so after an error or
    // empty result the list stays hidden.
    private fun hideLoading(): ()
    -> Unit = {
        imageViewError.visibility = View.GONE
        textViewError.visibility = View.GONE
        recyclerViewMedicalCenters.visibility = View.GONE
        progress.visibility = View.GONE
    }

    // Shows the same error views as searchError for a search with no matches.
    private fun emptyProvider(): ()
    -> Unit = {
        imageViewError.visibility = View.VISIBLE
        textViewError.visibility = View.VISIBLE
    }

    // Builds a new adapter for every result set instead of updating the old one, and stores the
    // list first so taps resolve against it.
    private fun renderQueryProviders(): (List<MProvider>) 
    -> Unit = { providers ->
        providerList = providers

        val prototype = MedicalCenterRenderer()
        val builder = RendererBuilder<MProvider>()
            .withPrototype(prototype)
            .bind(
                MProvider::class.java,
                MedicalCenterRenderer::class.java
            )

        recyclerViewMedicalCenters.adapter = RVRendererAdapter(
            builder, providers
        )

        recyclerViewMedicalCenters.visibility = View.VISIBLE
    }

}
