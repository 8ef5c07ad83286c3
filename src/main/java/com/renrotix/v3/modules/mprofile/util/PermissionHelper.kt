/*
 * Checks whether all of the given Android runtime permissions are currently granted to the app.
 */
package com.renrotix.v3.modules.mprofile.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionHelper {

    /**
     * Returns false at the first permission that is not granted and skips the rest; an empty array
     * returns true.
     */
    fun checkPermissions(context: Context, permissions: Array<String>): Boolean {
        var granted = true
        for (permission in permissions) {
            if (!(ContextCompat.checkSelfPermission(context,
                    permission) == PackageManager.PERMISSION_GRANTED)) {
                granted = false
                break
            }
        }
        return granted
    }
}
