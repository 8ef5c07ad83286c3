/*
 * Start screen for Capamania, where tapping btEmpezar asks CampusPresenter for the level data and
 * passes it lambdas that show or hide the progress overlay, toast errors, handle success or log
 * out. On success, the first level's puesto is logged and the whole data object is handed to
 * CapamaniaActivity in a Bundle. On logout, the stored session is removed and the app navigates to
 * the "tomas.choosestore" route.
 */
package com.renrotix.spsa.module.campus.ui.capamania

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.model.CapamaniaData
import com.renrotix.spsa.module.campus.presenter.CampusPresenter
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.session.MAccessManager
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class CapamaniaStartActivity : SPSABaseActivity<ViewModel>() {

    private lateinit var presenter: CampusPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capamania_start)
        hideToolbar()

        /**
         * Instance presenter
         */
        presenter = CampusPresenter()

        /**
         * Load capamania data
         */
        findViewById<MButton>(R.id.btEmpezar).setOnClickListener {
            // Each helper is called here only to build its lambda, so nothing on screen changes
            // until the presenter invokes them. The same five lambdas are built again on every
            // tap.
            presenter.getCapamaniaLevel(showLoading(), hideLoading(), showError(), dataSuccess(), logout())
        }

        /**
         * [Analytics]
         */
        analytics()?.sendEvent("Campus SPSA / Capamania", "Capamania", "Empezar")

    }

    /**
     * [showLoading ->]
     */
    private fun showLoading(): () -> Unit = {
        findViewById<RelativeLayout>(R.id.pb).apply { visibility = View.VISIBLE }
    }

    /**
     * [hideLoading ->]
     */
    private fun hideLoading(): () -> Unit = {
        findViewById<RelativeLayout>(R.id.pb).apply { visibility = View.GONE }
    }

    /**
     * [dataSuccess ->]
     */
    private fun dataSuccess(): (data: CapamaniaData?) -> Unit = { data: CapamaniaData? ->
        var puesto = ""
        data?.niveles?.let {
            // Only the first level's puesto is logged. If data, niveles or the list is empty,
            // puesto keeps its initial value, and saveLog still runs with 0 and "0".
            if (it.isNotEmpty()) puesto = it.first().puesto.toString()
        }
        presenter.saveLog(puesto, 0, "0")

        val params = Bundle()
        params.putSerializable("DATA", data)
        try {
            // CapamaniaData travels under the "DATA" key, which putSerializable requires to be
            // Serializable. The last argument is false here, unlike the true passed on logout.
            navigation()?.goToActivity(this, params, CapamaniaActivity::class.java, false)
        } catch (e: Exception) {
            // A navigation failure is only printed, and the user stays on this screen.
            e.printStackTrace()
        }
    }

    /**
     * [showError ->]
     */
    private fun showError(): (error: String?) -> Unit = { error: String? ->
        Toast.makeText(applicationContext, error, Toast.LENGTH_SHORT).show()
    }


    /**
     * [logout ->]
     */
    private fun logout(): () -> Unit = {
        (MDataInjection.sharedPreferenceManager() as MDefaultSharedPref?)?.let { MAccessManager.removeSession(it) }
        try {
            // The session is removed before navigating, so the target screen starts without it.
            // Any navigation exception is discarded without a trace.
            navigation()?.goToActivity(this, null, "tomas.choosestore", true)
        } catch (e: Exception) {
        }
    }

}
