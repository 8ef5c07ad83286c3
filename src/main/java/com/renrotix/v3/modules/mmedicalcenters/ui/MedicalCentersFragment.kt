/*
 * Shows a list of providers (medical centers) that works in one of two modes, chosen by the
 * launching intent's extras. extras() runs in onActivityCreated and sets idService, fromSchedule
 * and idsSelected. fromSchedule then decides whether the list gets a margin decoration, which
 * adapter renderProviders builds and what a tap does: open a detail screen, or hand the provider
 * to MedicalCentersAdapter. In selection mode, closeActivity returns the picked providers through
 * MedicalCentersListener. Presenter calls receive this fragment's lambdas for loading, messages,
 * results and the empty state, while onStart handles the coarse-location permission flow.
 */
package com.renrotix.v3.modules.mmedicalcenters.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment
import com.renrotix.v3.mcoreui.ui.model.MOption
import com.renrotix.v3.mcoreui.ui.recyclerview.MarginDecoration
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.Renderer
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.modules.mmedicalcenters.data.MMedicalCentersPresenter
import com.renrotix.v3.modules.mmedicalcenters.ui.adapter.MedicalCenterRenderer
import com.renrotix.v3.modules.mmedicalcenters.ui.adapter.MedicalCentersAdapter

class MedicalCentersFragment : RenrotixFragment() {

    /**
     * Set only when the host context implements MedicalCentersListener, and cleared in onDetach so
     * the fragment keeps no reference to a detached activity.
     */
    private var activityListener: MedicalCentersListener? = null

    private lateinit var recyclerViewProvider: RecyclerView
    protected lateinit var fabMap: FloatingActionButton

    private var providerList: List<MProvider> = emptyList()

    private lateinit var presenter: MMedicalCentersPresenter

    /**
     * Set from the "SERVICE" extra; when non-null, retrieval asks the presenter for providers of
     * this service only.
     */
    private var idService: Int? = null
    /**
     * Null means browsing mode. Any value read from "FROM_SCHEDULE", even false, switches to
     * selection mode, because the code only ever checks for null.
     */
    private var fromSchedule: Boolean? = null
    /**
     * Assigned in extras() in the same branch that sets fromSchedule, and read only when
     * fromSchedule is non-null, so the lateinit is set whenever it is used.
     */
    private lateinit var idsSelected: java.util.ArrayList<Int>

    /**
     * Non-null only after renderProviders has run in selection mode; before that,
     * addProviderSelected and closeActivity skip their adapter work.
     */
    private var adapter: MedicalCentersAdapter? = null

