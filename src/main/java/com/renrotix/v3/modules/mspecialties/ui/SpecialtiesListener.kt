/*
 * Callback for closing the host activity with an optional result Intent.
 */
package com.renrotix.v3.modules.mspecialties.ui

import android.content.Intent

interface SpecialtiesListener {
    fun closeActivity(resultIntent : Intent?)
}
