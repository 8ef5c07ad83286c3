/*
 * Shows medical providers near the user's location in a list, in one of two modes set by the
 * launching intent. Without FROM_SCHEDULE the user browses and can open a detail, map or search
 * screen. With FROM_SCHEDULE the user picks providers, and the picks are returned as the activity
 * result. Location flows from onResume through a permission check, a location settings check, the
 * last known location and, if that is missing, live updates, and each fix ends in
 * retrieveMedicalCenters. The presenter receives lambdas built here for loading, errors and
 * results. userLat and userLng are shared by the location callbacks, the search and map launches
 * and the presenter calls.
 */
package com.renrotix.v3.modules.mmedicalcenters.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.snackbar.Snackbar
import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.model.MOption
import com.renrotix.v3.mcoreui.ui.recyclerview.MarginDecoration
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.modules.mmedicalcenters.data.MMedicalCentersPresenter
import com.renrotix.v3.modules.mmedicalcenters.ui.adapter.MedicalCenterRenderer
import com.renrotix.v3.modules.mmedicalcenters.ui.adapter.MedicalCentersAdapter
import com.renrotix.v3.modules.mmedicalcenters.ui.integration.MedicalCDetailIntActivity
import kotlinx.android.synthetic.main.activity_medical_centers_location.*

class MedicalCentersActivity : RenrotixActivity() {
    // The two request codes, 34 and 35, let onRequestPermissionsResult and onActivityResult tell
    // the permission dialog apart from the location settings resolution.
    companion object {
        const val TAG = "MedicalCenters"
        const val REQUEST_PERMISSIONS_REQUEST_CODE = 34
        const val REQUEST_PERMISSIONS_LOCATION_SETTINGS_REQUEST_CODE = 35;
        /**
         * 30 * 1000L is 30000 milliseconds, so live location updates are requested every 30
         * seconds.
         */
        const val MIN_UPDATE_INTERVAL = 30 * 1000L
    }

