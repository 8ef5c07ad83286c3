/*
 * register stores the activity and listener. Once fine location permission is granted, start
 * builds a request from accuracy and updateInterval and subscribes callback on the main looper.
 * Each result's last location goes to the listener, or is reported as a mock when mocks are not
 * allowed. stop removes the subscription and unregister drops the listener; these are separate
 * calls, and results after unregister alone reach no one. Without permission, register only calls
 * onNeedLocationPermission, and start runs from nowhere else.
 */
package com.renrotix.v3.mcoreui.ui.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

/**
 * Asks the fused location provider for updates at the given accuracy and interval and reports
 * them, and what stands in their way (permission, mock locations, errors), to a Listener.
 */
class LocationAssistant(
    context: Context,
    private var listener: Listener?,
    private val accuracy: Accuracy,
    private val updateInterval: Long,
    private val allowMockLocations: Boolean
) {

    enum class Accuracy { HIGH, MEDIUM, LOW, PASSIVE }

    enum class ErrorType { SETTINGS, RETRIEVAL }

    interface Listener {
        fun onNeedLocationPermission()
        fun onExplainLocationPermission()
        fun onLocationPermissionPermanentlyDeclined(fromView: View.OnClickListener?, fromDialog: DialogInterface.OnClickListener?)
        fun onNeedLocationSettingsChange()
        fun onFallBackToSystemSettings(fromView: View.OnClickListener?, fromDialog: DialogInterface.OnClickListener?)
        fun onNewLocationAvailable(location: Location?)
        fun onMockLocationsDetected(fromView: View.OnClickListener?, fromDialog: DialogInterface.OnClickListener?)
        fun onError(type: ErrorType?, message: String?)
    }

    /**
     * Only the application context is kept, so the assistant holds no activity through it.
     */
    private val context: Context = context.applicationContext
    private var activity: AppCompatActivity? = null
    private var verbose = false
    private var client: FusedLocationProviderClient? = null

    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult?) {
            // A null result, or one without a location, is dropped.
            val location = result?.lastLocation ?: return
            if (!allowMockLocations && isMock(location)) {
                // The listener gets null for both click handlers.
                listener?.onMockLocationsDetected(null, null)
            } else {
                listener?.onNewLocationAvailable(location)
            }
        }
    }

    fun setVerbose(verbose: Boolean) {
        this.verbose = verbose
    }

    /** Starts the updates for this activity, or asks the listener for the permission first. */
    fun register(activity: AppCompatActivity, listener: Listener) {
        this.activity = activity
        this.listener = listener
        // Only ACCESS_FINE_LOCATION is checked, so coarse permission alone counts as not granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED) {
            listener.onNeedLocationPermission()
            return
        }
        start()
    }

    @SuppressLint("MissingPermission")
    private fun start() {
        // The fastest interval is half the normal one: 10000 ms asks for an update every 10 s but
        // accepts them as often as every 5 s.
        val request = LocationRequest.create()
            .setPriority(priority())
            .setInterval(updateInterval)
            .setFastestInterval(updateInterval / 2)
        try {
            // client is set only after the request call returns, so after a thrown error stop
            // finds nothing to remove.
            client = LocationServices.getFusedLocationProviderClient(context).also {
                it.requestLocationUpdates(request, callback, Looper.getMainLooper())
            }
        } catch (e: Exception) {
            log("location updates failed: ${e.message}")
            listener?.onError(ErrorType.RETRIEVAL, e.message)
        }
    }

    fun stop() {
        // Removal uses the same callback object that was subscribed; a second call, with client
        // null, does nothing.
        client?.removeLocationUpdates(callback)
        client = null
    }

    fun unregister() {
        activity = null
        listener = null
    }

    private fun priority(): Int = when (accuracy) {
        Accuracy.HIGH -> LocationRequest.PRIORITY_HIGH_ACCURACY
        Accuracy.MEDIUM -> LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        Accuracy.LOW -> LocationRequest.PRIORITY_LOW_POWER
        // PASSIVE spends no power of its own and gets only the locations that other apps request.
        Accuracy.PASSIVE -> LocationRequest.PRIORITY_NO_POWER
    }

    /**
     * From Android S onward isMock is read; before that, isFromMockProvider.
     */
    private fun isMock(location: Location): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) location.isMock else location.isFromMockProvider

    private fun log(message: String) {
        // Messages are written only after setVerbose(true).
        if (verbose) Log.i("LocationAssistant", message)
    }
}
