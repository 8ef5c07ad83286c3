/*
 * Shows a photo and a list of downloadable documents for one GrowingItem from the intent extras,
 * opens a document's download URL on tap, and logs the visit.
 */
package com.renrotix.spsa.start.growingwiththomas.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.spsa.start.growingwiththomas.ui.adapter.DocumentAdapter
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.tomas.mcommons.model.GrowingItem
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class EvaluationDayActivity : SPSABaseActivity<ViewModel>() {

    private lateinit var adapter: DocumentAdapter
    private lateinit var growing: GrowingItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evaluation_day)
        ui()
        analytics()?.sendEventParent("Balotarios por sección",
            "Ingresar", "Creciendo con Tomas" )
    }

    private fun ui() {
        // - config toolbar
        this.enableBackButton()
        // The title can be set before growing is assigned, because viewName here returns a fixed
        // string and never reads growing.
        this.setActionBarTitleColor(this.viewName())

        // The "THOMASOPTIONS" extra is required; without it this non-null cast throws.
        growing = intent.getSerializableExtra("THOMASOPTIONS") as GrowingItem

        // A null detalle or documento gives an empty document list, and the list setup still runs.
        adapter = DocumentAdapter(growing.detalle?.documento ?: listOf()) {
            mOpenWebPage(it.urldescarga)
        }

        findViewById<MRecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        findViewById<MRecyclerView>(R.id.rv).adapter = adapter

        DefaultImageLoader().loadImage( findViewById<ImageView>(R.id.ivPhoto), growing.archivo )
    }

    override fun viewName() = "Balotarios por sección"
}
