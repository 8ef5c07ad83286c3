/*
 * Gives the Triunfo bonus detail screens a shared layout: onCreate inflates the detail layout,
 * then setupUI binds the four lateinit view fields. A subclass must call super.onCreate before it
 * touches those fields. It then fills the text, formula image and bottom text itself, and calls
 * setupHeader to set the header icon, title and title color.
 */
package com.renrotix.spsa.module.triumph

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.renrotix.v3.mcoreui.ui.extensions.mVectorDrawable
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mcommons.util.ColorHelper

/**
 * Español: Clase base del detalle de los bonos de Triunfo
 * English: Base activity of the Triunfo bonus detail screens
 */

open class BaseTriumphDetailActivity : SPSABaseActivity<ViewModel>(){

    /**
     * These fields are assigned only in setupUI. Reading any of them before super.onCreate returns
     * throws UninitializedPropertyAccessException.
     */
    lateinit var contentText: TextView
    lateinit var contentBottom: TextView
    lateinit var contentFormula: ImageView
    lateinit var contentHeader: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_triumph_detail)
        setupUI()
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        contentText = findViewById(R.id.tviDetailText)
        contentBottom = findViewById(R.id.tviDetailBottom)
        contentFormula = findViewById(R.id.iviDetailFormula)
        contentHeader = findViewById(R.id.layDetailHeader) as LinearLayout
    }

    /**
     * res is a vector drawable resource id and color is a hex string given to
     * ColorHelper.parseColor, for example "#ffc124" as TriumphGoldActivity passes. Both header
     * views are looked up inside contentHeader, so setupUI must have run first.
     */
    protected fun setupHeader(res:Int, name:String, color:String) {
        val header = contentHeader.findViewById(R.id.tviTriumphHeader) as TextView
        val image = contentHeader.findViewById(R.id.iviTriumphHeader) as ImageView
        image.setImageDrawable(mVectorDrawable(res))
        header.text = name
        header.setTextColor(ColorHelper.parseColor(color))
    }

    override fun viewName(): String {
        return "Operación Triunfo"
    }
}
