/*
 * Shows the poll's landing screen. The start button stays hidden until a remote check through
 * MPollRestProvider succeeds; it then appears and opens MPollActivity. onCreate sets the layout
 * first, then creates the provider, then runs ui() and check(), because check() uses the lateinit
 * provider. If the check fails, a toast shows the error and the button stays hidden.
 */
package com.renrotix.spsa.module.mmundialista.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.module.mmundialista.R
import com.renrotix.spsa.module.mmundialista.data.remote.MPollRestProvider
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class MMundialistaLandingActivity : SPSABaseActivity<ViewModel>() {

    private lateinit var mPollRestProvider: MPollRestProvider

    //region Initializations
    private fun setUpStorage() {
        mPollRestProvider = MPollRestProvider()
        mPollRestProvider.setUp()
    }
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mmundialista_landing)
        setUpStorage()
        ui()
        // Must run after setUpStorage(), or mPollRestProvider is not yet initialized and the call
        // throws.
        check()
        analytics()?.sendEvent("Tomas Mundialista", "Ingresar", "Ingresar tomas mundialista", "1")
    }
    //endregion

    //region UI
    private fun ui() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        // Hidden by default, so the poll cannot be started unless the check succeeds.
        findViewById<Button>(R.id.buttonStart).visibility = View.GONE
    }

    private fun availableAction() {
        findViewById<Button>(R.id.buttonStart).visibility = View.VISIBLE
        // The click listener is attached only here, after a successful check.
        findViewById<Button>(R.id.buttonStart).setOnClickListener { goToPoll() }
    }

    private fun goToPoll() {
        navigation()?.goToActivity(this, null, MPollActivity::class.java, true)
    }

    private fun showMessage(message: String?) {
        // If message is null, the template prints the text "null" after the prefix.
        Toast.makeText(this,"Ocurrió un error $message",Toast.LENGTH_LONG).show()
    }
    //endregion

    //region API Methods
    private fun check() {
        mPollRestProvider.check(object : MDataCallBack {
            override fun onDataError(e: Exception) {
                showMessage(e.message)
            }

            override fun onDataSuccess(obj: Any?) {
                checkCompleted()
            }
        })
    }
    //endregion

    //region Callbacks
    private fun checkCompleted() {
        availableAction()
    }
    //endregion

    //region Contract
    override fun viewName(): String {
        return "Tomás Mundialista"
    }
    //endregion
}
