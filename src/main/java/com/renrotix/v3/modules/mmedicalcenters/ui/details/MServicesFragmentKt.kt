/*
 * Declares private constants equal to the ID_PROVIDER and PARAM argument keys.
 */
@file:JvmName("MServicesFragmentKt")

package com.renrotix.v3.modules.mmedicalcenters.ui.details

private const val ARG_IDPROVIDER = "ID_PROVIDER"
private const val ARG_PARAM = "PARAM"
