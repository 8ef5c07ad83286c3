/*
 * Shows a list of MFunctionality items in a RecyclerView, one row per item with its name and an
 * image loaded alongside a progress bar. The adapter keeps a reference to the list passed to its
 * constructor rather than a copy, so reset and update change that same list in place and then
 * redraw every row. getItemViewType marks only the final position with a separate type, and
 * buildView receives that type when a holder is created.
 */
package com.renrotix.spsa.module.mmybenefits.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.mmybenefits.R
import com.renrotix.v3.mcore.domain.model.MFunctionality
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mInflate

class MyBenefitsAdapter(
    var functionalities: MutableList<MFunctionality>) : RecyclerView.Adapter<MyBenefitsAdapter.MyBenefitsHolder>()
{
    companion object{
        /**
         * View type returned by getItemViewType for the final position; every other position gets
         * NORMAL_TYPE.
         */
        const val LARGE_TYPE = 1
        const val NORMAL_TYPE = 2
    }

    class MyBenefitsHolder(v:View): RecyclerView.ViewHolder(v) {
        private var name = v.findViewById<TextView>(R.id.tviItemBenefit)
        private var image = v.findViewById<ImageView>(R.id.iviItemBenefit)
        private var imagePb = v.findViewById<ProgressBar>(R.id.pbarItemBenefit)
        private var clyItemBenefit = v.findViewById<ConstraintLayout>(R.id.clyItemBenefit)
        private lateinit var imageLoader: DefaultImageLoader

        /**
         * A new DefaultImageLoader is created on every bind, so a recycled holder never reuses the
         * loader from its previous item.
         */
        fun bindBenefit(functionality: MFunctionality){
            imageLoader = DefaultImageLoader()
            name.text = functionality.nombre
            // The progress bar and the image URL from functionality.img are handed to the loader
            // together with the target view.
            imageLoader.loadImageLoading(image, imagePb, functionality.img)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBenefitsHolder {
        return MyBenefitsHolder(buildView(parent, viewType))
    }

    /**
     * Both branches inflate the same row layout without attaching it to the parent, so holders of
     * either view type start from identical views.
     */
    private fun buildView(parent: ViewGroup, viewType: Int): View{
        return if (viewType == LARGE_TYPE){
            parent.mInflate(R.layout.row_item_my_benefit, false)
        }else{
            parent.mInflate(R.layout.row_item_my_benefit, false)
        }
    }

    override fun onBindViewHolder(holder: MyBenefitsHolder, position: Int) {
        holder.bindBenefit(functionalities[position])
    }

    override fun getItemViewType(position: Int): Int {
        return if (isSpanLarge(position)) LARGE_TYPE else NORMAL_TYPE
    }

    // The last item is treated as the large one
    private fun isSpanLarge(position: Int): Boolean{
        // For a list of 5 items only position 4 counts as large; for a single item, position 0
        // does.
        return position == functionalities.size-1
    }

    override fun getItemCount(): Int {
        return functionalities.size
    }

    fun reset() {
        // Because the adapter holds the caller's list, this also empties the list the caller
        // passed to the constructor.
        this.functionalities.clear()
        notifyDataSetChanged()
    }

    fun update(list: List<MFunctionality>) {
        this.functionalities.clear()
        this.functionalities.addAll(list)
        // The whole data set is reported as changed, so every visible row is rebound instead of
        // animating individual changes.
        notifyDataSetChanged()
    }
}
