/*
 * Request codes shared by the map activity's permission requests and annotations.
 */
@file:JvmName("ProviderMapActivityKt")

package com.renrotix.v3.modules.mmedicalcenters.ui.map

const val REQUEST_CODE_LOCATION = 123
const val REQUEST_PERMISSION_LOCATION = 34
