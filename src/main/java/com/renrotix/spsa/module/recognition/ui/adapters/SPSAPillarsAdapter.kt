/*
 * Builds the list adapter for SPSAPillar rows. Each row shows the pillar name, an icon loaded
 * alongside a progress bar, and a card tinted by the pillar's color when one is given. getAdapter
 * hands MFormListAdapter the row layout and the holder, and the holder's bind fills one row from
 * one SPSAPillar.
 */
package com.renrotix.spsa.module.recognition.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.recognition.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListViewHolder
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.tomas.mcommons.model.SPSAPillar

class SPSAPillarsAdapter {
  fun getAdapter(): MFormListAdapter<SPSAPillar> {
    // Each call returns a new adapter that starts with no items.
    return object : MFormListAdapter<SPSAPillar>(emptyList()) {

      override fun getViewHolder(
          view: View,
          viewType: Int
      ): RecyclerView.ViewHolder {
        return EmployeeMonthViewHolder(view)
      }

      /**
       * Every viewType gets the same row layout.
       */
      override fun getLayoutId(viewType: Int): Int = R.layout.spsa_row_pillar_item
    }
  }

  class EmployeeMonthViewHolder(view: View) : MFormListViewHolder(view),
      MFormListViewHolder.Binder<SPSAPillar> {
    private val cvPillarItem = view.findViewById<CardView>(R.id.cvPillarItem)
    /**
     * Read once at construction, before any bind sets a color, so the layout's own card color can
     * be put back later.
     */
    private val defaultCardColor = cvPillarItem.cardBackgroundColor
    private val ivPillar = view.findViewById<ImageView>(R.id.ivPillar)
    private val pbImg = view.findViewById<ProgressBar>(R.id.pbImg)
    private val tvNamePillar = view.findViewById<TextView>(R.id.tvNamePillar)

    override fun bind(entity: SPSAPillar) {
      DefaultImageLoader().loadImageLoading(ivPillar, pbImg, entity.icono)
      tvNamePillar.text = entity.pilar
      /* Asign a color card */
      entity.color?.let {
        val color = it.mValidColor(cvPillarItem.context)
        cvPillarItem.setCardBackgroundColor(color)
      } ?: cvPillarItem.setCardBackgroundColor(defaultCardColor)
    }
  }
}
