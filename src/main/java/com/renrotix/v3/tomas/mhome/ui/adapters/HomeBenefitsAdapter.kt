/*
 * Shows a list of MFunctionality items as tappable rows, each with a background image and a title,
 * and reports taps through callbackClick. onBindViewHolder passes the item at the position,
 * together with the callback, to HomeBenefitsHolder.bind, and update swaps the whole list and
 * redraws every row.
 */
package com.renrotix.v3.tomas.mhome.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcore.domain.model.MFunctionality
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mInflate
import com.renrotix.v3.tomas.mhome.R

class HomeBenefitsAdapter(var listItem: List<MFunctionality>,
                          private val callbackClick: (MFunctionality) -> Unit): RecyclerView.Adapter<HomeBenefitsAdapter.HomeBenefitsHolder>(){

    /** override methods **/

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeBenefitsHolder {
        val view = parent.mInflate(R.layout.row_benefit_item, false)
        return HomeBenefitsHolder(view)
    }

    override fun onBindViewHolder(holder: HomeBenefitsHolder, position: Int) {
        holder.bind(listItem[position], callbackClick)
    }

    override fun getItemCount(): Int = listItem.size

    /** HOLDER **/

    class HomeBenefitsHolder(v: View) : RecyclerView.ViewHolder(v){

        private val lyBenefitItem : LinearLayout = v.findViewById(R.id.lyBenefitItem)
        private val tvTitle : TextView = v.findViewById(R.id.tvTitle)
        private val ivBackground : ImageView = v.findViewById(R.id.ivBackground)

        /**
         * Runs on every bind, so a recycled row gets a fresh image, title and click listener. The
         * listener captures this entity, so a tap reports the item last bound to the row.
         */
        fun bind(entity: MFunctionality, callbackClick: (MFunctionality) -> Unit){
            val imageLoader = DefaultImageLoader()
            imageLoader.loadImage(ivBackground, entity.img)
            tvTitle.text = entity.nombre
            lyBenefitItem.setOnClickListener { callbackClick(entity) }
        }

    }

    /** DATA **/

    fun update(list: List<MFunctionality>){
        // Replaces the reference instead of copying it, so later changes to the caller's list show
        // up at the next bind.
        listItem = list
        notifyDataSetChanged()
    }

}
