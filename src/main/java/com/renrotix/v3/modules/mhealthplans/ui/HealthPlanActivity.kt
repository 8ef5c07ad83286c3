/*
 * Screen that hosts the health plan module, loading its layout, showing a back button and using a
 * fixed title.
 */
package com.renrotix.v3.modules.mhealthplans.ui

import android.os.Bundle
import com.renrotix.v3.mcoreui.ui.RenrotixActivity

/**
 * Contenedor principal del modulo de Planes.
 */
class HealthPlanActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_plan)
        enableBackButton()
        setTitle(viewName())
    }

    /**
     * onCreate also uses this text as the screen title.
     */
    override fun viewName(): String {
        return "Plan de Salud"
    }
}
