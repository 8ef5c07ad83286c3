/*
 * Declares file-private argument keys equal to those BlankFragment reads.
 */
@file:JvmName("BlankFragmentKt")

package com.renrotix.spsa.module.mmundialista.ui.fragments

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
