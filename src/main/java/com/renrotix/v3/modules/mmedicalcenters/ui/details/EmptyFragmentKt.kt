/*
 * Declares private constants equal to the argument keys param1 and param2.
 */
@file:JvmName("EmptyFragmentKt")

package com.renrotix.v3.modules.mmedicalcenters.ui.details

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
