/*
 * Defines the intent extra keys shared by the specialty screens, and pins the Java class name for
 * callers.
 */
@file:JvmName("SBaseFragmentKt")

package com.renrotix.v3.modules.mspecialties.ui

const val ARG_TITLE = "TITLE_VISIBLE"
const val ARG_PROVIDER = "PROVIDER"
const val ARG_STATE_INTEGRATED = "STATE_INTEGRATED"
const val ARG_PROVIDER_NAME = "PROVIDER_NAME"
const val ARG_PROVIDER_PHONE = "PROVIDER_PHONE"
const val ARG_IS_PROVIDER_INT = "IS_PROVIDER_INT"
