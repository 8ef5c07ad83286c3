/*
 * Wraps a LocationAssistant set to low accuracy with a two-minute value, with this object
 * registered as its listener. apply must run first, since enable and disable dereference the
 * assistant with !! and throw if it is still null. Every listener callback is empty, so the
 * last-location and coordinate fields are never filled here.
 */
package com.renrotix.v3.mcoreui.ui.behaviors

import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.renrotix.v3.mcoreui.ui.location.LocationAssistant

class LocationView(val context: Context) : Behavior, LocationAssistant.Listener {

    /**
     * Location assistant
     */
    protected var assistant: LocationAssistant? = null
    /** Last location */
    protected var mLastLocation: Location? = null
    /** Current latitude */
    protected var userLat: String? = null
    /** Current longitude */
    protected var userLng: String? = null

    override fun apply() {
        assistant = LocationAssistant(context, this, LocationAssistant.Accuracy.LOW, TWO_MINUTES, false)
        assistant!!.setVerbose(true)
    }

    override fun enable() {
        // The cast throws ClassCastException when the context is not an AppCompatActivity.
        assistant!!.register(context as AppCompatActivity, this)
    }

    override fun disable() {
        assistant!!.stop()
        assistant!!.unregister()
    }

    /**
     * Exit needs no teardown here; disable does the stopping.
     */
    override fun exit() {
    }

    //region LESTENER
    override fun onNeedLocationPermission() {}
    override fun onExplainLocationPermission() {}
    override fun onLocationPermissionPermanentlyDeclined(fromView: View.OnClickListener?, fromDialog: DialogInterface.OnClickListener?) {}
    override fun onNeedLocationSettingsChange() {}
    override fun onFallBackToSystemSettings(fromView: View.OnClickListener?, fromDialog: DialogInterface.OnClickListener?) {}
    override fun onNewLocationAvailable(location: Location?) {}
    override fun onMockLocationsDetected(fromView: View.OnClickListener?, fromDialog: DialogInterface.OnClickListener?) {}
    override fun onError(type: LocationAssistant.ErrorType?, message: String?) {}
    //endregion

    companion object {
        /**
         * 1000 × 60 × 2 = 120000 milliseconds.
         */
        const val TWO_MINUTES: Long = 1000 * 60 * 2
    }

}
