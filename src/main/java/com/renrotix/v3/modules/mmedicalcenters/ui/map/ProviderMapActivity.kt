/*
 * Shows providers on a Google map inside an activity that subclasses extend through three empty
 * hooks. A subclass calls setUpMap, and onMapReady then stores the map, sets up gestures and
 * listeners, and checks location permission. Once permission is held, the last known location is
 * read into userLat and userLng. Marker clicks are passed to goToMarkerInfoAction, while
 * openProviderDetail and closeProviderDetail slide a detail card by animating its top margin. The
 * openLayoutDetail flag is shared by those methods and the map listeners, and it decides whether a
 * map tap or a user gesture closes the card.
 */
package com.renrotix.v3.modules.mmedicalcenters.ui.map

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.permissions.AfterPermissionGranted
import com.renrotix.v3.mcoreui.ui.permissions.EasyPermissions
import com.renrotix.v3.modules.mmedicalcenters.ui.R
import kotlin.math.roundToInt

open class ProviderMapActivity : RenrotixActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMarkerClickListener {

    /**
     * Set only in onMapReady, so reading it before the map is ready throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleMap: GoogleMap
        protected set

    protected lateinit var fusedLocationClient: FusedLocationProviderClient

    protected var currentMedicalCenter: MProvider? = null
    /**
     * True while the detail card is slid in; map taps and gesture camera moves close the card only
     * when this is set.
     */
    protected var openLayoutDetail = false

    val LIMA = LatLng(-12.048386, -77.0456241)
    val ZOOM_LEVEL = 13f
    protected var foundLastLocation = false // Flag Obtener Ubicación Inicial del Usuario
    /**
     * Both coordinates stay 0.0 until a location is first read successfully, so foundLastLocation
     * tells whether they hold a real position.
     */
    protected var userLat: Double = 0.0 // Latitud de Ubicación del Usuario
    protected var userLng: Double = 0.0 // Longitud de Ubicación del Usuario


    protected val TAG = "MedicalCMape"

    // Collection
    var providerEntityMap: MutableMap<Marker, MProvider> = mutableMapOf()
        /**
         * Links each marker to the provider it stands for; only this class and its subclasses can
         * replace the map.
         */
        protected set

    protected var detailViewY = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * Receives a string resource id; called when the last location cannot be read.
     */
    protected open fun showPermissionError(message: Int) {}

    /**
     * Called once per activity instance, after the first successful location read has filled
     * userLat and userLng.
     */
    protected open fun onUserLocationSuccessful(){}

    /**
     * Called for every non-null marker click, before the map runs its default marker handling.
     */
    protected open fun goToMarkerInfoAction(marker: Marker){}

