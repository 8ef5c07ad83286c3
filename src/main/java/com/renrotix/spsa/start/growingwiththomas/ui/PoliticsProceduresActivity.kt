/*
 * Shows the files of one GrowingItem received under the central_administration_arg extra, with two
 * header images and a list whose rows open each file's pdf_link in a web page. The extra is read
 * before setUpUi, so the title and contents come from the item; without it the screen keeps the
 * default title and loads no images or files.
 */
package com.renrotix.spsa.start.growingwiththomas.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.spsa.start.growingwiththomas.ui.adapter.PoliticsAdapter
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.tomas.mcommons.model.GrowingFile
import com.renrotix.v3.tomas.mcommons.model.GrowingItem
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_politics_procedures.*

class PoliticsProceduresActivity : SPSABaseActivity<ViewModel>() {

    private var mGrowingItem: GrowingItem? = null
    private lateinit var adapter : MFormListAdapter<GrowingFile>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_politics_procedures)
        verifyExtras()
        setUpUi()
    }

    private fun verifyExtras(){
        intent?.extras?.run {
            mGrowingItem = getSerializable("central_administration_arg") as? GrowingItem
        }
    }

    override fun viewName() = mGrowingItem?.titulo ?: "Creciendo con Tomás"

    private fun setUpUi(){
        enableBackButton()
        setActionBarTitleColor(viewName())
        // The adapter must exist before the run block below, which pushes the item's files into
        // it; a tapped row passes its file to this lambda.
        adapter = PoliticsAdapter().getAdapter {
            mOpenWebPage(it.pdf_link)
        }
        rvPolitics.setAdapter(adapter)

        mGrowingItem?.run {
            // This image loads with the pbIconHeader progress bar, while the header image below
            // loads without one.
            DefaultImageLoader().loadImageLoading(ivIconHeader, pbIconHeader, detalle_archivo_imagen)
            DefaultImageLoader().loadImage(ivHeader, detalle_archivo_logo)
            // When detalle_archivos is null, update is not called and the adapter keeps whatever
            // PoliticsAdapter built it with.
            detalle_archivos?.run {
                adapter.update(this)
            }
        }
    }

}
