package com.renrotix.v3.mcoreui.ui.permissions

/**
 * Marks a method with no parameters to run again once the permissions asked with the given
 * request code are all granted. It is the easypermissions library's own annotation, which
 * EasyPermissions.onRequestPermissionsResult looks for.
 */
typealias AfterPermissionGranted = pub.devrel.easypermissions.AfterPermissionGranted
