/*
 * Shows a searchable list of doctors and opens a detail screen for the one tapped. onCreate reads
 * the launch extras, wires the views and then builds an MDoctorsPresenter from five lambdas that
 * switch the progress, error and list views. Typing a query longer than three characters cancels
 * any running query and asks the presenter for matches using the stored specialty and providers.
 * Results come back through renderDoctors, which keeps the list and rebuilds the adapter, and row
 * taps index into that same list.
 */
package com.renrotix.v3.modules.mdoctors.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcore.domain.model.MDoctor
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.recyclerview.MarginDecoration
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.modules.mdoctors.data.MDoctorsPresenter
import com.renrotix.v3.modules.mdoctors.ui.adapter.DoctorRenderer
import com.renrotix.v3.modules.mdoctors.ui.integration.DoctorDetailsIntActivity
import com.renrotix.v3.modules.mdoctors.ui.R

class MDoctorSearchActivity : RenrotixActivity() {

    /**
     * Assigned at the end of onCreate. The listeners only read it when the user acts, and
     * onDestroy depends on it being set.
     */
    private lateinit var presenter: MDoctorsPresenter
    /**
     * Holds the last list given to renderDoctors. Click positions are resolved against it because
     * the adapter is built from the same list.
     */
    private var doctorsList: List<MDoctor> = listOf()

