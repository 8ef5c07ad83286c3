/*
 * Declares one callback, selectBenefits, with no arguments or result.
 */
package com.renrotix.v3.tomas.mhome.ui

interface HomeListener {
    fun selectBenefits()
}
