package com.renrotix.v3.mcoreui.ui.permissions

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Runtime permissions through the easypermissions library: checks, requests with a rationale
 * dialog, and the result handling that runs the host's @AfterPermissionGranted methods.
 */
object EasyPermissions {

    fun hasPermissions(context: Context, vararg perms: String): Boolean =
        pub.devrel.easypermissions.EasyPermissions.hasPermissions(context, *perms)

    fun requestPermissions(host: Activity, rationale: String, requestCode: Int, vararg perms: String) =
        pub.devrel.easypermissions.EasyPermissions.requestPermissions(host, rationale, requestCode, *perms)

    fun requestPermissions(host: Fragment, rationale: String, requestCode: Int, vararg perms: String) =
        pub.devrel.easypermissions.EasyPermissions.requestPermissions(host, rationale, requestCode, *perms)

    /**
     * Call from the host's onRequestPermissionsResult. When every permission was granted, each
     * receiver's method annotated @AfterPermissionGranted(requestCode) runs.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        vararg receivers: Any
    ) = pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(
        requestCode, permissions, grantResults, *receivers
    )
}
