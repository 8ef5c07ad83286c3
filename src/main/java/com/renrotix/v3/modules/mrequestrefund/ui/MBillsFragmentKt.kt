/*
 * Declares two file-private string keys in the JVM class MBillsFragmentKt.
 */
@file:JvmName("MBillsFragmentKt")

package com.renrotix.v3.modules.mrequestrefund.ui

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
