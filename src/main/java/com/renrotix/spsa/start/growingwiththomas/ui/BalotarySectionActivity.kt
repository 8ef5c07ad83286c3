/*
 * Shows a description and a list of downloadable documents for one GrowingItem from the intent
 * extras, and opens a document's download URL when it is tapped. ui reads the item first, because
 * viewName, used for the toolbar title and the analytics label in onCreate, reads the lateinit
 * growing field.
 */
package com.renrotix.spsa.start.growingwiththomas.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.spsa.start.growingwiththomas.ui.adapter.DocumentAdapter
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.model.GrowingItem
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class BalotarySectionActivity : SPSABaseActivity<ViewModel>() {

    private lateinit var adapter: DocumentAdapter
    private lateinit var growing: GrowingItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_balotary_section)
        ui()

        // - regist screen view
        analytics()?.sendEventParent("Creciendo con Tomas",
            "Ingresar", growing.titulo ?: "Creciendo con Tomas" )
    }

    private fun ui() {
        // A missing "THOMASOPTIONS" extra makes this non-null cast throw, so the screen cannot
        // open without it.
        growing = intent.getSerializableExtra("THOMASOPTIONS") as GrowingItem

        // - config toolbar
        this.enableBackButton()
        this.setActionBarTitleColor(this.viewName())

        // When detalle is null, the adapter is never initialized, the list gets no adapter and the
        // description keeps its layout text. A null documento list becomes an empty list.
        growing.detalle?.let { detalle ->
            // - document list
            adapter = DocumentAdapter(detalle.documento ?: listOf()) {
                mOpenWebPage(it.urldescarga)
            }

            findViewById<MRecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
            findViewById<MRecyclerView>(R.id.rv).adapter = adapter

            findViewById<MTextView>(R.id.tvDescription).text = detalle.descripcion
        }
    }

    override fun viewName() = this.growing.titulo ?: "Creciendo con Tomas"
}
