@file:JvmName("MMedicamentsFragmentKt")

package com.renrotix.v3.modules.mmedicalcenters.ui.details

/**
 * These are the same strings as the param keys EmptyFragment puts in its arguments.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
