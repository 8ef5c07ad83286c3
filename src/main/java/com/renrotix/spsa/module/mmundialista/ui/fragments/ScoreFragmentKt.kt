/*
 * Declares two file-private argument key constants for this package.
 */
@file:JvmName("ScoreFragmentKt")

package com.renrotix.spsa.module.mmundialista.ui.fragments

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
