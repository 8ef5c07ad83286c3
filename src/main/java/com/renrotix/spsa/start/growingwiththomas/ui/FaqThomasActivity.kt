/*
 * Shows a list of question entries taken from the GrowingItem passed in the "THOMASOPTIONS" extra,
 * and opens the detail screen for a tapped entry. onCreate reads the extra first because ui(),
 * viewName() and the analytics label all read the lateinit growing field. renderFaqs keeps the
 * same list in faqs and in the adapter, so a tapped row position indexes faqs directly.
 * gotoFaqDetail hands the chosen entry to FaqThomasDetailsActivity under "THOMASFAQ".
 */
package com.renrotix.spsa.start.growingwiththomas.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager

import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.spsa.start.growingwiththomas.ui.adapter.FaqAdapter
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.tomas.mcommons.model.ContentGrowing
import com.renrotix.v3.tomas.mcommons.model.GrowingItem
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_faq_thomas.*

class FaqThomasActivity : SPSABaseActivity<ViewModel>() {

    private lateinit var growing: GrowingItem
    private lateinit var adapter: FaqAdapter
    private var faqs: List<ContentGrowing>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq_thomas)
        getFaqs()
        ui()
        analytics()?.sendEventParent(
            "Creciendo con Tomás",
            "Ingresar",
            growing.titulo ?: "Creciendo con Tomas"
        )
    }

    private fun getFaqs() {
        growing = intent.getSerializableExtra("THOMASOPTIONS") as GrowingItem
    }

    private fun ui() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        // A null contenido is rendered as an empty list, so faqs is non-null once this call
        // returns.
        renderFaqs(growing.contenido ?: emptyList())
        rviFaq.layoutManager = LinearLayoutManager(this)
        rviFaq.addOnItemTouchListener(RecyclerTouchListener(this, rviFaq, object : RecyclerClickListener {
            override fun onClick(view: View, position: Int) {
                faqs?.let {
                    // With no entries there is nothing to index, so a touch on an empty list does
                    // nothing.
                    if (it.isEmpty())
                        return
                    val faq = it[position]
                    gotoFaqDetail(faq)
                }
            }
            override fun onLongClick(view: View, position: Int) {}
        }))
    }

    private fun renderFaqs(mFaqs: List<ContentGrowing>) {
        faqs    = mFaqs
        adapter = FaqAdapter(mFaqs)
        rviFaq.adapter = adapter
    }

    private fun gotoFaqDetail(thomasFaq: ContentGrowing) {
        val b = Bundle()
        b.putSerializable("THOMASFAQ", thomasFaq)
        try {
            // A navigation failure is only printed, so a tap that cannot open the detail leaves
            // the user on this list.
            navigation()?.goToActivity(this, b, FaqThomasDetailsActivity::class.java, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The action bar title comes from this value and falls back to a fixed text when titulo is
    // null.
    override fun viewName(): String = growing.titulo ?: "Preguntas Frecuentes"
}
