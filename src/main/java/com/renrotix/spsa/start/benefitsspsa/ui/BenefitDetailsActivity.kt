/*
 * Shows the detail page of one sub-benefit that arrives as a serialized SubBenefitsEntity under
 * the extra key "BENEFIT". onCreate reads the extra, creates the screen helper and then builds the
 * UI, because setUpUI needs the helper to turn dp into pixels and renderData reads the entity.
 * renderData shows or hides the title and content texts, then fills the llayInfo container with
 * one clickable row per attached document. Tapping a row opens that document's url_doc as a web
 * page. Both margins are fields set once in setUpUI and read by buildFileItem for every row.
 */
package com.renrotix.spsa.start.benefitsspsa.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.ViewModel

import com.renrotix.spsa.start.benefitsspsa.R
import com.renrotix.spsa.start.benefitsspsa.data.BenefitDocument
import com.renrotix.spsa.start.benefitsspsa.data.SubBenefitEntity
import com.renrotix.spsa.start.benefitsspsa.data.SubBenefitsEntity
import com.renrotix.v3.mcore.core.helpers.ScreenHelper
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.modules.mmedicalcenters.ui.extensions.mToHtmlSupport
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class BenefitDetailsActivity : SPSABaseActivity<ViewModel>() {

    /**
     * Holds an empty default entity until verifyExtras replaces it with the one passed in.
     */
    private var mSubBenefitsEntity: SubBenefitsEntity = SubBenefitsEntity()

    /**
     * Pixel margins for the document rows; they stay 0 until setUpUI converts them, which happens
     * before renderData builds any row.
     */
    private var marginTop:Int = 0
    private var marginLeft:Int = 0

    /* ------------------------------------------------------------------------------------------------
    |
    |   OVERRIDE METHODS
    |
    --------------------------------------------------------------------------------------------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_benefit_details)

        // Must run before setUpUI and the analytics event, since both read mSubBenefitsEntity.
        verifyExtras()
        // Created before setUpUI because the margin conversion there calls screenHelper.
        screenHelper = ScreenHelper()
        setUpUI()
        analytics()?.sendEvent("Beneficios SPSA", "Ver Detalle",mSubBenefitsEntity.beneficio, "1")
    }

    override fun viewName(): String {
        return "Beneficios SPSA"
    }

    private fun verifyExtras() {
        val b = intent?.extras
        // BenefitsSPSADetailsActivity.gotoBenefitDetail fills this extra with a SubBenefitsEntity.
        mSubBenefitsEntity = b?.getSerializable("BENEFIT") as SubBenefitsEntity
    }

    private fun setUpUI() {
        // Falls back to the screen name when the sub-benefit has no beneficio.
        setActionBarTitle(mSubBenefitsEntity.beneficio?:"Beneficios SPSA")
        enableBackButton()
        setActionBarTitleColor(viewName())

        // Vertical margin is 5 dp and horizontal margin is 30 dp, each converted to pixels for the
        // current screen.
        marginTop = screenHelper.dpToPx(5)
        marginLeft = screenHelper.dpToPx(30)
        renderData()
    }

    private fun renderData() {
        val cardTitle = findViewById<ScrollView>(R.id.sviDetailContainer)
        cardTitle?.visibility = ScrollView.VISIBLE

        // The trim predicate removes every character up to and including a space, so a title made
        // only of spaces or line breaks counts as empty and the view is hidden. A null detalle or
        // titulo reaches the elvis and also hides it.
        if(mSubBenefitsEntity.detalle?.titulo?.trim { it <= ' ' }?.isNotEmpty()?: false){
            findViewById<MTextView>(R.id.tviBenefitTitle)?.text = mSubBenefitsEntity.detalle?.titulo
            findViewById<MTextView>(R.id.tviBenefitTitle)?.visibility = View.VISIBLE
        }
        else{
            findViewById<MTextView>(R.id.tviBenefitTitle)?.visibility = View.GONE
        }

        // Uses the same blank test as the title, applied to contenido.
        if(mSubBenefitsEntity.detalle?.contenido?.trim { it <= ' ' }?.isNotEmpty()?:false) {
            findViewById<MTextView>(R.id.tviSubTitle)?.text = mSubBenefitsEntity.detalle?.contenido
            findViewById<MTextView>(R.id.tviSubTitle)?.visibility = View.VISIBLE
        }
        else{
            findViewById<MTextView>(R.id.tviSubTitle)?.visibility = View.GONE
        }

        // No document rows are built when detalle is null.
        mSubBenefitsEntity.detalle?.let { setupDocuments(it) }
    }

    private fun setupDocuments(benefitEntity: SubBenefitEntity) {
        // The container is cleared before filling so a second call does not duplicate rows. A null
        // or empty list leaves the container untouched.
        if(!benefitEntity.h_documento.isNullOrEmpty()){
            findViewById<LinearLayout>(R.id.llayInfo)?.removeAllViews()

            for(document in benefitEntity.h_documento!!){
                findViewById<LinearLayout>(R.id.llayInfo)?.addView(buildFileItem(document))
            }
        }
    }

    private fun buildFileItem(document: BenefitDocument) : View{
        // Inflated with no parent, so the layout params are set by hand below.
        val view = LayoutInflater.from(this).inflate(R.layout.item_file, null, false)

        val tvFileName : TextView
        val tvFileDesc : TextView
        val iviIcon     : ImageView

        val itemParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // In the vertical LinearLayout the margins add up, so two adjacent rows end up 10 dp apart
        // and each row is inset 30 dp on both sides.
        itemParams.setMargins(marginLeft, marginTop, marginLeft, marginTop)
        view.layoutParams = itemParams

        tvFileName = view.findViewById(R.id.tviFileName)
        tvFileDesc = view.findViewById(R.id.tviFileDesc)
        iviIcon = view.findViewById(R.id.iviFileIcon)

        // Every row gets this same label and the Word icon below, whatever the file. Only the
        // description changes, taken from nombre_documento through mToHtmlSupport.
        tvFileName.text = "Descargar Word"
        tvFileDesc.text = document.nombre_documento?.mToHtmlSupport()

        // Stores the document on the row so code that holds only the view can get it back.
        view.tag = document

        iviIcon.setImageDrawable(mDrawable(R.drawable.ic_word))

        view.setOnClickListener {
            this.mOpenWebPage(document.url_doc)
        }

        return view
    }
}
