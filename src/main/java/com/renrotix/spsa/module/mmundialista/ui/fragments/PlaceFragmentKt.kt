/*
 * Declares file-private argument keys, the same two strings BlankFragment reads.
 */
@file:JvmName("PlaceFragmentKt")

package com.renrotix.spsa.module.mmundialista.ui.fragments

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
