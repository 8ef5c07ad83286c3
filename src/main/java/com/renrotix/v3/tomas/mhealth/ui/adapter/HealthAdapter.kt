/*
 * Shows a list of MFunctionality entries in a RecyclerView, one item_health_option row per entry.
 * onCreateViewHolder wraps each inflated row in a HealthHolder, and onBindViewHolder hands that
 * holder the entry at its position through bindOption. The adapter keeps the list it was given
 * without copying it, so reset and update also change the caller's list.
 */
package com.renrotix.v3.tomas.mhealth.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcore.domain.model.MFunctionality
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mInflate
import com.renrotix.v3.tomas.mhealth.R

class HealthAdapter(private var functionalities: ArrayList<MFunctionality>) : RecyclerView.Adapter<HealthAdapter.HealthHolder>() {

    class HealthHolder(v: View) : RecyclerView.ViewHolder(v) {

        private val name: TextView = v.findViewById(R.id.tviItemHealthOption)
        private val image: ImageView = v.findViewById(R.id.iviItemHealthOption)
        private val imagePb: ProgressBar = v.findViewById(R.id.pbarItemHealthOption)
        private lateinit var imageLoader: DefaultImageLoader

        /**
         * Each bind sets the label from nombre and gives img to a new loader, together with the
         * image view and the progress bar.
         */
        fun bindOption(functionality: MFunctionality) {
            imageLoader = DefaultImageLoader()
            name.text = functionality.nombre
            imageLoader.loadImageLoading(image, imagePb, functionality.img)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthHolder {
        val view = parent.mInflate(R.layout.item_health_option, false)
        return HealthHolder(view)
    }

    override fun onBindViewHolder(holder: HealthHolder, position: Int) {
        val o = functionalities[position]
        holder.bindOption(o)
    }

    override fun getItemCount(): Int = functionalities.size

    /**
     * Redraws the whole list; getItemCount then returns 0.
     */
    fun reset() {
        functionalities.clear()
        notifyDataSetChanged()
    }

    /**
     * The list passed in must not be the adapter's own list, because clearing first would leave
     * nothing to copy.
     */
    fun update(list: ArrayList<MFunctionality>) {
        functionalities.clear()
        functionalities.addAll(list)
        notifyDataSetChanged()
    }
}
