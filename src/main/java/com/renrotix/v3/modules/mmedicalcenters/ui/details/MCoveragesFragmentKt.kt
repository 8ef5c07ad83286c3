@file:JvmName("MCoveragesFragmentKt")

package com.renrotix.v3.modules.mmedicalcenters.ui.details

/**
 * This is the key string that newInstance and onCreate use for the provider.
 */
private const val ARG_PROVIDER = "PROVIDER"
