/*
 * Shows a promotion's description and its downloadable documents for a GrowingItem received under
 * the THOMASOPTIONS extra, and opens a document's download URL when it is tapped. All setup
 * happens in ui(); the title and the analytics labels are fixed, so they do not depend on the
 * extra.
 */
package com.renrotix.spsa.start.growingwiththomas.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.spsa.start.growingwiththomas.ui.adapter.DocumentAdapter
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.tomas.mcommons.model.DocumentGrowing
import com.renrotix.v3.tomas.mcommons.model.GrowingItem
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_promotion.*

class PromotionActivity : SPSABaseActivity<ViewModel>() {

    private lateinit var growing : GrowingItem
    private lateinit var adapter: DocumentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotion)
        ui()
        analytics()?.sendEventParent("Promociones Recientes","Ingresar","Creciendo con Tomas")
    }

    private fun ui(){
        enableBackButton()
        // Uses the fixed viewName, so the title can be set before the item is read.
        setActionBarTitleColor(viewName())
        growing = intent.getSerializableExtra("THOMASOPTIONS") as GrowingItem
        tvTitle.text = growing?.detalle?.descripcion

        // A missing detalle or documento gives an empty list, so the adapter is always built with
        // a list and the screen shows no rows.
        adapter = DocumentAdapter(growing?.detalle?.documento ?: listOf<DocumentGrowing>()) {
            mOpenWebPage(it.urldescarga)
        }

        rv.setLayoutManager(LinearLayoutManager(this))
        rv.setAdapter(adapter)
    }

    override fun viewName() = "Promociones Recientes"

}
