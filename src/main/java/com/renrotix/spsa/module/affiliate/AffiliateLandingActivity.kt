/*
 * Landing screen for private insurance. It builds an AffiliateViewModel from an injected
 * repository and observes three streams: the fetched AffiliateEPS, error messages and the loading
 * flag. Only then does it request the data. When data arrives, loadData fills the header texts and
 * images, hands the detail list to the adapter, and binds the email, phone and WhatsApp icons to
 * their links. Tapping a list item puts that AffiliateEPSDetail into a Bundle under
 * ARG_AFFILIATE_DETAIL and opens AffiliateDetailActivity, which reads it back with the same key.
 */
package com.renrotix.spsa.module.affiliate

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.renrotix.spsa.module.affiliate.adapter.AffiliateAdapter
import com.renrotix.spsa.module.affiliate.viewmodel.AffiliateViewModel
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.ext.mShowMessageToast
import com.renrotix.v3.tomas.mcommons.model.AffiliateEPS
import com.renrotix.v3.tomas.mcommons.model.AffiliateEPSDetail
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mcommons.util.LayoutProgressBar

class AffiliateLandingActivity: SPSABaseActivity<AffiliateViewModel>() {

    companion object{
        /**
         * This key is shared with AffiliateDetailActivity, which reads the serialized detail back
         * from its extras.
         */
        const val ARG_AFFILIATE_DETAIL = "affiliate_detail_arg"
    }

    private lateinit var mAdapter: MRecyclerViewAdapter<AffiliateEPSDetail>
    private lateinit var mImageLoader: DefaultImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must be assigned before setupUI. Every observer and the fetch go through
        // mViewModel?, so a null one would silently do nothing.
        mViewModel = AffiliateViewModel(SPSAInjector.provideAffiliateRestRepository())

        setContentView(R.layout.activity_affiliate)
        setupUI()

        analytics()?.sendEvent("Seguro privado","Ingresar","Ingresar seguro privado")
    }

    private fun setupUI(){

        enableBackButton()

        setActionBarTitleColor(viewName())

        mAdapter = AffiliateAdapter().getAdapter {
            goToDetail(it)
        }

        findViewById<MRecyclerView>(R.id.rvAffiliate).setAdapter(mAdapter)

        // The loader is created before the observers are registered and the fetch starts, since
        // loadData uses this lateinit field.
        mImageLoader = DefaultImageLoader()

        // Null emissions are ignored, so the screen keeps whatever it last showed.
        mViewModel?.retrieveAffiliate?.observe(this, Observer {
            it?.let {
                loadData(it)
            }
        })

        mViewModel?.onMessageError?.observe(this, Observer {
            it?.let {
                this.mShowMessageToast(it)
            }
        })

        // The flag is nullable, so a null value matches neither branch and leaves the progress bar
        // as it was.
        mViewModel?.isViewLoading?.observe(this, Observer {
            when(it){
                true ->  findViewById<LayoutProgressBar?>(R.id.pb)?.visibility =  View.VISIBLE
                false -> findViewById<LayoutProgressBar?>(R.id.pb)?.visibility =  View.GONE
            }
        })

        // The fetch is requested last, after all observers are attached to receive its results.
        mViewModel?.getAffiliate()
    }

    private fun loadData(affiliateEPS: AffiliateEPS){
        findViewById<MTextView>(R.id.tvTitle).text =  affiliateEPS.titulo
        findViewById<MTextView>(R.id.tvSubTitle).text =  affiliateEPS.subTitulo

        mImageLoader.loadImageLoading(findViewById(R.id.ivAvatar), findViewById(R.id.pbAvatar), affiliateEPS.imagen)

        findViewById<MTextView>(R.id.tvNameAvatar).text =  affiliateEPS.nombre

        findViewById<MTextView>(R.id.tvEmail).text =  affiliateEPS.correo

        mImageLoader.loadImage(findViewById(R.id.ivEmail), affiliateEPS.email_img)
        mImageLoader.loadImage(findViewById(R.id.ivPhone), affiliateEPS.phone_img)
        mImageLoader.loadImage(findViewById(R.id.ivWhatsapp), affiliateEPS.what_img)

        findViewById<MTextView>(R.id.tvText).text =  affiliateEPS.descripcion

        affiliateEPS.detalle?.let {
            mAdapter.update(it)
        }

        // These listeners are rebound on every data emission, replacing the previous ones, so each
        // icon opens the links of the latest AffiliateEPS.
        findViewById<MImageView>(R.id.ivEmail).setOnClickListener {
            mOpenWebPage(affiliateEPS.email_link)
        }

        findViewById<MImageView>(R.id.ivPhone).setOnClickListener {
            mOpenWebPage(affiliateEPS.phone_link)
        }

        findViewById<MImageView>(R.id.ivWhatsapp).setOnClickListener {
            mOpenWebPage(affiliateEPS.what_link)
        }
    }

    /**
     * Any exception while bundling or navigating is caught and printed, and the user stays on this
     * screen.
     */
    private fun goToDetail(affiliateEPSDetail: AffiliateEPSDetail){
        try {
            val bundle = Bundle()
            bundle.putSerializable(ARG_AFFILIATE_DETAIL, affiliateEPSDetail)

            // If navigation() returns null, the tap does nothing.
            navigation()?.goToActivity(
                this,
                bundle,
                AffiliateDetailActivity::class.java,
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Used as the fixed action bar title for this screen.
     */
    override fun viewName(): String {
        return "Seguro privado"
    }
}
