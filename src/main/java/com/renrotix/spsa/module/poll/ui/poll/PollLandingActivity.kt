/*
 * Landing screen that asks the poll view model whether the user may take the poll, and shows the
 * start button only when they may. onCreate builds the view model and observes its validation
 * result, error messages and loading state. onResume starts validation again each time the screen
 * returns to the foreground. validatePoll either shows the start button, which opens
 * PollStepsActivity, or shows a dialog that closes the screen.
 */
package com.renrotix.spsa.module.poll.ui.poll

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.lifecycle.Observer

import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.data.Injector
import com.renrotix.spsa.module.poll.model.ValidateData
import com.renrotix.spsa.module.poll.ui.PollViewModel
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.tomas.mcommons.data.SPSARemoteResponse
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class PollLandingActivity :  SPSABaseActivity<PollViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is assigned before setupUI because every observer there goes through
        // mViewModel.
        mViewModel = PollViewModel(Injector.providePollRepository())
        setContentView(R.layout.activity_poll_landing)
        setupUI()
        analytics()?.sendEvent("Pulso SPSA", "Ingresar", "Ingresar pulso spsa")
    }

    private fun setupUI(){
        enableBackButton()
        setActionBarTitleColor(viewName())
        // Hidden until a validation result with valida == 1 calls setupEvents.
        findViewById<MButton>(R.id.butStart).visibility = View.GONE
        mViewModel?.retrieveValidatePoll?.observe(this, Observer {response ->
            response?.let {
                validatePoll( it)
            }
        })

        mViewModel?.onMessageError?.observe(this, Observer {message ->
            message?.let { showMessage(it) }
        })

        mViewModel?.isViewLoading?.observe(this, Observer { isLoading ->
            isLoading?.let { if (it) {
                findViewById<RelativeLayout>(R.id.pb).visibility = View.VISIBLE
            } else if (!it) {
                findViewById<RelativeLayout>(R.id.pb).visibility = View.GONE
            } }
        })

        // Swallow taps while the loading overlay is shown
        findViewById<RelativeLayout>(R.id.pb).setOnClickListener { }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from PollStepsActivity, so the button state
        // always follows the latest server answer.
        mViewModel?.onValidatePoll()
    }

    private fun setupEvents() {
        findViewById<MButton>(R.id.butStart).setOnClickListener {
            try {
                // Any exception from navigation is printed and ignored, and the user stays on this
                // screen.
                navigation()?.goToActivity(this, null, PollStepsActivity::class.java, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        findViewById<MButton>(R.id.butStart).visibility = View.VISIBLE
    }

    private fun showErrorMessage(message: String) {
        // Pressing OK finishes the activity, so a failed validation leaves no way into the poll.
        showBaseDialog("Tomas", message, "OK", DialogInterface.OnClickListener { _, _ -> finish() }, null, null, false)
    }



    private fun validatePoll(entity: SPSARemoteResponse<ValidateData>) {
        // Only valida == 1 opens the poll; a null data or valida, or any other value such as 0,
        // shows the server message in the closing dialog.
        if (entity.data?.valida != null) {
            if (entity.data?.valida == 1) {
                setupEvents()
            } else {
                showErrorMessage(entity.message)
            }
        } else showErrorMessage(entity.message)
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }


    /**
     * Also used as the action bar title in setupUI.
     */
    override fun viewName(): String = "Pulso SPSA"

}
