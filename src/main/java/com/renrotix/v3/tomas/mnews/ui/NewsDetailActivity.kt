/*
 * Shows the full content of one news item in a WebView. It reads the item passed in under
 * ENTITY_ID, registers observers for the detail result, error messages and the loading flag, and
 * then asks the view model for the detail by the item's id. When the detail arrives with non-empty
 * content, that content is loaded into the WebView and the WebView is made visible.
 */
package com.renrotix.v3.tomas.mnews.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.renrotix.v3.mcoreui.ui.extensions.mLoadData
import com.renrotix.v3.mcoreui.ui.extensions.mSettingsDefault
import com.renrotix.v3.mcoreui.ui.extensions.mToast
import com.renrotix.v3.mcoreui.ui.extensions.mWebChromeClient
import com.renrotix.v3.mcoreui.ui.extensions.mWebViewClient
import com.renrotix.v3.modules.mnews.data.NewInjector
import com.renrotix.v3.modules.mnews.data.SNewEntity
import com.renrotix.v3.modules.mnews.data.viewmodel.MNewAdminViewModel
import com.renrotix.v3.tomas.mcommons.enums.DomainUrl
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mnews.R
import kotlinx.android.synthetic.main.activity_new_detail.*

class NewsDetailActivity: SPSABaseActivity<MNewAdminViewModel>() {

    private lateinit var newEntity: SNewEntity

    companion object {
        const val ENTITY_ID = "ENTITY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // mViewModel is assigned before super.onCreate, so it is already set while the base
        // class's onCreate runs.
        mViewModel = (
            MNewAdminViewModel(
                NewInjector.provideMNewAdminRepository(
                    DomainUrl.URL_DOMAIN_NEW.url
                )
            )
        )

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_new_detail)

        setupExtras()
        setupUI()

        // This reads newEntity, so it relies on setupExtras having run just before.
        analytics()?.sendEventParent(newEntity.noticia, "Ver Detalle", "Noticias")

    }

    private fun setupExtras() {
        // NewsLandingActivity.goToNewDetail puts the entity under the same "ENTITY" key.
        newEntity = intent.extras?.getSerializable(ENTITY_ID) as SNewEntity
    }

    private fun setupUI() {

        enableBackButton()

        setActionBarTitleColor(viewName())

        mViewModel?.retrieveNewDetail?.observe(this, object : Observer<SNewEntity> {
            override fun onChanged(t: SNewEntity?) {
                // Null emissions are ignored, so the page keeps whatever it last showed.
                if (t != null) {
                    loadDataNew(t)
                }
            }

        })

        mViewModel?.onMessageError?.observe(this, object: Observer<String> {
            override fun onChanged(t: String?) {
                if (t != null) {
                    this@NewsDetailActivity.mToast(t)
                }
            }

        })

        mViewModel?.onViewLoading?.observe(this, object: Observer<Boolean> {
            override fun onChanged(value: Boolean?) {
                if (value != null) {
                    if (value) {
                        // The pbWv progress view is shown or hidden from the view model's loading
                        // flag.
                        pbWv.visibility = View.VISIBLE
                    } else {
                        pbWv.visibility = View.GONE
                    }
                }
            }

        })

        // The request is sent only after every observer is registered, using the numeric id as a
        // string.
        mViewModel?.retrieveNewDetail(newEntity.idnoticia.toString(), DomainUrl.URL_NEW_DETAIL.url)

    }

    private fun loadDataNew(news: SNewEntity) {

        // When the content is empty, nothing is configured and the WebView keeps the visibility
        // set by its layout.
        if (news.contenido.isNotEmpty()) {

            wvNew.mSettingsDefault()
            wvNew.settings.displayZoomControls = false
            wvNew.mWebViewClient(this)
            wvNew.mLoadData(news.contenido)
            // pbWv is also handed to the chrome client, so page-load progress and the view model's
            // loading flag both drive the same view.
            wvNew.mWebChromeClient(pbWv)

            wvNew.visibility = View.VISIBLE
        }

    }

    override fun viewName(): String {
        return "Noticias"
    }

}
