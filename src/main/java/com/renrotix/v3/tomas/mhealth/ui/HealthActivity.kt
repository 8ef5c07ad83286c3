/*
 * Shows the health options as a two-column grid and opens another screen for a tapped option,
 * chosen by its id. onCreate builds the UI, the presenter and the recycler before calling
 * loadOptions, because loadOptions resets the adapter and hands the presenter callbacks that touch
 * those views. The presenter drives the flow by invoking those callbacks for loading, messages,
 * empty results, data and logout. renderData keeps its own copy of the list in options, and the
 * click listener uses that copy to map positions to options. The presenter's operation is
 * cancelled in onDestroy.
 */
package com.renrotix.v3.tomas.mhealth.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager

import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.session.MAccessManager
import com.renrotix.v3.mcore.domain.model.MFunctionality
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.tomas.mcommons.data.presenter.FunctionalityPresenter
import com.renrotix.v3.tomas.mcommons.decorations.TomasGridDecoration
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mhealth.R
import com.renrotix.v3.tomas.mhealth.ui.adapter.HealthAdapter

class HealthActivity : SPSABaseActivity<ViewModel>() {
    private lateinit var presenter: FunctionalityPresenter
    /**
     * Null until renderData first runs, so clicks made before any data arrives are ignored.
     */
    private var options: ArrayList<MFunctionality>? = null
    private lateinit var adapter: HealthAdapter
    private lateinit var gridLayoutManager: GridLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health)
        setupUI()
        setupPresenter()
        setupRecycler()
        loadOptions()
        analytics()?.sendEvent(SCREEN_NAME, "Ingresar", "Ingresar salud")
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
    }

    private fun setupPresenter() {
        presenter = FunctionalityPresenter()
    }

    private fun setupRecycler() {
        // Uses the same column count, 2, as the TomasGridDecoration added below.
        gridLayoutManager = GridLayoutManager(this@HealthActivity, 2)
        findViewById<MRecyclerView>(R.id.rviHealthOptions).layoutManager = gridLayoutManager

        adapter = HealthAdapter(ArrayList())
        findViewById<MRecyclerView>(R.id.rviHealthOptions).adapter = adapter

        findViewById<MRecyclerView>(R.id.rviHealthOptions).addItemDecoration(
            TomasGridDecoration(
                ITEM_MARGIN,
                2
            )
        )

        findViewById<MRecyclerView>(R.id.rviHealthOptions).addOnItemTouchListener(
            RecyclerTouchListener(this@HealthActivity,
                findViewById<MRecyclerView>(R.id.rviHealthOptions),
                object : RecyclerClickListener {
                    override fun onClick(view: View, position: Int) {
                        if (options != null) {
                            // Positions index options, which holds the same items last passed to
                            // adapter.update.
                            val selectedOption = options?.get(position)
                            goToView(selectedOption, position)
                        }
                    }

                    override fun onLongClick(view: View, position: Int) {

                    }
                })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter stop its in-flight operation once the activity is destroyed.
        presenter.cancelOperation()
    }

    private fun loadOptions() {
        // Clears the adapter before the presenter delivers new data through renderData.
        adapter.reset()
        presenter.getHealthOptions(
            showLoading(),
            hideLoading(),
            showMessage(),
            emptyFeatures(),
            renderData(),
            logout()
        )
    }

    /**
     * Removes the session through the shared preferences manager, cast to MDefaultSharedPref, and
     * then opens the view named tomas.choosestore. The final true is passed through to
     * goToActivity.
     */
    private fun logout(): () -> Unit = {
        MAccessManager.removeSession(MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref)
        navigation()?.goToActivity(
            this@HealthActivity,
            null,
            "tomas.choosestore",
            true
        )
    }

    private fun emptyFeatures(): () -> Unit = {
        // Sin acción cuando no hay funcionalidades
    }

    /**
     * Replaces options with a fresh copy of the delivered list each time, so repeated deliveries
     * do not accumulate, and the adapter receives that same list.
     */
    private fun renderData(): (data: List<MFunctionality>) -> Unit = {
        options = ArrayList()
        options?.addAll(it)
        adapter.update(options!!)
    }

    private fun showMessage(): (message: String?) -> Unit = {
        Toast.makeText(this@HealthActivity, it, Toast.LENGTH_SHORT).show()
    }

    /**
     * findViewById returns null if the layout has no such bar, and in that case nothing happens.
     */
    private fun showLoading(): () -> Unit = {
        if (findViewById<ProgressBar>(R.id.pbarHealthLoading) != null) {
            findViewById<ProgressBar>(R.id.pbarHealthLoading).visibility = View.VISIBLE
        }
    }

    private fun hideLoading(): () -> Unit = {
        if (findViewById<ProgressBar>(R.id.pbarHealthLoading) != null) {
            findViewById<ProgressBar>(R.id.pbarHealthLoading).visibility = View.GONE
        }
    }

    private fun goToView(option: MFunctionality?, position: Int) {
        var mViewName: String
        // Maps a functionality id to a view name; for example, 72 gives
        // renrotix.modules.healthplans. Unknown ids and a null option give an empty name, which is
        // still passed to goToActivity.
        when (option?.idfuncionalidad) {
            71 -> mViewName = "tomas.modules.whatsapp"
            72 -> mViewName = "renrotix.modules.healthplans"
            73 -> mViewName = "renrotix.modules.medicalcenters"
            74 -> mViewName = "renrotix.modules.specialties"
            79 -> mViewName = "renrotix.modules.specialbenefits"
            83 -> mViewName = "renrotix.modules.faq"
            85 -> mViewName = "renrotix.modules.virtualmedic"
            80 -> mViewName = "renrotix.modules.requestrefund"
            81 -> mViewName = "renrotix.modules.medicalrest"
            76 -> mViewName = "renrotix.modules.schedule"
            else -> mViewName = ""
        }
        Log.v("CONSOLE", "option.id ${option?.idfuncionalidad} position $position mViewName $mViewName")
        // Exceptions from analytics or navigation are logged and not rethrown, so the closing
        // event below is still sent.
        try {
            analytics()?.sendModule(option?.idfuncionalidad.toString())
            navigation()?.goToActivity(this@HealthActivity, mViewName, false)
        } catch (e: Exception) {
            Log.v("CONSOLE", "e ${e.message}")
        }
        // Sends the option's name as the event label; the label is null when option is null.
        analytics()?.sendEvent(SCREEN_NAME, "Ingresar", option?.nombre)
    }

    companion object {
        const val ITEM_MARGIN = 10
        const val SCREEN_NAME = "Salud"
    }

    override fun viewName(): String {
        return "Salud"
    }
}
