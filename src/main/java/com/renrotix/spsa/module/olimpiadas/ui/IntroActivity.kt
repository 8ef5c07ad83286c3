/*
 * Entry screen: a tap on the llCalificar row asks IntroPresenter to check the user's data, handing
 * it four callbacks. Two swap the tvEntrar text for the pbEntrar progress bar and back, one shows
 * a message and leaves, and one picks the next screen from a status code. An analytics event is
 * sent on each creation.
 */
package com.renrotix.spsa.module.olimpiadas.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.presenter.IntroPresenter
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class IntroActivity : RenrotixActivity() {
    private lateinit var introPresenter: IntroPresenter

    override fun viewName() = "Olimpiadas de Tomas"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        enableBackButton()
        setActionBarTitle(viewName())

        introPresenter = IntroPresenter()

        findViewById<LinearLayout>(R.id.llCalificar).setOnClickListener {
            // New lambdas are built on every tap, each capturing this activity.
            introPresenter.checkUserData(showLoading(), hideLoading(), showMessage(), goToRegisterOrEtapa())
        }

        // Runs in onCreate, so it fires again whenever the activity is recreated.
        analytics()?.sendEvent("Olimpiadas de Tomas", "Ingresar", "Ingresar olimpiadas de tomas", "1")

    }



    override fun onDestroy() {
        super.onDestroy()
        // A pending check is kept across pauses and cancelled only here.
        introPresenter.cancelOperation()
    }

    /**
     * pbEntrar uses a safe call, so a layout without it only hides the text; tvEntrar has none, so
     * its lookup must succeed.
     */
    private fun showLoading(): () -> Unit = {
        findViewById<MTextView>(R.id.tvEntrar).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pbEntrar)?.visibility = View.VISIBLE
    }

    private fun hideLoading(): () -> Unit = {
        findViewById<MTextView>(R.id.tvEntrar).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.pbEntrar)?.visibility = View.GONE
    }

    /**
     * After the toast, onBackPressed leaves this screen, so any message ends the flow here.
     */
    private fun showMessage(): (String?) -> Unit = {
        Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
        onBackPressed()
    }

    // The status code returned by the presenter selects the next screen
    private fun goToRegisterOrEtapa(): (Int) -> Unit = {
        when (it) {
            // For example, a status of 200 opens EtapaActivity and 201 opens RegistroActivity; a
            // 404 falls to the empty branch and the screen stays.
            200 -> navigation()?.goToActivity(this, null, EtapaActivity::class.java, true)
            201 -> navigation()?.goToActivity(this, null, RegistroActivity::class.java, true)
            else -> {}
        }
    }
}
