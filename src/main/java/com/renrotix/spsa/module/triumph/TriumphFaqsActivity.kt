/*
 * Lists the Triunfo FAQs read from the bundled asset triumph_faqs.json and opens the detail screen
 * for a tapped row. setupUI creates the empty faqs list and the touch listener. populate parses
 * the asset, and renderFaqs copies the entries into faqs and attaches a renderer adapter over
 * them. The click handler indexes faqs with the tapped adapter position, so faqs must hold the
 * same entries in the same order as the adapter. Parse failures are caught and printed, which
 * leaves the list empty.
 */
package com.renrotix.spsa.module.triumph

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrotix.spsa.module.triumph.adapter.TriumphFaqRenderer
import com.renrotix.spsa.module.triumph.model.TriumphFaq
import com.renrotix.spsa.module.triumph.model.TriumphFaqJsonData
import com.renrotix.v3.mcore.data.local.AssetHelper
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

/**
 * Español: Clase del Home de Preguntas Frecuentes de Triunfo
 * English: Activity of the Triunfo Frequently Asked Questions list
 */

class TriumphFaqsActivity : SPSABaseActivity<ViewModel>() {

    /**
     * Holds the same entries the adapter shows, and tap positions index into it.
     */
    private lateinit var faqs: ArrayList<TriumphFaq>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_triumph_faqs)
        setupUI()
        populate()
        analytics()?.sendEventParent("Preguntas frecuentes", "Ingresar", "Operación Triunfo")
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        // Created here, before populate runs, so that renderFaqs can clear and fill it.
        faqs = ArrayList()

        findViewById<MRecyclerView>(R.id.rviFaqs).layoutManager = LinearLayoutManager(this)

        // Only a tap opens the detail, because onLongClick does nothing.
        findViewById<MRecyclerView>(R.id.rviFaqs).addOnItemTouchListener(RecyclerTouchListener(this,findViewById<MRecyclerView>(R.id.rviFaqs),object :RecyclerClickListener{
            override fun onClick(view: View, position: Int) {
                val triumphFaq = faqs[position]
                gotoFaqDetail(triumphFaq)
            }

            override fun onLongClick(view: View, position: Int) {

            }
        }))
    }

    private fun populate() {
        val assetHelper = AssetHelper(this)

        try {
            val triumphFaqsJsonData = assetHelper.convertJsonAssetToObject("triumph_faqs.json", TriumphFaqJsonData::class.java)
            // A null result or a null data list leaves the screen with no rows and raises no
            // error.
            if(triumphFaqsJsonData != null && triumphFaqsJsonData.data != null){
                val triumphFaqs = triumphFaqsJsonData.data
                renderFaqs(triumphFaqs!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun renderFaqs(mFaqs: List<TriumphFaq>) {
        // Clearing first keeps faqs equal to mFaqs if rendering runs again: a second call with 3
        // entries leaves 3 items, not 6.
        faqs.clear()
        faqs.addAll(mFaqs)

        // Every TriumphFaq item is bound to TriumphFaqRenderer, which draws each row of the list.
        val render = RendererBuilder<TriumphFaq>()
            .withPrototype(TriumphFaqRenderer())
            .bind(TriumphFaq::class.java, TriumphFaqRenderer::class.java)


        findViewById<MRecyclerView>(R.id.rviFaqs).adapter = RVRendererAdapter(render,mFaqs)

    }

    private fun gotoFaqDetail(triumphFaq: TriumphFaq){
        val bundle = Bundle()
        // TriumphFaqDetailActivity reads the FAQ back under this same key.
        bundle.putSerializable("THOMASFAQ", triumphFaq)

        try {
            // If navigation() returns null, the !! throws, and the catch prints the error instead
            // of opening the detail.
            navigation()!!.goToActivity(this,bundle,TriumphFaqDetailActivity::class.java,false)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    override fun viewName(): String {
        return "Operación Triunfo"
    }
}
