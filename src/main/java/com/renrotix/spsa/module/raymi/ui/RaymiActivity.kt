/*
 * Shows the Raymi sections in a list and opens a detail screen for the one tapped. onCreate builds
 * a RaymiPresenter and hands it four lambdas, and the presenter calls them as the request
 * proceeds. The lambdas toggle the list and the progress bar, fill the adapter or show a toast.
 * The presenter field is set in onCreate and used again in onDestroy to cancel the request.
 */
package com.renrotix.spsa.module.raymi.ui

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.module.raymi.R
import com.renrotix.spsa.module.raymi.model.Raymi
import com.renrotix.spsa.module.raymi.presenter.RaymiPresenter
import com.renrotix.spsa.module.raymi.ui.adapter.RaymiAdapter
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class RaymiActivity : SPSABaseActivity<ViewModel>() {

    private lateinit var presenter: RaymiPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_raymi)

        enableBackButton()
        setActionBarTitleColor(viewName())

        presenter = RaymiPresenter()
        // Each helper returns a lambda, so these calls only build the callbacks and show nothing
        // yet.
        presenter.retrieveData(showLoading(), hideLoading(), showMessage(), showDocuments())

        analytics()?.sendEvent("Raymi", "Ingresar", "Ingresar raymi", "1")
    }

    private fun showLoading(): () -> Unit {
        return {
            // Only the progress bar lookup is null-checked; the list lookup is not.
            findViewById<MRecyclerView>(R.id.rvRaymi).visibility = View.GONE
            findViewById<ProgressBar>(R.id.pbRaymi)?.let {
                it.visibility = View.VISIBLE
            }

        }
    }

    private fun hideLoading(): () -> Unit {
        return {
            findViewById<MRecyclerView>(R.id.rvRaymi).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.pbRaymi)?.let {
                it.visibility = View.GONE
            }
        }
    }

    private fun showDocuments(): (List<Raymi>) -> Unit {
        return { data ->
            val rvRaymi = findViewById<MRecyclerView>(R.id.rvRaymi)
            rvRaymi.adapter = RaymiAdapter(data) { item ->
                when (item.tipo) {
                    0 -> goToDetail(item, RaymiDetailActivity::class.java)
                    1 -> goToDetail(item, RaymiDetailTypeOneActivity::class.java)
                    else -> Toast.makeText(this, "Próximamente", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showMessage(): (String?) -> Unit {
        return { message ->
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun viewName(): String {
        return "Raymi"
    }

    /**
     * Leaves the pending presenter operation running while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
    }

    /**
     * Cancels the pending presenter operation.
     */
    override fun onDestroy() {
        // Since the data is fetched only in onCreate, the request is kept across pauses and
        // released only here.
        presenter.cancelOperation()
        super.onDestroy()
    }

    /**
     * Passes the whole Raymi under ARG_RAYMI. Any exception raised while building the bundle or
     * navigating is printed and shown as the same toast.
     */
    private fun goToDetail(item: Raymi, viewClass: Class<*>){
        try{
            val bundle = Bundle()
            bundle.putSerializable(ARG_RAYMI, item)
            // If navigation() returns null, nothing happens and no toast appears.
            navigation()?.goToActivity(this, bundle, viewClass, false)
        }catch (e :Exception){
            e.printStackTrace()
            Toast.makeText(this, "Próximamente", Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        const val ARG_RAYMI = "arg_raymi"
    }

}
