/*
 * Custom FrameLayout that inflates a member row, hands out its delete icon, and packs the shown
 * name and ID text into an SPSEUMember.
 */
package com.renrotix.spsa.module.meureka.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.renrotix.spsa.module.meureka.R
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.tomas.mcommons.model.SPSEUMember

import kotlinx.android.synthetic.main.layout_widget_spsa_menber.view.*

class SPSALayoutMember @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Inflates into this view itself, so the layout's children become its children and the
    // synthetic view ids resolve against it.
    init {
        inflate(context, R.layout.layout_widget_spsa_menber, this)
    }

    fun actionDelete(): MImageView = ivDeleteMember

    // Null or empty text becomes an empty string, so getData never builds a member with null
    // fields.
    private fun getNames(): String = if (tvNameSurname.text.isNullOrEmpty()) "" else tvNameSurname.text.toString()

    private fun getDni(): String = if (tvDni.text.isNullOrEmpty()) "" else tvDni.text.toString()

    fun getData(): SPSEUMember = SPSEUMember(
        getNames(),
        getDni()
    )

}
