/*
 * Displays one contest-rules entry passed in from the previous screen: an image, a title, the
 * content and a tappable row that opens its link. onCreate sets the layout, reads the entry from
 * the intent extras, then fills the views and attaches the click handler. Reading the extras must
 * come first because both later steps use mSPSEurekaData.
 */
package com.renrotix.spsa.module.meureka.ui

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.lifecycle.ViewModel

import com.renrotix.spsa.module.meureka.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.model.SPSEurekaData
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class CourseBasesActivity : SPSABaseActivity<ViewModel>() {

    /**
     * Default instance that verifyExtras replaces with the entry passed in.
     */
    private var mSPSEurekaData = SPSEurekaData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_course_bases)

        verifyExtras()
        setupUI()
        setUpEvents()

        analytics()?.sendEvent("Bases del concurso", "Ingresar", "Ingresar Bases del concurso")

    }

    private fun verifyExtras() {
        // Reads the entry stored under the key "eureka_detail_arg".
        mSPSEurekaData = intent?.extras?.getSerializable("eureka_detail_arg") as SPSEurekaData
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        DefaultImageLoader().loadImageLoading(findViewById<MImageView>(R.id.ivImg), findViewById<ProgressBar>(R.id.pbImg), mSPSEurekaData.img)

        findViewById<MTextView>(R.id.tvTitle).text = mSPSEurekaData.titulo
        findViewById<MTextView>(R.id.tvContent).text = mSPSEurekaData.Contenido
        // The PDF row's label reuses the entry's title.
        findViewById<MTextView>(R.id.tvTitlePDf).text = mSPSEurekaData.titulo
    }

    private fun setUpEvents() {
        findViewById<LinearLayout>(R.id.lyPDF).setOnClickListener {
            // When the entry has no link, a tap does nothing.
            mSPSEurekaData.link?.let {
                mOpenWebPage(it)
            }
        }
    }

    override fun viewName(): String {
        return "Bases del concurso"
    }
}
