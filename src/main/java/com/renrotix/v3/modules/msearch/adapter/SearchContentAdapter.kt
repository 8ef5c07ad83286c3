/*
 * Shows a mixed list of search results in a RecyclerView, choosing each row's layout from the
 * integer type tag carried by each ListItem. getItemViewType reads that tag, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts both the item and the holder by the
 * same tag, so a tag must always match the item's subclass. The list given to the constructor is
 * the one kept and changed in place by update and reset, and each change redraws every row.
 * primaryColor colors element titles and the provider likes badge.
 */
package com.renrotix.v3.modules.msearch.adapter

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcore.domain.model.MProviderService
import com.renrotix.v3.mcore.domain.model.MSpecialBenefit
import com.renrotix.v3.mcoreui.commons.util.RectangleDrawable
import com.renrotix.v3.modules.mcontacts.data.model.Contact
import com.renrotix.v3.modules.mfaq.data.model.MFQuestion
import com.renrotix.v3.modules.msearch.R
import com.renrotix.v3.modules.msearch.model.ElementItem
import com.renrotix.v3.modules.msearch.model.HeaderItem
import com.renrotix.v3.modules.msearch.model.ListItem
import com.renrotix.v3.modules.msearch.model.MSearchCoverage
import com.renrotix.v3.modules.msearch.model.ProviderItem

class SearchContentAdapter(private val primaryColor: Int,
                           private var items: ArrayList<ListItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the three ListItem type constants are handled; any other tag throws when its row is
     * first created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ListItem.TYPE_HEADER -> HeaderViewHolder(inflater.inflate(R.layout.row_header, parent, false))

            ListItem.TYPE_ELEMENT -> ElementViewHolder(inflater.inflate(R.layout.row_element, parent, false))

            ListItem.TYPE_PROVIDER -> ProviderViewHolder(inflater.inflate(R.layout.layout_item_provider, parent, false))

            else -> throw IllegalStateException("unsupported item type")
        }

    }

    /**
     * The cast is chosen by the type tag, not by the runtime class, so an item whose tag disagrees
     * with its subclass fails here with a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {

            ListItem.TYPE_HEADER -> {
                val headerItem = items[position] as HeaderItem
                (holder as HeaderViewHolder).bindHeader(headerItem)
            }
            ListItem.TYPE_ELEMENT -> {
                val elementItem = items[position] as ElementItem
                (holder as ElementViewHolder).bindElement(elementItem, primaryColor)
            }

            ListItem.TYPE_PROVIDER -> {
                val item = items[position] as ProviderItem
                (holder as ProviderViewHolder).bindProvider(item.provider, primaryColor)
            }

            else -> throw IllegalStateException("unsupported item type")
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * RecyclerView passes this value to onCreateViewHolder and recycles holders only among rows
     * with the same value.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * The entries are copied into the existing list rather than the reference being replaced, so
     * the list passed to the constructor is cleared and refilled too.
     */
    fun update(list: ArrayList<ListItem>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Leaves the list empty, so getItemCount returns 0 and no rows are shown.
     */
    fun reset() {
        this.items.clear()
        notifyDataSetChanged()
    }

    class HeaderViewHolder(v: View): RecyclerView.ViewHolder(v) {
        private var title: TextView = v.findViewById(R.id.tviGroupTitle)

        fun bindHeader(headerItem: HeaderItem) {
            title.text = headerItem.title
        }
    }

    class ElementViewHolder(v: View): RecyclerView.ViewHolder(v) {
        private var title: TextView = v.findViewById(R.id.tviElementTitle)
        private var subTitle: TextView = v.findViewById(R.id.tviElementSubtitle)
        private var arrow: ImageView = v.findViewById(R.id.iviElementArrow)

        /**
         * Subtitle and arrow are made visible first because a recycled holder may still have them
         * hidden from a benefit, coverage or service row. An element of any class not listed below
         * gets only the title color and keeps the texts from its previous bind.
         */
        fun bindElement(elementItem: ElementItem, primaryColor: Int) {
            val item = elementItem.element
            subTitle.visibility = View.VISIBLE
            arrow.visibility = View.VISIBLE
            title.setTextColor(primaryColor)

            when (item) {
                is MProvider -> {
                    title.text = item.proveedor
                    subTitle.text = item.direccion
                }

                is Contact -> {
                    title.text = item.nombre
                    subTitle.text = item.numero
                }

                is MSpecialBenefit -> {
                    // Only the title is shown for this kind.
                    subTitle.visibility = View.GONE
                    title.text = item.titulo
                }

                is MFQuestion -> {
                    title.text = item.pregunta
                    subTitle.text = item.contenido
                }

                is MSearchCoverage -> {
                    subTitle.visibility = View.GONE
                    title.text = item.type
                }

                is MProviderService -> {
                    // Service rows hide both the subtitle and the arrow.
                    subTitle.visibility = View.GONE
                    arrow.visibility = View.GONE
                    title.text = item.nombre
                }
            }
        }
    }

    class ProviderViewHolder(v: View): RecyclerView.ViewHolder(v) {
        private val likes: TextView = v.findViewById(R.id.textViewLikes)
        private val name: TextView = v.findViewById(R.id.textViewName)
        private val address: TextView = v.findViewById(R.id.textViewAddress)
        private val phone: TextView = v.findViewById(R.id.textViewPhone)

        fun bindProvider(provider: MProvider, primaryColor: Int) {
            name.text = checkTitle(provider.proveedor)
            address.text = provider.direccion
            phone.text = "Tlf: ${provider.telefono}"
            likes.text = "${provider.calificaciones} Likes"
            // The badge background is built from primaryColor in three arguments plus 15 dp
            // converted to pixels for this screen.
            likes.background = RectangleDrawable(primaryColor, primaryColor, primaryColor, 0, 0, dpToPx(15))
        }

        /**
         * Scales by densityDpi divided by DENSITY_DEFAULT (160); for example 15 dp on a 480 dpi
         * screen gives 15 × 3 = 45 px. The result is not rounded.
         */
        private fun dpToPx(dp: Int): Float {
            return (dp * (itemView.context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
        }

        /**
         * A non-empty name is upper-cased with the device's default locale, and an empty string is
         * returned as it is.
         */
        private fun checkTitle(item: String): String {
            return if (item.isNotEmpty()) {
                item.toUpperCase()
            } else item
        }
    }

}
