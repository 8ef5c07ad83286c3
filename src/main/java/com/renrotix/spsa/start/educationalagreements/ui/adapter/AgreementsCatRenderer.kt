/*
 * Binds an AgreementsCatEntity to a card row. setUpView looks up the title and card views in the
 * row_place layout, and render writes the entity's titulo and sets the card color. setUpView has
 * to run first, because render reaches the views only through the fields it fills; until then
 * render changes nothing.
 */
package com.renrotix.spsa.start.educationalagreements.ui.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.renrotix.spsa.start.educationalagreements.R
import com.renrotix.spsa.start.educationalagreements.data.AgreementsCatEntity
import com.renrotix.v3.mcoreui.ui.extensions.validColor
import com.renrotix.v3.mcoreui.ui.renderer.Renderer

class AgreementsCatRenderer : Renderer<AgreementsCatEntity>() {

    private var tviTitle: TextView? = null
    private var cvItem: CardView? = null
    private var defaultCardColor: ColorStateList? = null

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.row_place, parent, false)
    }

    override fun setUpView(rootView: View) {
        tviTitle = rootView.findViewById(R.id.tviName)
        cvItem = rootView.findViewById(R.id.cvItem)
        // This is read here, before render can change it, so a reused row whose previous entity
        // had a color still returns to the original background.
        defaultCardColor = cvItem?.cardBackgroundColor
    }

    override fun render() {
        content?.let {
            tviTitle?.text = it.titulo
            // The background is only set when the entity has a color; otherwise the card goes
            // back to the layout's background.
            cvItem?.let { itemView ->
                it.color?.let { color ->
                    itemView.setCardBackgroundColor(
                        color.validColor(itemView.context)
                    )
                } ?: itemView.setCardBackgroundColor(defaultCardColor)
            }
        }
    }

    override fun hookListeners(rootView: View) {

    }


}
