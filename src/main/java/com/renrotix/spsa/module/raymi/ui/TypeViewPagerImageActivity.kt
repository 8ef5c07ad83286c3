/*
 * Pages through the detalle images of one Archivo received under ARG_RAYMI_DETAIL, one
 * ImageUnloadFragment per entry, with an indicator row and a download button. The button is set up
 * only when detalle is non-empty and opens the imagen of whichever page is showing, so the pager's
 * pages must stay in the same order as detalle.
 */
package com.renrotix.spsa.module.raymi.ui

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.renrotix.spsa.module.raymi.R
import com.renrotix.spsa.module.raymi.model.Archivo
import com.renrotix.spsa.module.raymi.ui.RaymiDetailTypeOneActivity.Companion.ARG_RAYMI_DETAIL
import com.renrotix.spsa.module.raymi.ui.adapter.VPDetailViewAdapter
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

import kotlinx.android.synthetic.main.activity_type_view_pager_image.*

class TypeViewPagerImageActivity: SPSABaseActivity<ViewModel>() {

    private var mDoc: Archivo = Archivo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_type_view_pager_image)
        verifyExtras()
        setupUI()
        analytics()?.sendEventParent("Raymi", "Ingresar", mDoc.titulo ?: "Raymi")
    }

    private fun verifyExtras() {
        mDoc = intent?.extras?.getSerializable(ARG_RAYMI_DETAIL) as Archivo
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        val adapter =
            VPDetailViewAdapter(
                supportFragmentManager
            )
        // A null detalle leaves this empty, and the pager still gets an adapter with no pages.
        val frags = arrayListOf<Fragment>()
        mDoc.detalle?.run {
            for ( item in this ) {
                frags.add(ImageUnloadFragment().newInstance(item))
            }
        }
        adapter.addFragment(frags, this, vp, llStartIndicator)
        vp.adapter = adapter
        mDoc.detalle?.run {
            // The button's visibility and text change only here, so with no entries it keeps
            // whatever the layout declares.
            if (this.isNotEmpty()) {
                btDownload.visibility = View.VISIBLE
                btDownload.text = mDoc.titulo_boton
                mDoc.color_boton?.run {
                    // Applied only when color_boton is set; otherwise the button keeps its layout
                    // background.
                    val colorBtIcon = mValidColor(this, this@TypeViewPagerImageActivity )
                    btDownload.background.setColorFilter(colorBtIcon, PorterDuff.Mode.SRC_IN)
                }
                btDownload.setOnClickListener {
                    // currentItem indexes detalle directly: with three entries, on the third page
                    // currentItem is 2 and detalle[2].imagen is opened.
                    val url = mDoc.detalle?.get(vp.currentItem)?.imagen
                    mOpenWebPage(url)
                }
            }
        }
    }

    override fun viewName(): String {
        return mDoc.titulo ?: "Raymi"
    }
}
