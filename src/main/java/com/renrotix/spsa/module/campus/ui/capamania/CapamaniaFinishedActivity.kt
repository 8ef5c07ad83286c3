/*
 * Shows the congratulation screen after Capamanía is finished. The integer extra PUESTO picks the
 * finish image and decides whether the climate block is shown, and the unlock button just closes
 * the screen.
 */
package com.renrotix.spsa.module.campus.ui.capamania

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel

import com.renrotix.spsa.module.campus.R
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

import kotlinx.android.synthetic.main.activity_capamania_finished.*

class CapamaniaFinishedActivity : SPSABaseActivity<ViewModel>() {

    var mPuesto: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capamania_finished)
        hideToolbar()
        getExtras()
        setupUI()
        btDesbloquear.setOnClickListener { onBackPressed() }
        analytics()?.sendEvent(category = "Campus SPSA / Capamania", action = "Capamania", label = "Felicitaciones")
    }

    private fun getExtras() {
        if (intent != null && intent.extras != null) {
            // A missing extra leaves 0, which falls through to the default image and keeps the
            // climate block visible.
            mPuesto = intent?.extras?.getInt("PUESTO") ?: 0
        }
    }

    private fun setupUI() {
        // The finish image depends on the position
        when (mPuesto) {
            4, 5, 6 -> ivFinish.setImageDrawable(mDrawable(this, R.drawable.ic_capanamina_terminado_mass))
            7, 8, 9, 10, 11, 12 -> ivFinish.setImageDrawable(mDrawable(this, R.drawable.ic_capanamina_terminado_frescos))
            else -> ivFinish.setImageDrawable(mDrawable(this, R.drawable.ic_capanamina_terminado))
        }

        // For example, 6 shows the mass image and 7 or 10 the frescos image, each with the block
        // hidden, while 1 hides the block beside the default image.
        if (mPuesto == 1 || mPuesto == 10 || mPuesto == 6 || mPuesto == 7) {
            lyClima.visibility = View.GONE
        }
    }
}
