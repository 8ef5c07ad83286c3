/*
 * Welcome screen that sends an analytics event and, each time it becomes visible, waits DURATION
 * milliseconds before opening CapamaniaStartActivity. The delay is a post on a Handler that onStop
 * clears.
 */
package com.renrotix.spsa.module.campus.ui.capamania

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.module.campus.R
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class CapamaniaWelcomeActivity : SPSABaseActivity<ViewModel>() {

    companion object {
        /**
         * 2000 ms, so the start screen opens two seconds after each onStart.
         */
        const val DURATION = 2000L
    }

    private var mHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capamania_welcome)
        setupUI()
        /**
         * [Analytics]
         */
        analytics()?.sendEvent("Campus SPSA / Capamania", "Ingresar", "Bienvenido")
        hideToolbar()
    }

    /**
     * [setupUI]
     */
    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
    }

    override fun onStart() {
        super.onStart()
        start()
    }

    override fun onStop() {
        // Passing null removes every pending post on this handler. Leaving within the two seconds
        // therefore cancels the navigation, and a later onStart restarts the full delay.
        mHandler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    private fun start() {
        // This runs on every onStart, so each return to this screen posts the navigation again. The
        // no-argument Handler uses the current (main) thread's looper.
        mHandler = Handler()
        mHandler?.postDelayed({
            goToStart()
        }, DURATION)
    }

    /**
     * [goToStart]
     */
    private fun goToStart() {
        try {
            // Any navigation exception is discarded, which leaves the user on this screen.
            navigation()?.goToActivity(this, null, CapamaniaStartActivity::class.java, true)
        } catch (e: Exception) {
        }
    }

    /**
     * [viewName]
     */
    override fun viewName(): String = "Capamanía"

}
