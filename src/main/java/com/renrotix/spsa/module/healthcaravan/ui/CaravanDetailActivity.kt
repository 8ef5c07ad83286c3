/*
 * Shows one caravan entry passed in by the landing screen: a header image, subtitle, description,
 * link tips and video widgets, plus a poll button. onCreate reads the intent extras first, because
 * setupUI, the analytics event and viewName all read the entity that verifyExtras stores. Tips are
 * split by tipo into video widgets and a clickable link list. The poll button sends the same
 * entity on to the poll screen under the landing screen's key.
 */
package com.renrotix.spsa.module.healthcaravan.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.module.healthcaravan.R
import com.renrotix.spsa.module.healthcaravan.ui.adapter.TipsAdapter
import com.renrotix.spsa.module.healthcaravan.utils.CaravanDefaultDialog
import com.renrotix.spsa.module.healthcaravan.utils.CaravanVideoLayout
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.tomas.mcommons.model.SPSACaravanEntity
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_caravan_detail.*

class CaravanDetailActivity: SPSABaseActivity<ViewModel>() {

    // Starts as an empty entity and is replaced from the intent in verifyExtras before any UI is
    // built.
    private var mSPSACaravanEntity: SPSACaravanEntity = SPSACaravanEntity()
    // Header image URL passed along by the landing screen, or an empty string when that extra is
    // absent.
    private var mImage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_caravan_detail)

        verifyExtras()
        setupUI()
        setupEvents()

        analytics()?.sendEvent("Caravana de la salud", "Ingresar", mSPSACaravanEntity.titulo)
    }

    private fun verifyExtras() {
        mSPSACaravanEntity = intent?.extras?.getSerializable(CaravanLandingActivity.ARG_CARAVAN) as SPSACaravanEntity
        mImage = intent?.extras?.getString(CaravanLandingActivity.ARG_CARAVAN_IMG) ?: ""
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        // The dialog is shown when onCreate runs, titled with the entity's titulo, unless one was
        // restored after recreation.
        if (supportFragmentManager.findFragmentByTag(CaravanDefaultDialog.TAG) == null)
        CaravanDefaultDialog().newInstance(viewName()).
            show(supportFragmentManager, CaravanDefaultDialog.TAG)

        DefaultImageLoader().loadImage(ivHeader, mImage)
        tvTitleTips.text = mSPSACaravanEntity.subTitulo
        if (mSPSACaravanEntity.descripcion.isNullOrEmpty()) {
            tvDescriptionTips.visibility = View.GONE
        } else{
            tvDescriptionTips.text = mSPSACaravanEntity.descripcion
        }

        // Tips of type 1 are shown as videos; the rest are listed as links
        val videoTips = mSPSACaravanEntity.tips?.filter { it.tipo == 1 } ?: listOf()
        // A tip whose tipo is null or 2 fails the tipo == 1 test, so it lands in this link list
        // and not among the videos.
        val tips = mSPSACaravanEntity.tips?.filter { it.tipo != 1 } ?: listOf()

        rvTips.setAdapter(TipsAdapter(tips) {
            mOpenWebPage(it.link)
        })

        // Clears the container so it holds only the widgets built from this entity's tips.
        lyContentTipsVideo.removeAllViews()
        for (file in videoTips) {
            val widget = CaravanVideoLayout(this)
            widget.loadWidget(file)
            lyContentTipsVideo.addView(widget)
        }

        lyContentVideo.removeAllViews()
        // A null video list adds no widgets and leaves the container empty.
        for (file in mSPSACaravanEntity.videos ?: listOf()) {
            val widget = CaravanVideoLayout(this)
            widget.loadWidget(file)
            lyContentVideo.addView(widget)
        }
    }

    private fun setupEvents() {
        btPoll.setOnClickListener {
            try {
                val bundle = Bundle()
                bundle.putSerializable(CaravanLandingActivity.ARG_CARAVAN, mSPSACaravanEntity)

                // If goToActivity throws, the catch below shows a long "Próximamente" toast and
                // the screen stays open.
                navigation()?.goToActivity(this, bundle, CaravanPollActivity::class.java, false)
            } catch (e : Exception){
                Toast.makeText(this, "Próximamente", Toast.LENGTH_LONG).show()
            }
        }
    }

    // Used as both the action bar title and the dialog title, so a null titulo falls back to the
    // module name.
    override fun viewName(): String {
        return mSPSACaravanEntity.titulo ?: "Caravana de la salud"
    }
}
