/*
 * Opens the SST section: fetches the list of SST documents through SSTRestInteractor, shows each
 * by name, and opens SSTFileActivity for the tapped one. onCreate sets up the RecyclerView first,
 * then creates the interactor and requests the options. The result comes back through an
 * MDataCallBack to renderOptions, which replaces options and builds a new adapter. The chosen
 * document goes to the detail screen as a Serializable under the key SSTOPTION.
 */
package com.renrotix.spsa.module.msst.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrotix.spsa.module.msst.R
import com.renrotix.spsa.module.msst.data.SSTRestInteractor
import com.renrotix.spsa.module.msst.model.SSTDocument
import com.renrotix.spsa.module.msst.ui.adapter.SSTOptionRenderer
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_sstlanding.*

class SSTLandingActivity : SPSABaseActivity<ViewModel>() {

    // Empty until a load succeeds, so before then there are no rows to tap.
    private var options: List<SSTDocument>? = emptyList()
    // Assigned in onCreate before loadOptions runs; reading it earlier would throw because it is
    // lateinit.
    private lateinit var sstRestInteractor: SSTRestInteractor

    override fun viewName(): String {
        return "SST"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sstlanding)

        ui()
        sstRestInteractor = SSTRestInteractor("https://app.vendor.example/clientes/data_mobile/client/json/")
        loadOptions()

        // Sends one entry event each time the activity is created.
        analytics()?.sendEvent("SST", "Ingresar", "Ingresar sst", "1")
    }


    private fun loadOptions() {
        sstRestInteractor.loadOptions(object : MDataCallBack {
            override fun onDataSuccess(`object`: Any?) {
                // A null or non-list result becomes an empty list; this cast does not check the
                // element type.
                val mOptions = `object` as? List<SSTDocument> ?: emptyList()
                renderOptions(mOptions)
            }

            override fun onDataError(e: Exception) {
                e.printStackTrace()
                // A failure keeps the current list unchanged and only shows the user a message.
                Toast.makeText(this@SSTLandingActivity, "No se pudieron cargar los documentos", Toast.LENGTH_LONG).show()
            }

        })
    }

    private fun renderOptions(mOptions: List<SSTDocument>) {
        options = mOptions

        val documentRendererBuilder = RendererBuilder<SSTDocument>()
                .withPrototype(SSTOptionRenderer())
                .bind(SSTDocument::class.java, SSTOptionRenderer::class.java)

        // Each successful load creates a new adapter that replaces what the RecyclerView showed
        // before.
        recyclerView?.adapter = RVRendererAdapter(documentRendererBuilder, options)
    }

    private fun ui() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        recyclerView?.setLayoutManager(LinearLayoutManager(this))

        recyclerView?.addOnItemTouchListener(
                RecyclerTouchListener(this, recyclerView, object : RecyclerClickListener {
                    override fun onClick(view: View?, position: Int) {
                        if (options != null) {
                            goToDetails(options?.get(position))
                        }
                    }

                    override fun onLongClick(view: View?, position: Int) {

                    }
                })
        )

    }


    private fun goToDetails(option: SSTDocument?) {
        val bundle = Bundle()
        // This key must match the one SSTFileActivity reads in checkExtras.
        bundle.putSerializable("SSTOPTION", option)

        try {
            // Any exception thrown while navigating is printed and swallowed, so the user stays on
            // this screen.
            navigation()?.goToActivity(this, bundle, SSTFileActivity::class.java, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
