/*
 * Shows medical providers as markers on a map and opens a detail card for the tapped marker.
 * onCreate reads an optional service id, then sets up the map, the view and the presenter. Once
 * the base class reports the user's location, retrieveProviders asks the presenter for providers
 * near that point. It passes lambdas for loading, messages, results and the empty case. The
 * results replace the stored list, stagger marker creation on the main looper and center the
 * camera on their bounds. Each marker is mapped back to its provider so a tap can fill the card.
 */
package com.renrotix.v3.modules.mmedicalcenters.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcoreui.ui.extensions.mRemoveOnGlobalLayoutListener
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.modules.mmedicalcenters.data.MMedicalCentersPresenter
import com.renrotix.v3.modules.mmedicalcenters.ui.map.ProviderMapActivity

class MedicalCMapActivity : ProviderMapActivity(), OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener {

    /**
     * Null means no service filter, so retrieveProviders asks for all providers.
     */
    private var idService: Int? = null
    private lateinit var presenter: MMedicalCentersPresenter
    private var providerList: List<MProvider> = listOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medical_cmap)
        setUpExtras()
        setUpMap()
        ui()
        setUpPresenter()
    }

    private fun setUpExtras() {
        intent?.extras?.let { extras ->
            if (extras.containsKey("SERVICE")) {
                idService = extras.getInt("SERVICE")
            }
        }
    }

    private fun ui() {
        enableBackButton()
        setTitle(viewName())
        simpleTracking()
        // The card's resting y position is captured once, after its first layout, so detailViewY
        // holds a measured value rather than 0.
        findViewById<CardView>(R.id.llayDetail).viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                findViewById<CardView>(R.id.llayDetail).mRemoveOnGlobalLayoutListener(this)
                detailViewY = findViewById<CardView>(R.id.llayDetail).y
            }
        })
        findViewById<SearchView>(R.id.searchViewQuery).clearFocus()

    }

    /**
     * This must run before onUserLocationSuccessful calls retrieveProviders, because presenter is
     * lateinit.
     */
    private fun setUpPresenter() {
        presenter = MMedicalCentersPresenter()
    }

    private fun retrieveProviders() {
        // A service id selects the filtered query. Without one, the unfiltered query gets the same
        // location and callbacks.
        if (idService != null) {
            presenter.retrieveProvidersByService(
                    idService!!,
                    userLat,
                    userLng,
                    showLoading(),
                    hideLoading(),
                    showMessage(),
                    renderProviders(),
                    emptyProvider())
        } else {
            presenter.retrieveProviders(
                    userLat,
                    userLng,
                    showLoading(),
                    hideLoading(),
                    showMessage(),
                    renderProviders(),
                    emptyProvider())
        }
    }

    /**
     * Returns a callback for the presenter, which invokes it with the fetched list.
     */
    fun renderProviders() = { mProviderList: List<MProvider> ->
        this.providerList = mProviderList
        renderProvidersInMap()
    }

    private fun renderProvidersInMap() {
        val mHandler = Handler(Looper.getMainLooper())
        val boundsBuilder = LatLngBounds.Builder()
        var index = 0L
        var mLat = 0.0
        var mLng = 0.0

        // The marker-to-provider map and the map's markers are reset together, so markers left
        // from an earlier result do not stay linked to old providers.
        providerEntityMap = LinkedHashMap()
        googleMap.clear()
        providerList?.let { listProviders ->
            for (provider in listProviders) {
                mLat = provider.latitud.toDouble()
                mLng = provider.longitud.toDouble()
                val mPosition = LatLng(mLat, mLng)
                // Every position goes into the bounds at once, even though its marker is drawn
                // later.
                boundsBuilder.include(mPosition)

                val runnableCode = Runnable {
                    val mTitleStr = provider.proveedor
                    val mSubTitleStr = provider.direccion

                    val marker = googleMap.addMarker(
                            MarkerOptions()
                                    .position(mPosition)
                                    .title(mTitleStr)
                                    .snippet(mSubTitleStr)
                                    .icon(buildIcon(provider.idtipoproveedor)))
                    // This link is what goToMarkerInfoAction uses to find the provider behind a
                    // tapped marker.
                    providerEntityMap.put(marker, provider)
                }
                // The delay grows per provider, so the third provider (index 20) appears 20 ms
                // after the first.
                mHandler.postDelayed(runnableCode, index) // markers are added 10 ms apart
                index += 10L
            }
        }

        // The bounds are built synchronously, so the camera moves before the delayed markers
        // appear.
        val bounds = boundsBuilder.build()
        centerProvidersMap(bounds)
    }

    override fun goToMarkerInfoAction(marker: Marker) {
        super.goToMarkerInfoAction(marker)
        // A marker missing from the map yields null, and the card is then left untouched.
        currentMedicalCenter = providerEntityMap[marker]
        currentMedicalCenter?.let { mMedicalCenter ->

            val tvRate = if (mMedicalCenter.precio.isNullOrEmpty()) {
                "S/.0.0"
            } else {
                // A null or empty precio falls back to the literal "S/.0.0" shown above.
                mMedicalCenter.precio
            }

            findViewById<MTextView>(R.id.textViewName)?.let {
                it.text = checkTitle(mMedicalCenter.proveedor)
            }
            findViewById<MTextView>(R.id.textViewRate)?.let {
                it.text = tvRate
            }
            findViewById<MTextView>(R.id.textViewAddress)?.let {
                it.text = checkSubTitle(mMedicalCenter.direccion)
            }
            findViewById<MTextView>(R.id.textViewPhone)?.let {
                it.text = "Tlf: ${mMedicalCenter.telefono}"
            }
            findViewById<MTextView>(R.id.textViewLikes)?.let {
                it.text = "${mMedicalCenter.calificaciones} Likes"
            }

            openProviderDetail(0)
        }
    }

    fun showMessage() = { message: String? ->
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Nothing is done when the presenter reports no providers.
     */
    fun emptyProvider() = {

    }

    private fun showLoading() = {
        val progressBar = findViewById<ProgressBar>(R.id.progress)
        progressBar.visibility = View.VISIBLE
    }

    fun hideLoading() = {
        val progressBar = findViewById<ProgressBar>(R.id.progress)
        progressBar.visibility = View.GONE
    }

    /**
     * Non-empty names are upper-cased, and null or empty input is returned unchanged.
     */
    private fun checkTitle(item: String?): String? {
        item?.let {
            if (!it.isNullOrEmpty()) {
                return it.toUpperCase()
            }
        }
        return item
    }

    private fun checkSubTitle(item: String?): String? {
        item?.let {
            if (!it.isNullOrEmpty()) {
                // Only the first character is upper-cased after lowering the rest, so "AV. LIMA
                // 123" becomes "Av. lima 123".
                return it.toLowerCase().capitalize()
            }
        }
        return item
    }

    private fun showSnackbar(
            @StringRes snackStrId: Int,
            @StringRes actionStrId: Int = 0,
            listener: View.OnClickListener? = null) {
        // LENGTH_INDEFINITE keeps the bar on screen until it is dismissed or its action is used.
        val snackbar = Snackbar.make(
                findViewById(android.R.id.content), getString(snackStrId),
                Snackbar.LENGTH_INDEFINITE)
        // The action is added only when both a non-zero text id and a listener are given.
        if (actionStrId != 0 && listener != null) {
            snackbar.setAction(getString(actionStrId), listener)
        }
        snackbar.show()
    }

    override fun onUserLocationSuccessful() {
        super.onUserLocationSuccessful()
        retrieveProviders()
    }

    override fun showPermissionError(@StringRes message: Int) {
        super.showPermissionError(message)
        // Only the message is passed, so this snackbar never has an action.
        showSnackbar(message)
    }

    override fun viewName(): String {
        return getString(R.string.medicalcenters_title_toolbar)
    }
}