    // Service filter read from the SERVICE extra. When set, retrieval uses
    // retrieveProvidersByService and the map launch passes it on.
    private var idService: Int? = null
    // Null means browse mode. Any value, even false, means selection mode, because every check
    // here compares only against null.
    private var fromSchedule   : Boolean?                 = null
    // Created only in selection mode, by renderProviders. addProviderSelected and closeActivity
    // read it.
    private var adapter        : MedicalCentersAdapter?   = null
    // Latest list delivered by the presenter. Click positions index into it, so it must be the
    // list the recycler currently shows.
    private var providerList   : List<MProvider>          = emptyList()
    // Both coordinates stay 0.0 until a location fix is stored. Search and map launches pass
    // whatever values are current at that moment.
    private var userLat        : Double                   = 0.0
    private var userLng        : Double                   = 0.0
    private lateinit var presenter : MMedicalCentersPresenter
    private lateinit var locationRequest: LocationRequest
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    // Ids of providers already chosen, filled only when FROM_SCHEDULE is present, and handed to
    // MedicalCentersAdapter in renderProviders.
    private lateinit var idsSelected : ArrayList<Int>
    // Kept so that onPause and the next callCurrentLocation can remove the registered callback. It
    // is null whenever no updates are registered.
    private var locationCallback : LocationCallback? = null
    // Set after a denied permission or a declined settings resolution, so the onResume that
    // follows does not prompt again at once.
    private var skipResumeCheck : Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medical_centers_location)
        extras()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = viewName()
        presenter = MMedicalCentersPresenter()
        ui()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // The margin decoration is added only in browse mode.
        if (fromSchedule == null){
            val px : Int = resources.getDimensionPixelOffset(R.dimen.dimen8)
            recyclerViewProvider.addItemDecoration(MarginDecoration(px))
        }
        // Builds locationRequest here, before onResume reads it in checkForLocationSettings and
        // callCurrentLocation.
        checkForLocationRequest()
    }

    private fun ui(){
        simpleTracking()
        recyclerViewProvider.layoutManager = LinearLayoutManager(this)
        recyclerViewProvider.setHasFixedSize(true)
        fabMap.setOnClickListener {
            goToMap()
        }
        recyclerViewProvider.addOnItemTouchListener(RecyclerTouchListener(this, recyclerViewProvider, object : RecyclerClickListener {
            override fun onLongClick(clickedView: View?, position: Int) {}

            // Selection mode hands the tapped provider to the adapter. Browse mode sends
            // integrated providers to MedicalCDetailIntActivity and all others to
            // MedicalCDetailActivity.
            override fun onClick(clickedView: View?, position: Int) {
                if (providerList != null){
                    // The position indexes providerList directly; for example, a tap on the third
                    // row reads providerList[2].
                    val provider = providerList?.get(position)
                    if (fromSchedule != null){
                        addProviderSelected(provider)
                    }else{
                        if (provider != null){
                            if (provider.isIntegrated()){
                                goToMCenterIntDetails(provider)
                            }else{
                                goToMedicalCenterDetails(provider)
                            }
                        }
                    }
                }
            }
        }))
        frameLayoutSearch.setOnClickListener {
            goToSearchView()
        }
    }


    private fun goToSearchView(){
        val bundle = Bundle()
        // The search screen opens with an empty query and the current coordinates.
        bundle.putSerializable("QUERY", "")
        bundle.putDouble("LAT", userLat)
        bundle.putDouble("LNG", userLng)
        try {
            // Any exception from navigation is caught and ignored, and the user stays on this
            // screen. The same holds for the other launches below.
            navigation()?.goToActivity(this, bundle, MedicalCSearchActivity::class.java,false)
        }catch (e:Exception){}
    }

    private fun goToMCenterIntDetails(medicalCenter: MProvider){
        mLog().d("PROVIDER IS INTEGRATED")
        val bundle = Bundle()
        // The provider is passed as a Serializable under MEDICAL_CENTER, the same key the
        // non-integrated detail launch uses.
        bundle.putSerializable("MEDICAL_CENTER", medicalCenter)
        try{
            navigation()?.goToActivity(this, bundle, MedicalCDetailIntActivity::class.java,false)
        }catch (e:Exception){}
    }

    private fun goToMedicalCenterDetails(medicalCenter: MProvider){
        val bundle = Bundle()
        bundle.putSerializable("MEDICAL_CENTER", medicalCenter)
        try{
            navigation()?.goToActivity(this, bundle, MedicalCDetailActivity::class.java,false)
        }catch (e:Exception){}
    }

    private fun goToMap(){
        val bundle = Bundle()
        bundle.putDouble("LAT", userLat)
        bundle.putDouble("LNG", userLng)
        // Without a service the map gets no SERVICE extra and shows every nearby provider.
        idService?.let { bundle.putInt("SERVICE", it) }
        try {
            navigation()?.goToActivity(this, bundle, MedicalCMapActivity::class.java,false)
        }catch (e:Exception){}
    }

    // Only configures locationRequest with balanced power accuracy and the 30-second interval. The
    // settings check itself happens in checkForLocationSettings.
    private fun checkForLocationRequest(){
        locationRequest = LocationRequest.create()
        locationRequest.interval = MIN_UPDATE_INTERVAL
        locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
    }

    // The toolbar Up button goes through closeActivity, so it returns the same result as Back.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                closeActivity()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        closeActivity()
    }

    private fun addProviderSelected(provider : MProvider?){
        // Needs selection mode and a rendered list, because adapter stays null until
        // renderProviders has run.
        adapter!!.addProvider(provider)
    }

    // Always finishes with RESULT_OK. In selection mode with an adapter, PROVIDERS holds one
    // MOption of idproveedor and proveedor per selected provider, so two selections give two
    // entries. Otherwise the result intent carries no extras.
    private fun closeActivity(){
        val intent = Intent()
        if (fromSchedule != null){
            if (adapter != null){
                val options: ArrayList<MOption> = ArrayList()
                for (provider : MProvider in adapter!!.selectedProviders){
                    options.add(MOption(provider.idproveedor,provider.proveedor))
                }
                intent.putParcelableArrayListExtra("PROVIDERS", options)
            }
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Reads the launching extras. A missing bundle leaves every field at its default, which means
    // browse mode with no service filter.
    private fun extras(){
        intent?.let {
            it.extras?.let {
                if (it.containsKey("SERVICE")){
                    idService = it.getInt("SERVICE")
                }
                if (it.containsKey("FROM_SCHEDULE")){
                    // PROVIDERS may be absent, and then idsSelected is still created but stays
                    // empty.
                    fromSchedule = it.getBoolean("FROM_SCHEDULE")
                    val providers : ArrayList<MOption>? = it.getParcelableArrayList("PROVIDERS")
                    idsSelected = ArrayList()
                    providers?.let {
                        for (opt :MOption in it){
                            // Each option id is converted with toInt before being stored.
                            idsSelected.add(opt.id.toInt())
                        }
                    }
                }
            }
        }
    }

    override fun viewName(): String {
        return getString(R.string.medicalcenters_title_toolbar)
    }

    // The snackbar stays until dismissed or replaced. An action button appears only when both a
    // nonzero action string and a listener are given.
    private fun showSnackbar(
        @StringRes snackStrId: Int,
        @StringRes actionStrId: Int = 0,
        listener: View.OnClickListener? = null) {
        val snackbar = Snackbar.make(findViewById(android.R.id.content), getString(snackStrId), Snackbar.LENGTH_INDEFINITE)
        if (actionStrId != 0 && listener != null) {
            snackbar.setAction(getString(actionStrId), listener)
        }
        snackbar.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume except the one right after a declined dialog, so returning from the
        // permission dialog or from settings rechecks before locating.
        if (skipResumeCheck){
            skipResumeCheck = false
        }else if(checkPermissions()){
            // With the permission granted, the chain continues with the settings check. Without
            // it, requestPermissions asks, and the answer arrives in onRequestPermissionsResult.
            checkForLocationSettings()
        }else{
            requestPermissions()
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback stops further fixes from triggering retrievals while the activity
        // is paused. Clearing the field marks that no updates are registered.
        presenter.cancelOperation()
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        locationCallback = null
    }

    // Called once permission and settings are in place. An exception is printed rather than passed
    // to the caller.
    private fun callLastKnownLocation(){
        try {
            getLastLocation()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun callCurrentLocation(){
        try {
            // Any earlier callback is removed first, so at most one registration from this
            // activity is active.
            locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
            val callback = object : LocationCallback(){
                override fun onLocationResult(locationResult: LocationResult?) {
                    // A result carrying a location stores it and reloads the list. A null result,
                    // or a missing lastLocation, falls through to the snackbar, because the let
                    // branch ends with Log.v, which returns a non-null Int.
                    locationResult?.takeIf { it.lastLocation != null }?.let {
                        val location = locationResult.lastLocation
                        userLat = location.latitude
                        userLng = location.longitude
                        retrieveMedicalCenters()
                        Log.v(TAG, "Current Latitude: ${location.latitude}Current Longitude: ${location.longitude}")
                    }?: {
                        showSnackbar(R.string.no_location_detected)
                    }()
                }
            }
            locationCallback = callback
            // Fixes are delivered on the calling thread's looper. They keep arriving every 30
            // seconds until onPause, and each one starts a new retrieval.
            fusedLocationClient.requestLocationUpdates(locationRequest, callback, Looper.myLooper())
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun getLastLocation(){
        // The listener is bound to this activity, so it is not called after the activity stops.
        fusedLocationClient.lastLocation.addOnCompleteListener(this){ task ->
            if (task.isSuccessful && task.result != null){
                userLat = task.result?.latitude?: 0.0
                userLng = task.result?.longitude?: 0.0
                retrieveMedicalCenters()
            }else{
                // A failed task or an absent cached location falls back to live updates.
                callCurrentLocation()
            }
        }
    }

    // Uses the by-service query when idService is set and the unfiltered one otherwise. Both
    // receive the same five callbacks and the current coordinates.
    private fun retrieveMedicalCenters(){
        idService?.let {
            presenter.retrieveProvidersByService(it,userLat, userLng, showLoading(), hideLoading(), showMessage(), renderProviders(), emptyProvider())
        }?:{
            presenter.retrieveProviders(userLat, userLng, showLoading(), hideLoading(), showMessage(), renderProviders(), emptyProvider())
        }()
    }

    // Each call builds a new adapter. Browse mode binds an RVRendererAdapter to providerList.
    // Selection mode copies the list into a mutable ArrayList and passes it to
    // MedicalCentersAdapter together with idsSelected.
    private fun renderProviders() : (List<MProvider>) -> Unit {
        return { mProviderList : List<MProvider> ->
            recyclerViewProvider.visibility = View.VISIBLE
            providerList = mProviderList
            if (fromSchedule == null){
                val builder = RendererBuilder<MProvider>()
                    .withPrototype(MedicalCenterRenderer())
                    .bind(MProvider::class.java, MedicalCenterRenderer::class.java)
                recyclerViewProvider.adapter = RVRendererAdapter(builder, providerList)
            }else{
                val mutableProviders: ArrayList<MProvider> = ArrayList()
                mutableProviders.addAll(mProviderList)
                adapter = MedicalCentersAdapter(mutableProviders, idsSelected)
                recyclerViewProvider.adapter = adapter
            }
        }
    }

    // Shows the presenter's message as a short toast.
    private fun showMessage() : (String?) -> Unit {
        return { errorMessage: String? ->
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    // Does nothing, so after an empty result the list keeps the visibility that showLoading and
    // hideLoading left it in.
    private fun emptyProvider() : () -> Unit{
        return {}
    }

    // Hides the list while loading. Only renderProviders makes the list visible again; hideLoading
    // does not.
    private fun showLoading() : () -> Unit {
        return {
            progress.visibility  = View.VISIBLE
            recyclerViewProvider.visibility = View.GONE
        }
    }

    private fun hideLoading() : () -> Unit{
        return {
            progress.visibility = View.GONE
        }
    }

    // Only coarse location is checked and requested anywhere here.
    private fun checkPermissions() : Boolean{
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissions() {
        // When a rationale is due, the request waits until the user taps OK on the indefinite
        // snackbar.
        val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (shouldProvideRationale) {
            showSnackbar(R.string.permission_rationale, android.R.string.ok,
                View.OnClickListener {
                    startLocationPermissionRequest()
                })
        } else {
            startLocationPermissionRequest()
        }
    }

    private fun startLocationPermissionRequest(){
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_PERMISSIONS_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        Log.i(TAG, "onRequestPermissionResult")
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // An empty result means the permission dialog was dismissed without an answer. A
            // denial only skips the next resume check.
            if (grantResults.isEmpty()) {
                Log.i(TAG, "Se canceló la interacción")
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A grant goes straight to the last known location. The onResume that follows the
                // dialog also runs the settings check.
                callLastKnownLocation()
            } else {
                skipResumeCheck = true
            }
        }
    }

    private fun checkForLocationSettings(){
        try {
            val locationSettings = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            LocationServices.getSettingsClient(this)
                .checkLocationSettings(locationSettings.build())
                .addOnSuccessListener(this) {
                    callLastKnownLocation()
                }
                .addOnFailureListener(this) { e ->
                    // Ask the user to enable location when the settings can be resolved
                    val statusCode = (e as ApiException).statusCode
                    // RESOLUTION_REQUIRED opens the system dialog, and its answer arrives in
                    // onActivityResult under code 35. SETTINGS_CHANGE_UNAVAILABLE only shows a
                    // toast. Other status codes are ignored.
                    when (statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try{
                            val rae = e as ResolvableApiException
                            rae.startResolutionForResult(this, REQUEST_PERMISSIONS_LOCATION_SETTINGS_REQUEST_CODE)
                        }catch (e1: IntentSender.SendIntentException){e1.printStackTrace()}
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE ->{
                            Toast.makeText(this, "No se puede modificar los ajustes, intente con otro dispositivo", Toast.LENGTH_LONG).show()
                        }
                    }
                }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepted settings show the map button and fetch the location. Refused settings hide the
        // button, show a toast and set skipResumeCheck, so the resume that follows does not ask
        // again.
        if (requestCode == REQUEST_PERMISSIONS_LOCATION_SETTINGS_REQUEST_CODE){
            when(resultCode){
                Activity.RESULT_OK -> {
                    fabMap.visibility = View.VISIBLE
                    callLastKnownLocation()
                }
                else -> {
                    skipResumeCheck = true
                    Toast.makeText(this, getString(R.string.permission_settings_gps), Toast.LENGTH_SHORT).show()
                    fabMap.visibility = View.GONE
                }
            }
        }
    }
}