    /**
     * Set to "-1" when the launch extra is missing, and passed unchanged with every query.
     */
    private var specialty: String = "-1"
    private var providers: String = "-1"
    /**
     * Chooses both the id sent to the detail screen and which detail activity is opened.
     */
    private var integrated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mdoctor_search)

        verifyExtras()

        setupUI()

        // The argument order is loading shown, loading hidden, error, empty result, then results.
        // The lambdas are only built here and run later.
        presenter =
            MDoctorsPresenter(
                showLoading(),
                hideLoading(),
                searchError(),
                emptyDoctors(),
                renderDoctors()
            )
    }

    private fun setupUI() {

        setupAppBar()

        // The margin MarginDecoration applies to every row.
        val itemPadding = resources.getDimensionPixelOffset(R.dimen.dimen4)

        findViewById<RecyclerView>(R.id.recyclerViewDoctors).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerViewDoctors).addItemDecoration(
            MarginDecoration(
                itemPadding
            )
        )
        findViewById<RecyclerView>(R.id.recyclerViewDoctors).setHasFixedSize(true)

        findViewById<SearchView>(R.id.searchViewQuery).setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                findViewById<SearchView>(R.id.searchViewQuery).clearFocus()
                // Returning false leaves the submit to the SearchView's default handling, after
                // focus has been cleared.
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Search only once the query has more than three characters
                if (query != null && query.length > 3) {
                    // A running query is cancelled first, so only the newest text can deliver
                    // results. For example, "card" starts a query and "cardi" then cancels it and
                    // starts a new one. "abc" has only three characters and starts nothing.
                    if (presenter.runningQuery) {
                        presenter.cancelOperation()
                    }
                    presenter.retrieveDoctorsByQuery(specialty, providers, query)
                }
                return false
            }
        })

        findViewById<RecyclerView>(R.id.recyclerViewDoctors).addOnItemTouchListener(
            RecyclerTouchListener(
                this,
                findViewById<RecyclerView>(R.id.recyclerViewDoctors),
                object : RecyclerClickListener {
                    override fun onClick(view: View, position: Int) {
                        if (doctorsList != null) {
                            val dr = doctorsList?.get(position)
                            dr?.let {
                                goToDoctorDetails(it)
                            }
                        }
                    }

                    override fun onLongClick(view: View, position: Int) {}
                })
        )

        findViewById<SearchView>(R.id.searchViewQuery).requestFocus()
    }

    /**
     * Each delivery creates a fresh renderer, builder and adapter instead of updating the existing
     * adapter.
     */
    private fun renderDoctors(): (List<MDoctor>) -> Unit {
        return { mDoctorsList: List<MDoctor> ->

            this.doctorsList = mDoctorsList

            val renderer = DoctorRenderer()

            val builder = RendererBuilder<MDoctor>()
                .withPrototype(renderer)
                .bind(
                    MDoctor::class.java,
                    DoctorRenderer::class.java
                )

            findViewById<RecyclerView>(R.id.recyclerViewDoctors).adapter =
                RVRendererAdapter(builder, doctorsList)

            findViewById<RecyclerView>(R.id.recyclerViewDoctors).visibility = View.VISIBLE
        }
    }

    /**
     * Hides the error views and the list so only the progress bar shows while a query runs.
     */
    private fun showLoading(): () -> Unit {
        return {
            findViewById<ImageView>(R.id.imageViewError).visibility = View.GONE
            findViewById<MTextView>(R.id.textViewError).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerViewDoctors).visibility = View.GONE
            findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        }
    }

    /**
     * Hides all four views, including the list. The list only reappears when renderDoctors runs.
     */
    private fun hideLoading(): () -> Unit {
        return {
            findViewById<ImageView>(R.id.imageViewError).visibility = View.GONE
            findViewById<MTextView>(R.id.textViewError).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerViewDoctors).visibility = View.GONE
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        }
    }

    /**
     * Shows the error image and text for an empty result. It leaves the progress bar as it is.
     */
    private fun emptyDoctors(): () -> Unit {
        return {
            findViewById<RecyclerView>(R.id.recyclerViewDoctors).visibility = View.GONE
            findViewById<ImageView>(R.id.imageViewError).visibility = View.VISIBLE
            findViewById<MTextView>(R.id.textViewError).visibility = View.VISIBLE
        }
    }

    /**
     * The error text is ignored. Only the error views are shown, and the list and progress bar
     * keep their current visibility.
     */
    private fun searchError(): (String?) -> Unit {
        return { error ->
            findViewById<ImageView>(R.id.imageViewError).visibility = View.VISIBLE
            findViewById<MTextView>(R.id.textViewError).visibility = View.VISIBLE
        }
    }

    private fun showMessage(): (String?) -> Unit {
        return { message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }

    private fun goToDoctorDetails(doctor: MDoctor) {
        mLog().v( "goToDoctorDetails doctor $doctor")
        // In integrated mode the numeric idmedico is sent, otherwise the trimmed cmp. Either one
        // can be null, and a null is stored under "DOCTOR".
        val docIdString = if (integrated) doctor.idmedico?.toString() else doctor.cmp?.trim()?.toString()

        // The provider and specialty extras that the doctor list passed in go on to the detail.
        val extras = intent?.extras ?: Bundle()
        extras.putString("DOCTOR", docIdString)

        // If navigation() returns null, no screen opens. Any exception thrown while navigating is
        // caught and dropped.
        try {
            (navigation())?.goToActivity(
                this,
                extras,
                if (integrated) DoctorDetailsIntActivity::class.java else DoctorDetailActivity::class.java,
                true
            )
        } catch (e: Exception) {
        }
    }

    private fun setupAppBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbarSearch)
        setSupportActionBar(toolbar)

        toolbar.findViewById<View>(R.id.imageViewBack)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    this@MDoctorSearchActivity.finish()
                }
            })
    }

    private fun verifyExtras() {
        // SPECIALTY is read without a default, so an absent key gives null and falls back to "-1".
        // PROVIDERS and INTEGRATED pass their defaults directly.
        specialty = intent?.extras?.getString("SPECIALTY") ?: "-1"
        providers = intent?.extras?.getString("PROVIDERS", "-1") ?: "-1"
        integrated = intent?.extras?.getBoolean("INTEGRATED", false) ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels whatever query the presenter still has running when the screen goes away.
        presenter.cancelOperation()
    }
}