    protected fun setUpMap(){
        // If the fragment is missing or of another type, getMapAsync is never called, onMapReady
        // never runs and googleMap stays uninitialized.
        if(supportFragmentManager.findFragmentById(R.id.map) is SupportMapFragment){
            val supportMapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
            supportMapFragment.getMapAsync(this)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(mGoogleMap: GoogleMap?) {
        if (mGoogleMap != null) {
            // The map must be assigned before enableLocation, which writes to googleMap.
            googleMap = mGoogleMap

            enableLocation()

            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL

            // Configuración General del Mapa
            googleMap.uiSettings.isAllGesturesEnabled = true
            googleMap.uiSettings.isZoomControlsEnabled = true
            googleMap.uiSettings.isZoomGesturesEnabled = true

            googleMap.setOnMapClickListener(object: GoogleMap.OnMapClickListener{
                override fun onMapClick(lng: LatLng) {
                    if(openLayoutDetail)
                        closeProviderDetail()
                }
            })

            googleMap.setOnCameraMoveStartedListener(this)
            googleMap.setOnMarkerClickListener(this)
        }
    }

    /**
     * Padding is 10% of the screen width, so a 1080 px wide screen leaves 108 px around the
     * bounds.
     */
    protected fun centerProvidersMap(bounds: LatLngBounds){
        val displayWidth = resources.displayMetrics.widthPixels
        val displayHeight = resources.displayMetrics.heightPixels
        val padding = (displayWidth * 0.10).toInt() // offset from edges of the map
        val update = CameraUpdateFactory.newLatLngBounds(bounds, displayWidth, displayHeight, padding)
        googleMap.animateCamera(update)
    }

    @AfterPermissionGranted(REQUEST_CODE_LOCATION)
    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        if (hasLocationPermission()) { // Checar permisos de Ubicación
            googleMap.isMyLocationEnabled = true
        } else {
            // Pedir permiso
            EasyPermissions.requestPermissions(this,
                getString(R.string.location),
                REQUEST_CODE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    @AfterPermissionGranted(REQUEST_PERMISSION_LOCATION)
    @SuppressLint("MissingPermission")
    private fun enableLocation(){
        // Both coarse and fine location must be held before the my-location layer is turned on and
        // the last location is read.
        val locationPerms = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        if (EasyPermissions.hasPermissions(this, *locationPerms)) { // Checar permisos de Ubicación
            googleMap.isMyLocationEnabled = true
            getLastLocation() // Obtener Última Ubicación del Usuario
        } else {
            // Pedir permiso
            EasyPermissions.requestPermissions(this,
                getString(R.string.location),
                REQUEST_PERMISSION_LOCATION, *locationPerms)
        }
    }

    private fun hasLocationPermission(): Boolean {
        return EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes results to the permission helper with this activity as receiver, so it can match
        // request codes to annotated methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    protected fun openProviderDetail(delay: Int){
        openLayoutDetail = true

        // Slides the detail card down from above the top edge
        val distance = convertDpToPx(160)

        val anim = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {

                val positionParams = (findViewById<View>(R.id.llayDetail) as CardView).layoutParams as RelativeLayout.LayoutParams
                // Top margin moves from -distance to 0; with distance 320 px it is -160 px halfway
                // through.
                positionParams.topMargin = -distance + (distance * interpolatedTime).toInt()
                findViewById<CardView>(R.id.llayDetail).setLayoutParams(positionParams)
            }
        }
        anim.setDuration(500)
        anim.fillAfter = false
        findViewById<CardView>(R.id.llayDetail).startAnimation(anim)

        // The card is made visible while the slide-in is starting, so it appears from above the
        // top edge.
        findViewById<CardView>(R.id.llayDetail).visibility = View.VISIBLE
    }

    protected fun closeProviderDetail(){
        openLayoutDetail = false

        // Slides the detail card up above the top edge
        val screenSize = convertDpToPx(170)

        val anim = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // Top margin moves from 0 to -170 dp, which is 10 dp farther than the open slide;
                // visibility is left unchanged, so the negative margin keeps the card off screen.
                val positionValue = (screenSize * interpolatedTime).toInt()
                val params = (findViewById<View>(R.id.llayDetail) as CardView).layoutParams as RelativeLayout.LayoutParams
                params.topMargin = positionValue * -1
                findViewById<CardView>(R.id.llayDetail).setLayoutParams(params)
            }
        }

        anim.fillAfter = false
        anim.duration = 500
        findViewById<CardView>(R.id.llayDetail).startAnimation(anim)

        // Cleared after the slide-out starts; nothing in this class sets it to a provider.
        currentMedicalCenter = null
    }

    private fun convertDpToPx(dp: Int): Int {
        // Multiplies by xdpi divided by 160, so 160 dp on a screen with an xdpi of 320 becomes 320
        // px.
        return (dp * (resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    fun buildIcon(idProvider: Int): BitmapDescriptor {
        var resID = 0
        // Marker icon by provider type
        when(idProvider) {
            // Types 1, 2, 3, 7, 8, 11 and 12 get their own drawable, and any other id, such as 5,
            // falls back to ic_marker1.
            1 -> resID = R.drawable.ic_marker1
            2 -> resID = R.drawable.ic_marker2
            3 -> resID = R.drawable.ic_marker3
            7 -> resID = R.drawable.ic_marker7
            8 -> resID = R.drawable.ic_marker8
            11 -> resID = R.drawable.ic_marker11
            12 -> resID = R.drawable.ic_marker12
            else -> resID = R.drawable.ic_marker1
        }
        return BitmapDescriptorFactory.fromResource(resID)
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Only user gestures close the card; moves started by the app, such as animateCamera in
        // centerProvidersMap, leave it open.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            if(openLayoutDetail)
                closeProviderDetail()
        }
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Action
        marker?.let {
            goToMarkerInfoAction(it)
        }

        // Función Retorna "verdadero" para indicar que hemos consumido el evento y que no se debe hacer ninguna otra gestión.
        // Si se devuelve "falso", se procede del comportamiento normal para el evento (es decir, centrar el mapa en el marcador)
        return false // Mostrar Detalle + Centrar el Mapa
    }

    /**
     * Obtiene la útlima localización conocida de la ubicación del usuario
     * - En caso de que no pueda ubicar al usuario, se muestra un mensaje de error
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        // The result can be null when no location is cached; that case takes the error branch,
        // just as a failed task does.
        fusedLocationClient.lastLocation.addOnCompleteListener { task ->
            if(task.isSuccessful && task.result != null){
                userLat = task?.result?.latitude?: 0.0
                userLng = task?.result?.longitude?: 0.0

                // Later successful reads still update userLat and userLng but do not call the hook
                // again.
                if(!foundLastLocation){
                    // Action
                    onUserLocationSuccessful()

                    // Update Flag
                    foundLastLocation = true
                }
            } else {
                Log.w(TAG, "getLastLocation:exception", task.exception)
                showPermissionError(R.string.no_location_detected)
            }
        }
    }
}
