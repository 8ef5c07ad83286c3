/*
 * Builds the list adapter for kids club programs. Each row shows the program's title, tints its
 * card with the program's color or restores the layout's default, and loads the program image
 * while a progress bar is shown. A tap on the card passes that program to the callback given to
 * getAdapter, which every view holder shares.
 */
package com.renrotix.spsa.module.mkidsclub.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.mkidsclub.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListViewHolder
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.tomas.mcommons.model.KidsClubSubDetail

class ProgramsAdapter {

    /**
     * The adapter starts with an empty list and shows rows only after items are passed to update.
     */
    fun getAdapter(action : (KidsClubSubDetail) -> Unit) : MFormListAdapter<KidsClubSubDetail> {
        return object : MFormListAdapter<KidsClubSubDetail>(listOf()) {
            override fun getLayoutId(viewType: Int) = R.layout.row_kids_club_programs_item

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = ProgramsViewHolder(view, action)
        }
    }

    class ProgramsViewHolder(view: View, val action : (KidsClubSubDetail) -> Unit) : MFormListViewHolder(view), MFormListViewHolder.Binder<KidsClubSubDetail> {

        private val tvTitleProgram = view.findViewById<TextView>(R.id.tvTitleProgram)
        private val cvItemPrograms = view.findViewById<CardView>(R.id.cvItemPrograms)
        /**
         * Read when the holder is created, before any bind changes it, so rows without a color
         * lose the tint left by an earlier item.
         */
        private val defaultCardColor = cvItemPrograms.cardBackgroundColor
        private val pbItemPrograms = view.findViewById<ProgressBar>(R.id.pbItemPrograms)
        private val ivItemPrograms = view.findViewById<ImageView>(R.id.ivItemPrograms)

        override fun bind(entity: KidsClubSubDetail) {

            tvTitleProgram.text = entity.titulo

            // A null color restores the card's default background.
            entity.color?.let {
                // setCardBackgroundColor returns Unit, so the let result is never null and the
                // elvis branch runs only when color is null.
                cvItemPrograms.setCardBackgroundColor(it.mValidColor(cvItemPrograms.context))
            } ?: cvItemPrograms.setCardBackgroundColor(defaultCardColor)

            // A new loader is created on every bind, so recycled rows load the image of the entity
            // they show now.
            DefaultImageLoader().loadImageLoading(ivItemPrograms, pbItemPrograms, entity.imagen)

            // Reset on each bind, so a recycled card reports the program it currently shows.
            cvItemPrograms.setOnClickListener {
                action.invoke(entity)
            }
        }
    }
}