    /**
     * Start at 0.0 and are passed unchanged to the presenter's retrieval calls.
     */
    private var userLat: Double = 0.0
    private var userLng: Double = 0.0
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Matched in onRequestPermissionsResult so that only this fragment's location request is
     * handled.
     */
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 34
    private val TAG = "MedicalCenters"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MedicalCentersListener) {
            this.activityListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.activityListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_medical_centers, container, false)
        setUpUI(view)
        return view
    }

    private fun setUpUI(view: View) {
        this.recyclerViewProvider = view.findViewById(R.id.recyclerViewProvider) as RecyclerView
        this.fabMap = view.findViewById(R.id.fabMap)as FloatingActionButton
        this.recyclerViewProvider.layoutManager= LinearLayoutManager(activity)
        this.recyclerViewProvider.setHasFixedSize(true)
        this.fabMap.setOnClickListener { goToMap() }
        // Tap positions index into providerList, the same list the adapters are built from in
        // renderProviders, so a position maps to the row shown.
        this.recyclerViewProvider.addOnItemTouchListener(
            RecyclerTouchListener(this@MedicalCentersFragment.activity,
                this.recyclerViewProvider, object : RecyclerClickListener {
                    override fun onClick(view: View, position: Int) {
                        if (providerList != null) {
                            val provider = providerList?.get(position)
                            // Browsing mode opens the detail screen; selection mode passes the
                            // tapped provider to the selection adapter.
                            if (fromSchedule == null) {
                                goToMedicalCenterDetails(provider)
                            } else {
                                addProviderSelected(provider)
                            }
                        }
                    }

                    override fun onLongClick(view: View, position: Int) {
                    }
                })
        )
    }

    private fun goToMedicalCenterDetails(medicalCenter: MProvider?) {
        val bundle = Bundle()
        // The provider travels as a Serializable under "MEDICAL_CENTER" to MedicalCDetailActivity.
        bundle.putSerializable("MEDICAL_CENTER", medicalCenter)
        try {
            // Navigation is skipped when no activity is attached, and any exception it throws is
            // caught and ignored, leaving the user on the list.
            this.activity?.let {
                navigation()?.goToActivity(it, bundle,
                    MedicalCDetailActivity::class.java, false)
            }
        } catch (e: Exception) {
        }
    }

    private fun goToMap() {
        val bundle = Bundle()
        try {
            this.activity?.let {
                navigation()?.goToActivity(it, bundle,
                    MedicalCMapActivity::class.java, false)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * extras() must run first, because fromSchedule decides here whether the margin decoration is
     * added; selection mode gets no decoration.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        extras()
        if (this.fromSchedule == null) {
            val itemDecoration =
                resources.getDimensionPixelOffset(R.dimen.dimen8)
            this.recyclerViewProvider.addItemDecoration(
                MarginDecoration(itemDecoration))
        }
        this.presenter = MMedicalCentersPresenter()
        // Records a screen-entry analytics event labelled with the toolbar title.
        this.analytics()?.sendEvent(
            this.getString(R.string.medicalcenters_title_toolbar),
            "Ingresar",
            "Ingresar ${this.getString(R.string.medicalcenters_title_toolbar)}"
        )
    }

    /**
     * The service-filtered query is used when idService is set. Both branches hand the presenter
     * the same callbacks: loading show and hide, a toast for messages, the list renderer and the
     * empty-state handler.
     */
    private fun retrieveMedicalCenters() {
        if (this.idService != null) {
            this.presenter?.retrieveProvidersByService(
                this.idService ?: 0,
                this.userLat,
                this.userLng,
                this.showLoading(),
                this.hideLoading(),
                this.showMessage(),
                this.renderProviders(),
                this.emptyProvider()
            )
        } else {
            this.presenter?.retrieveProviders(
                this.userLat,
                this.userLng,
                this.showLoading(),
                this.hideLoading(),
                this.showMessage(),
                this.renderProviders(),
                this.emptyProvider()
            )
        }
    }

    /**
     * Returns a callback for the presenter to invoke with results. The list is stored first so
     * that tap handling indexes the same data. Browsing mode uses a renderer-based adapter, while
     * selection mode uses MedicalCentersAdapter with the preselected ids.
     */
    fun renderProviders(): (List<MProvider>) -> Unit = { mProviderList ->
        this.providerList = mProviderList
        if (this.fromSchedule == null) {
            val renderer: Renderer<MProvider> = MedicalCenterRenderer()
            val renderBuilder = RendererBuilder<MProvider>().withPrototype(renderer)
                .bind(MProvider::class.java, MedicalCenterRenderer::class.java)
            this.recyclerViewProvider.adapter = RVRendererAdapter(renderBuilder, this.providerList!!)
        } else {
            // The results are copied into a new java.util.ArrayList, so the adapter does not hold
            // the list instance stored in providerList.
            val providerList: java.util.ArrayList<MProvider> = java.util.ArrayList()
            providerList.addAll(mProviderList)
            adapter =
                MedicalCentersAdapter(
                    providerList,
                    this.idsSelected
                )
            this.recyclerViewProvider.adapter = adapter
        }
        this.view!!.findViewById<MTextView>(R.id.textViewEmpty).visibility =
            View.GONE
        this.recyclerViewProvider.visibility = View.VISIBLE
    }

    /**
     * Shows nothing when no activity is attached; the message itself may be null.
     */
    private fun showMessage(): (String?) -> Unit = { message ->
        this.activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Reverses renderProviders' visibility changes. Because it uses view!!, it must run while the
     * fragment's view exists.
     */
    private fun emptyProvider(): () -> Unit = {
        this.view!!.findViewById<MTextView>(R.id.textViewEmpty).visibility =
            View.VISIBLE
        this.recyclerViewProvider.visibility = View.GONE
    }

    private fun showLoading(): () -> Unit = {
    }

    private fun hideLoading(): () -> Unit = {

    }

    /**
     * Does nothing until renderProviders has created a MedicalCentersAdapter, and in browsing mode
     * the adapter always stays null.
     */
    private fun addProviderSelected(provider: MProvider?) {
        this.adapter?.addProvider(provider)
    }

    /**
     * In selection mode with an adapter, the result carries each selected provider as an MOption
     * (id and name). Otherwise an empty intent is sent; either way the listener gets the intent.
     */
    fun closeActivity() {
        val intent = Intent()
        if (this.fromSchedule != null) {
            if (this.adapter != null) {
                val idsSelected: ArrayList<MOption> =
                    ArrayList()
                val providers: ArrayList<MProvider>? =
                    this.adapter?.selectedProviders
                if (providers != null) {
                    for (provider in providers)
                        idsSelected.add(
                            MOption(
                                provider.idproveedor
                                , provider.proveedor
                            )
                        )
                }
                // Uses the same "PROVIDERS" key and MOption type that extras() reads for the
                // preselected ids.
                intent.putParcelableArrayListExtra("PROVIDERS", idsSelected)
                this.activityListener?.closeActivity(intent)
                // Returning here prevents the second closeActivity call below from firing.
                return
            }
        }
        this.activityListener?.closeActivity(intent)
    }


    // ########################## GET USER LOCATION ###############################


    override fun onStart() {
        // Runs on every start: without permission it starts the request flow, otherwise it goes
        // straight to getLastLocation.
        super.onStart()
        if (!checkPermissions()) {
            requestPermissions()
        } else {
            getLastLocation()
        }
    }

    /**
     * Returns the current state of the permissions needed.
     */
    private fun checkPermissions(): Boolean {
        // Reports not granted when no activity is attached.
        this.activity?.let {
            val permissionState =
                ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
            return permissionState == PackageManager.PERMISSION_GRANTED
        }
        return false
    }

    /**
     * Calls the fragment's own requestPermissions, so the result is delivered to this fragment's
     * onRequestPermissionsResult.
     */
    private fun startLocationPermissionRequest() {
        this.activity?.let {
            this@MedicalCentersFragment.requestPermissions(
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_PERMISSIONS_REQUEST_CODE)
        }
    }

    private fun requestPermissions() {
        this.activity?.let {
            val shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION)

            // Provide an additional rationale to the user. This would happen if the user denied the
            // request previously, but didn't check the "Don't ask again" checkbox.
            if (shouldProvideRationale) {
                showSnackbar(R.string.permission_rationale, android.R.string.ok,
                    View.OnClickListener {
                        // Request permission
                        startLocationPermissionRequest()
                    })

            } else {
                // Request permission. It is possible this can be auto answered if device policy
                // sets the permission in a given state or the user denied the request
                // previously and checked "Never ask again".
                startLocationPermissionRequest()
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Log.i(TAG, "onRequestPermissionResult")
        // Only the first result is inspected, because the request asks for a single permission.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            when {
                grantResults.isEmpty() -> {
                    Log.i(TAG, "User interaction was cancelled.")
                }
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    // Permission was granted.
                    getLastLocation()
                }
                else -> {
                    // On denial, an indefinite snackbar offers a button that opens the app-details
                    // settings screen.
                    showSnackbar( R.string.permission_denied_explanation,
                        R.string.settings,
                        View.OnClickListener {
                            // Build intent that displays the App settings screen.
                            val intent = Intent()
                            intent.action =
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri: Uri =
                                Uri.fromParts("package",
                                    "com.renrotix.v3.mcore.core", null)
                            intent.data = uri
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        })
                }
            }
        }
    }

    private fun getLastLocation() {
    }

    /**
     * The snackbar stays until dismissed. The action is added only when both a non-zero string id
     * and a listener are given, and nothing is shown while the fragment has no view.
     */
    private fun showSnackbar(snackStrId: Int, actionStrId: Int = 0,
                             listener: View.OnClickListener? = null) {
        val view = this.view

        if(view!=null){
            val snackbar = Snackbar.make(view,
                getString(snackStrId),
                Snackbar.LENGTH_INDEFINITE)

            if (actionStrId != 0 && listener != null) {
                snackbar.setAction(getString(actionStrId), listener)
            }
            snackbar.show()
        }
    }



    /**
     * Reads the launching activity's intent extras; if there is no activity, intent or extras, all
     * three fields keep their defaults.
     */
    private fun extras() {
        this.activity?.let {
            val intent = it.intent
            if (intent != null) {
                val extras = intent.extras
                if (extras != null) {
                    // The containsKey check keeps idService null when the key is absent, instead
                    // of taking getInt's default of 0.
                    if (extras.containsKey("SERVICE"))
                        this.idService = extras.getInt("SERVICE")
                    if (extras.containsKey("FROM_SCHEDULE")) {
                        this.fromSchedule = extras.getBoolean(
                            "FROM_SCHEDULE")
                        val idsSelected: ArrayList<MOption>? =
                            extras.getParcelableArrayList("PROVIDERS")
                        // A fresh list is created even when "PROVIDERS" is missing. Each option id
                        // string is parsed to Int (for example "12" becomes 12), and a non-numeric
                        // id throws NumberFormatException.
                        this.idsSelected = ArrayList()
                        if (idsSelected != null) {
                            for (option in idsSelected)
                                this.idsSelected.add(Integer.parseInt(option.id))
                        }
                    }
                }
            }
        }
    }
}
