/*
 * Shows one WeConnect record fetched through the view model. onCreate builds the view model from
 * two repositories, inflates the layout, then calls setupUI. setupUI registers lifecycle-aware
 * observers for the record, error messages and a loading flag, and only then starts the fetch and
 * logs an entry action. When a record arrives, loadData fills the image, description and button,
 * tints the button if a colour is given, and makes the button log a second action and open the
 * record's link.
 */
package com.renrotix.spsa.module.campus.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.viewmodel.CampusSPSAViewModel
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.ext.mShowMessageToast
import com.renrotix.v3.tomas.mcommons.model.SPSAWeconnect
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mcommons.util.LayoutProgressBar
import com.renrotix.v3.tomas.mcommons.util.SPSALogAction

class CampusWeConnectActivity : SPSABaseActivity<CampusSPSAViewModel>() {
    override fun viewName(): String = "Campus SPSA"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before setupUI, because every call there goes through
        // mViewModel?. If it were null, the observers, the fetch and the log would be skipped
        // without any error.
        mViewModel = CampusSPSAViewModel(
            SPSAInjector.provideCampusSPSARestRepository(),
            SPSAInjector.provideLogSPSARestRepository()
        )
        // The layout is set before setupUI so that the findViewById lookups in the observers and
        // in loadData can find their views.
        setContentView(R.layout.activity_campus_we_connect)
        setupUI()
        analytics()?.sendEvent("Campus SPSA / WeConnect", "Ingresar", "Ingresar WeConnect")
    }

    private fun setupUI() {

        this.enableBackButton()
        setActionBarTitleColor(this.viewName())

        // The observers are registered before getWeconnect and saveLogSPSA are called below, so
        // results from those calls have a listener ready.
        mViewModel?.retrieveWeconnect?.observe(this@CampusWeConnectActivity, Observer {
            it?.also {
                loadData(it)
            }
        })

        mViewModel?.onMessageError?.observe(this@CampusWeConnectActivity, Observer {
            it?.also {
                mShowMessageToast(it)
            }
        })

        mViewModel?.isViewLoading?.observe(this@CampusWeConnectActivity, Observer {
            it?.also {
                // Null values are already skipped by also. Only an explicit true shows the
                // progress bar and only false hides it.
                if(it == true) {
                    findViewById<LayoutProgressBar>(R.id.pb).visibility = View.VISIBLE
                } else if (it == false) {
                    findViewById<LayoutProgressBar>(R.id.pb).visibility = View.GONE
                }
            }
        })

        // A new view model is built in every onCreate, so when the activity is recreated, the
        // fetch and the entry log run again.
        mViewModel?.getWeconnect()
        mViewModel?.saveLogSPSA(SPSALogAction.ENTRY_WE_CONNECT.value)
    }

    private fun loadData(weconnect: SPSAWeconnect) {

        DefaultImageLoader().loadImage(findViewById<MImageView>(R.id.ivImg),weconnect.imagen)

        findViewById<MTextView>(R.id.tvDescription).text = weconnect.descripcion
        findViewById<MButton>(R.id.btGotoVideo).text = weconnect.boton_titulo
        // When boton_color is null, the button keeps the background from its layout. SRC_IN keeps
        // the drawable's shape and alpha but replaces its colour with colorDraw.
        weconnect.boton_color?.also {
            val colorDraw = it.mValidColor(this)
            val drawable: Drawable = findViewById<MButton>(R.id.btGotoVideo).background
            drawable.setColorFilter(PorterDuffColorFilter(colorDraw, PorterDuff.Mode.SRC_IN))
        }

        // The listener captures this record, so each record delivered replaces the previous
        // listener. A click logs the video action before it opens the link.
        findViewById<MButton>(R.id.btGotoVideo).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mViewModel?.saveLogSPSA(SPSALogAction.WE_CONNECT_VIDEO.value)
                this@CampusWeConnectActivity.mOpenWebPage(weconnect.link)
            }
        })
    }
}
