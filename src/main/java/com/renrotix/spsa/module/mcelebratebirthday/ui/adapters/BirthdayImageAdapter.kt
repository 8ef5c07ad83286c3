/*
 * Supplies the RecyclerView adapter for birthday image rows. getAdapter returns an anonymous
 * MRecyclerViewAdapter that starts with an empty list, uses one row layout for every view type and
 * creates a BirthdayImageViewHolder per row. Each holder's click callback is forwarded to the
 * caller's actionDetail. Each bind loads the entity's img into the row image together with the row
 * progress bar, and sets a click listener on the whole row.
 */
package com.renrotix.spsa.module.mcelebratebirthday.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.mcelebratebirthday.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.mcoreui.ui.recyclerview.MViewHolder
import com.renrotix.v3.tomas.mcommons.model.CelebrateBirthday

class BirthdayImageAdapter {


    fun getAdapter(actionDetail: (entity: CelebrateBirthday) -> Unit ): MRecyclerViewAdapter<CelebrateBirthday>{
        // Begins empty; items arrive later, for example through the landing screen's update call.
        return object: MRecyclerViewAdapter<CelebrateBirthday>(emptyList()){
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return BirthdayImageViewHolder(view){
                    actionDetail(it)
                }
            }
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_spsa_birthday_image_item
            }
        }
    }

    /**
     * The row's child views are looked up once at construction and reused on every bind.
     */
    class BirthdayImageViewHolder(private val view: View, val onItemDetail: (entity: CelebrateBirthday) -> Unit): MViewHolder(view), MViewHolder.Binder<CelebrateBirthday>{

        private val ivBirthdayItem : ImageView = view.findViewById(R.id.ivBirthdayItem)
        private val pbImg : ProgressBar = view.findViewById(R.id.pbImg)

        override fun bind(entity: CelebrateBirthday) {

            // A new loader is created on each bind and receives the row's progress bar along with
            // the image view.
            DefaultImageLoader().loadImageLoading(
                ivBirthdayItem,
                pbImg,
                entity.img )

            // The listener is replaced on each bind, so a recycled row reports the entity it
            // currently shows.
            view.setOnClickListener { onItemDetail(entity) }

        }

    }
}
