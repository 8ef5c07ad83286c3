/*
 * Shows one Benefit passed in the launching intent. onCreate must read it in setupExtras before
 * setupUI fills the views and before the analytics event reads its empresa field. setupUI sets the
 * margins first because buildItem reads them for file rows. Each Discount becomes either a plain
 * text row or a tappable file row that opens its download URL in another app.
 */
package com.renrotix.spsa.start.otherbenefits.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModel

import com.renrotix.spsa.start.otherbenefits.R
import com.renrotix.spsa.start.otherbenefits.model.Benefit
import com.renrotix.spsa.start.otherbenefits.model.Discount
import com.renrotix.v3.mcore.core.helpers.StringHelper
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

import kotlinx.android.synthetic.main.activity_other_benefits_detail.*

class OtherBenefitsDetailActivity: SPSABaseActivity<ViewModel>() {

    private var horizontalMargin = 0
    private var verticalMargin = 0

    private val DEFAULT_COLOR = "#c754ff"

    private val DEAULT_IMG_PDF = "https://wl.client-data.example/static_data/app/mobile/otrosBeneficios/Imagenes/ic_pdf.png"

    private lateinit var mBenefit : Benefit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_other_benefits_detail)

        enableBackButton()
        setActionBarTitleColor(viewName())

        setupExtras()
        setupUI()

        // Tracker
        analytics()?.sendEvent("Otros Beneficios", "Ver Detalle", mBenefit.empresa, "1")

    }

    override fun viewName() = "Otros Beneficios"

    private fun setupExtras(){
        // The cast throws if the extra is missing or is not a Benefit, because a null from a
        // missing extra cannot be cast to a non-null type.
        mBenefit = intent?.extras?.getSerializable(ARG_OTHER_BENEFITS) as Benefit
    }

    private fun setupUI(){
        // The margins are computed here, before any buildItem call, because file rows read them.
        verticalMargin = screenHelper.dpToPx(10)
        horizontalMargin = screenHelper.dpToPx(40)

        tviBenefit.text = StringHelper().checkNotNull(mBenefit.descuentoPrincipal)

        imageLoader.loadImage(iviIcon, mBenefit.imglogo)
        imageLoader.loadImageLoading(iviBenefit, pbivBenefit, mBenefit.imgdetalle)

        //Precios
        if(!mBenefit.descuentos.isNullOrEmpty()) {
            // Children are cleared only when at least one discount exists; with null or empty
            // descuentos the layout keeps whatever children its XML gives it.
            llayDiscounts.removeAllViews()
            mBenefit.descuentos?.forEach {
                llayDiscounts.addView(buildItem(it))
            }
        }

        tviInfo.text = mBenefit.desc

        tviAddress.text = mBenefit.direccion

    }

    private fun buildItem(benefitDiscount: Discount): View{

        val inflater = LayoutInflater.from(this)

        var view: View

        // A discount with no documento becomes a text row showing its titulo; any documento, even
        // one whose fields are null, yields a file row instead.
        if(benefitDiscount.documento == null){
            view = inflater.inflate(R.layout.layout_benefit_discount, null, false)
            var tviDiscount = view.findViewById<TextView>(R.id.tviDiscount)
            tviDiscount.text = benefitDiscount.titulo
        } else {
            view = inflater.inflate(R.layout.item_file, null, false)

            // Explicit LayoutParams are needed because the row was inflated without a parent, so
            // its XML root layout params are not applied; here that means 40 dp side margins and
            // 10 dp top and bottom margins.
            val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)

            view.layoutParams = params


            val tviFileName = view.findViewById<TextView>(R.id.tviFileName)
            val tviFileDesc = view.findViewById<TextView>(R.id.tviFileDesc)
            val iviFileIcon = view.findViewById<ImageView>(R.id.iviFileIcon)

            tviFileName.text = benefitDiscount.documento?.titulo
            tviFileDesc.text = benefitDiscount.documento?.subTitulo
            imageLoader.loadImage(iviFileIcon, DEAULT_IMG_PDF)

            // Tapping does nothing when urlDescarga is null.
            view.setOnClickListener {
                benefitDiscount.documento?.urlDescarga?.let { gotoFileLink(it) }
            }

        }


        return view
    }

    val imageLoader = DefaultImageLoader()

    private fun gotoFileLink(link: String) {

        // The URL opens in whichever app handles its scheme; with no such app the tap is ignored.
        val uri: Uri = Uri.parse(link)
        val i = Intent()
        i.action = Intent.ACTION_VIEW
        i.data = uri
        try {
            startActivity(i)
        } catch (e: ActivityNotFoundException) {
            // No app can open this link.
        }
    }

    companion object {
        const val ARG_OTHER_BENEFITS = "arg_otros_beneficios"
    }

}
