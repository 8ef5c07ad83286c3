/*
 * Shows a landing screen with a featured video, a list of videos and a survey button, filled from
 * data fetched through the view model. onCreate builds the view model before setupUI, which
 * attaches observers, starts the fetch and shows a welcome dialog. When data arrives, loadData
 * keeps the first entry whose company matches the user's health plan and stores it in mNetvivInfo.
 * The click handlers read mNetvivInfo, open the detail or poll screen with a Serializable under
 * ARG_NETVIV_DETAIL, and do nothing until it is set.
 */
package com.renrotix.spsa.module.campus.ui.netviv

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.ui.adapter.NetvivAdapter
import com.renrotix.spsa.module.campus.ui.dialog.NetvivDialog
import com.renrotix.spsa.module.campus.viewmodel.NetvivViewModel
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.ext.mShowMessageToast
import com.renrotix.v3.tomas.mcommons.model.NetvivInfo
import com.renrotix.v3.tomas.mcommons.model.NetvivVideo
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_netviv_landing.*

class NetvivLandingActivity : SPSABaseActivity<NetvivViewModel>() {

    // Assigned in setupUI before the data observer is attached, so loadData can call update on it.
    private lateinit var mAdapter: MRecyclerViewAdapter<NetvivVideo>
    private val mDefaultImageLoader = DefaultImageLoader()
    // Stays null until loadData finds a matching entry, so taps before then are ignored.
    private var mNetvivInfo: NetvivInfo? = null

    companion object {
        /**
         * Same key for the video sent to the detail screen and the info data sent to the poll
         * screen.
         */
        const val ARG_NETVIV_DETAIL = "netviv_detail_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before setupUI, which observes and calls getNetviv through mViewModel.
        mViewModel =
            NetvivViewModel(SPSAInjector.provideNetvivRestRepository())
        setContentView(R.layout.activity_netviv_landing)

        setupUI()
        setupEvents()

        analytics()?.sendEvent("Netviv", "Ingresar", "Netviv")
    }

    override fun viewName() = "Netviv"

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(this.viewName())

        mAdapter = NetvivAdapter().getAdapter {
            goToDetail(it)
        }

        rvVideos.adapter = mAdapter

        mViewModel?.retrieveNetviv?.observe(this, androidx.lifecycle.Observer {
            if (it != null) loadData(it)
        })

        mViewModel?.onMessageError?.observe(this, androidx.lifecycle.Observer {
            if (it != null) mShowMessageToast(this, it)
        })

        // A null value matches neither branch and leaves the progress bar unchanged.
        mViewModel?.isViewLoading?.observe(this, androidx.lifecycle.Observer {
            when (it) {
                true -> pb?.visibility = View.VISIBLE
                false -> pb?.visibility = View.GONE
            }
        })

        // Called after all three observers are attached, so results and errors reach them.
        mViewModel?.getNetviv()

        // A welcome dialog restored after recreation is kept instead of showing a second one.
        if (supportFragmentManager.findFragmentByTag(NetvivDialog.TAG) == null)
        NetvivDialog().newInstance("\u00a1Bienvenido a Netviv!", "Es una serie con exclusividad para Vivanda narrado con historias reales de tienda, que te ayudar\u00e1 a ser un experto en asesor\u00eda y atenci\u00f3n al cliente.", R.drawable.img_tomas_bien).show(supportFragmentManager, NetvivDialog.TAG)
    }

    private fun setupEvents() {

        ivVideo.setOnClickListener {
            // Copies the entry's top-level fields into a NetvivVideo so the featured video opens
            // the same detail screen as list items; missing fields become null.
            mNetvivInfo?.let { data ->
                val video =
                    NetvivVideo(
                        data.data?.imagen,
                        data.data?.link_video,
                        data.data?.id_video,
                        data.data?.titulo,
                        data.data?.subTitulo,
                        data.data?.minutos,
                        data.data?.id_encuesta,
                        data.data?.detalle
                    )

                goToDetail(video)
            }
        }
        btTakeSurvey.setOnClickListener {
            // If data is null, nothing happens; exceptions from serializing or navigating are only
            // printed.
            mNetvivInfo?.data?.let { info ->

                try {
                    val args = Bundle()
                    args.putSerializable(ARG_NETVIV_DETAIL, info)
                    navigation()?.goToActivity(this, args, NetvivPollFacesActivity::class.java, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    private fun loadData(info: List<NetvivInfo>) {
        // Without a health plan nothing is shown. Example: entries with idEmpresa 3, 5, 5 and a
        // plan idempresa of 5 give the second entry.
        sp.healthPlan()?.let { plan ->
            // Keep only the entries belonging to the user's company
            val filter = info.filter {
                it.idEmpresa == plan.idempresa
            }

            if (filter.isNotEmpty()) {
                mNetvivInfo = filter.first()

                mDefaultImageLoader.loadImage(ivHeader, mNetvivInfo?.data?.logo)
                // pbVideo is passed so a progress indicator shows while the detail image loads.
                mDefaultImageLoader.loadImageLoading(ivVideo, pbVideo, mNetvivInfo?.data?.detalle?.imagen_detalle)
                tvTitleVideo.text = mNetvivInfo?.data?.titulo
                tvSubtitleVideo.text = mNetvivInfo?.data?.subTitulo
                tvVisualizations.text = mNetvivInfo?.data?.minutos

                mNetvivInfo?.data?.videos?.let {
                    mAdapter.update(it)
                }

                btTakeSurvey.apply {
                    text = mNetvivInfo?.data?.boton_titulo
                    mNetvivInfo?.data?.boton_color?.let { color ->
                        val mColor = mValidColor(color, this@NetvivLandingActivity)
                        // SRC_IN tints the existing background with the validated color while
                        // keeping its shape.
                        background.setColorFilter(PorterDuffColorFilter(mColor,  PorterDuff.Mode.SRC_IN))
                    }
                    // The button becomes visible only once a matching entry has filled it.
                    visibility = View.VISIBLE
                }

            }
        }
    }

    // Used by both list item clicks and the featured video click.
    private fun goToDetail(item: NetvivVideo) {
        try {
            val args = Bundle()
            args.putSerializable(ARG_NETVIV_DETAIL, item)
            navigation()?.goToActivity(this, args, NetvivDetailActivity::class.java, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
