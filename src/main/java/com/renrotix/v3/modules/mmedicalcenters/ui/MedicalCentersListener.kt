/*
 * Callback the host implements so the fragment can close it with a result intent.
 */
package com.renrotix.v3.modules.mmedicalcenters.ui

import android.content.Intent

interface MedicalCentersListener {
    fun closeActivity(resultIntent: Intent)
}
