/*
 * Shows one Netviv video passed in through the intent, with its image, texts, PDF list and action
 * buttons, and opens its links as web pages. onCreate sets the view model and layout, then
 * verifyExtras must fill mNetvivVideo before setupUI and the analytics call read it. setupUI binds
 * both adapters, shows a reminder dialog unless one is already attached, and asks the view model
 * to save the view. Button taps go through goToAction, where type 0 forwards the same video to
 * NetvivPollActivity under the key it arrived with.
 */
package com.renrotix.spsa.module.campus.ui.netviv

import android.os.Bundle
import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.ui.adapter.NetvivButtonAdapter
import com.renrotix.spsa.module.campus.ui.adapter.NetvivPDFAdapter
import com.renrotix.spsa.module.campus.ui.dialog.NetvivDialog
import com.renrotix.spsa.module.campus.viewmodel.NetvivViewModel
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.extensions.mToast
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.model.NetvivButton
import com.renrotix.v3.tomas.mcommons.model.NetvivPDF
import com.renrotix.v3.tomas.mcommons.model.NetvivVideo
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_netviv_detail.*

class NetvivDetailActivity : SPSABaseActivity<NetvivViewModel>() {

    private var mNetvivVideo: NetvivVideo? = null
    private lateinit var mAdapter: MRecyclerViewAdapter<NetvivPDF>
    private lateinit var mAdapterButton: MRecyclerViewAdapter<NetvivButton>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = NetvivViewModel(SPSAInjector.provideNetvivRestRepository())
        setContentView(R.layout.activity_netviv_detail)

        verifyExtras()
        setupUI()
        setupEvents()
        // The label falls back to the screen name, so a video with no titulo logs "Detalle
        // Netviv".
        analytics()?.sendEvent("Netviv", "Ingresar", "Detalle ${mNetvivVideo?.titulo ?: viewName()}")
    }

    private fun verifyExtras() {
        // The cast is to the non-null type, so this screen expects a NetvivVideo under this key;
        // goToPoll passes it on under the same key.
        mNetvivVideo = intent?.extras?.getSerializable("netviv_detail_arg") as NetvivVideo
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        mAdapterButton =
            NetvivButtonAdapter().getAdapter {
                goToAction(it)
            }
        // PDF rows open their link directly, while button rows are sent to goToAction and handled
        // by their type.
        mAdapter = NetvivPDFAdapter().getAdapter { mOpenWebPage(it.link) }
        rvPdf.adapter = mAdapter
        rvButton.adapter = mAdapterButton
        DefaultImageLoader().loadImageLoading(ivVideo, pbVideo, mNetvivVideo?.detalle?.imagen_detalle)
        tvTitleVideo.text = mNetvivVideo?.titulo
        tvSubtitleVideo.text = mNetvivVideo?.subTitulo
        tvVisualizations.text = mNetvivVideo?.minutos
        mNetvivVideo?.detalle?.let { detail ->
            tvDescription.text = detail.descripcion
            // A list replaces the adapter's contents only when it is present; a null list leaves
            // the adapter as it was.
            detail.lista_pdf?.let { mAdapter.update(it) }
            detail.lista_boton?.let { mAdapterButton.update(it) }
        }
        // A reminder restored after recreation is kept instead of showing a second one.
        if (supportFragmentManager.findFragmentByTag(NetvivDialog.TAG) == null)
        NetvivDialog().newInstance("", "Recuerda realizar el examen terminando el video. Este es obligatorio.", R.drawable.img_tomas_bien)
            .show(supportFragmentManager, NetvivDialog.TAG)
        mNetvivVideo?.let {
            // This runs on every onCreate, including recreation, so the save request is made again
            // each time; both ids are sent as strings.
            mViewModel?.saveNetvivViewVideo(it.id_encuesta.toString(), it.id_video.toString())
        }
    }

    private fun setupEvents() {
        ivVideo.setOnClickListener {
            mNetvivVideo?.let { video -> mOpenWebPage(video.link_video) }
        }
    }

    private fun goToAction(netvivButton: NetvivButton) {
        when (netvivButton.type) {
            // Type 0 opens the in-app poll, 1 opens the survey link as a web page, and any other
            // value only shows a "coming soon" toast.
            0 -> goToPoll()
            1 -> mOpenWebPage(netvivButton.link_encuesta)
            else -> mToast("Próximamente")
        }
    }
    private fun goToPoll() {
        // Any exception while building the bundle or navigating is printed and swallowed, and the
        // user stays on this screen.
        try {
            mNetvivVideo?.let { netvivVideo ->
                val bundle = Bundle()
                bundle.putSerializable("netviv_detail_arg", netvivVideo)
                navigation()?.goToActivity(this@NetvivDetailActivity, bundle, NetvivPollActivity::class.java, false)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun viewName() = "Netviv"
}
