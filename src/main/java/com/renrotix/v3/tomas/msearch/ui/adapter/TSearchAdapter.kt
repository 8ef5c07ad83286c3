/*
 * Renders a mixed list of search results in a RecyclerView, using header, element and provider
 * rows chosen by each ListItem's type value. onCreateViewHolder inflates one layout per type.
 * onBindViewHolder reads the same type again to cast both the item and the holder, so an item's
 * type and its class must agree. ElementViewHolder switches on the runtime class of the wrapped
 * element to decide which fields and indicators to show. The adapter keeps the caller's ArrayList
 * itself and changes it in place through update and reset.
 */
package com.renrotix.v3.tomas.msearch.ui.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.benefitslaw.data.SubBenefitsLawEntity
import com.renrotix.spsa.start.benefitsspsa.data.SubBenefitsEntity
import com.renrotix.spsa.start.compensations.data.CompensantionEntity
import com.renrotix.spsa.start.educationalagreements.data.AgreementsEntity
import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcore.domain.model.MProviderService
import com.renrotix.v3.mcore.domain.model.MSpecialBenefit
import com.renrotix.v3.mcoreui.commons.util.RectangleDrawable
import com.renrotix.v3.modules.mcontacts.data.model.Contact
import com.renrotix.v3.modules.mfaq.data.model.MFQuestion
import com.renrotix.v3.tomas.mcommons.util.ColorHelper
import com.renrotix.v3.tomas.msearch.R
import com.renrotix.v3.tomas.msearch.model.ElementItem
import com.renrotix.v3.tomas.msearch.model.HeaderItem
import com.renrotix.v3.tomas.msearch.model.ListItem
import com.renrotix.v3.tomas.msearch.model.ProviderItem
import com.renrotix.v3.tomas.msearch.model.TSearchCoverage

/**
 * primaryColor tints element titles and the provider likes badge. items is held by reference, so
 * clearing it here also empties the list the caller passed in.
 */
class TSearchAdapter(
    private val primaryColor: Int,
    private var items: ArrayList<ListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val title: TextView = v.findViewById(R.id.tviGroupTitle)

        fun bindHeader(headerItem: HeaderItem) {
            title.text = headerItem.title
        }

    }

    class ElementViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val title: TextView = v.findViewById(R.id.tviElementTitle)
        private val subTitle: TextView = v.findViewById(R.id.tviElementSubtitle)
        private val arrow: ImageView = v.findViewById(R.id.iviElementArrow)
        private val dot: ImageView = v.findViewById(R.id.iviElementDot)

        /**
         * Holders are recycled, so the subtitle and arrow are made visible again on every bind and
         * each branch sets the dot explicitly. Each branch then hides whatever its type does not
         * use.
         */
        fun bindElement(elementItem: ElementItem, primaryColor: Int) {
            val element = elementItem.element
            subTitle.visibility = View.VISIBLE
            arrow.visibility = View.VISIBLE
            title.setTextColor(primaryColor)
            when (element) {
                is MProvider -> {
                    dot.visibility = View.GONE
                    title.text = element.proveedor
                    subTitle.text = element.direccion
                }
                is Contact -> {
                    dot.visibility = View.GONE
                    title.text = element.nombre
                    subTitle.text = element.numero
                }
                is MSpecialBenefit -> {
                    dot.visibility = View.GONE
                    subTitle.visibility = View.GONE
                    title.text = element.titulo
                }
                is MFQuestion -> {
                    dot.visibility = View.GONE
                    title.text = element.pregunta
                    subTitle.text = element.contenido
                }
                is TSearchCoverage -> {
                    dot.visibility = View.GONE
                    subTitle.visibility = View.GONE
                    title.text = element.type
                }
                is MProviderService -> {
                    dot.visibility = View.GONE
                    subTitle.visibility = View.GONE
                    arrow.visibility = View.GONE
                    title.text = element.nombre
                }
                is SubBenefitsEntity -> {
                    // SRC_IN keeps the dot icon's shape but replaces its pixels with the given
                    // fixed color.
                    dot.visibility = View.VISIBLE
                    subTitle.visibility = View.GONE
                    dot.setColorFilter(
                        ColorHelper.parseColor("#1b8a46"),
                        PorterDuff.Mode.SRC_IN
                    )
                    title.text = element.beneficio
                    // An h_detalle of 0 hides the arrow. Any other value keeps the arrow that was
                    // made visible at the top of this method.
                    if (element.h_detalle == 0) arrow.visibility = View.GONE
                }
                is SubBenefitsLawEntity -> {
                    subTitle.visibility = View.GONE
                    dot.visibility = View.VISIBLE
                    dot.setColorFilter(
                        ColorHelper.parseColor("#a70b00"),
                        PorterDuff.Mode.SRC_IN
                    )
                    title.text = element.beneficio
                    if (element.h_detalle == 0) arrow.visibility = View.GONE
                }
                is AgreementsEntity -> {
                    dot.visibility = View.GONE
                    subTitle.visibility = View.GONE
                    title.text = element.titulo
                }
                is CompensantionEntity -> {
                    // Unlike the two sub-benefit types, this branch has no h_detalle check, so its
                    // arrow always stays visible.
                    dot.visibility = View.VISIBLE
                    subTitle.visibility = View.GONE
                    dot.setColorFilter(
                        ColorHelper.parseColor("#1b8a46"),
                        PorterDuff.Mode.SRC_IN
                    )
                    title.text = element.titulo
                }
            }
        }

    }

    class ProviderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val likes: TextView = v.findViewById(R.id.textViewLikes)
        private val name: TextView = v.findViewById(R.id.textViewName)
        private val address: TextView = v.findViewById(R.id.textViewAddress)
        private val phone: TextView = v.findViewById(R.id.textViewPhone)

        fun bindProvider(provider: MProvider, primaryColor: Int) {
            name.text = checkTitle(provider.proveedor)
            address.text = provider.direccion
            phone.text = "Tlf: ${provider.telefono}"
            likes.text = "${provider.calificaciones} Likes"
            // The drawable's last argument is 15 dp converted to pixels by dpToPx, for example 45
            // px on a 480 dpi screen.
            likes.background = RectangleDrawable(primaryColor, primaryColor, primaryColor, 0, 0, itemView.context.dpToPx(15))
        }

        /**
         * Scales by densityDpi / 160, the baseline density for dp. At 480 dpi, 15 dp gives 15 * 3
         * = 45 px. The result stays a Float and is not rounded.
         */
        private fun Context.dpToPx(dp: Int): Float {
            return (dp * (resources.displayMetrics.densityDpi.toFloat() / 160))
        }

        /**
         * Names are shown upper-cased, and an empty name is returned unchanged.
         */
        private fun checkTitle(item: String): String{
            return if (item.isEmpty()) item else item.toUpperCase()
        }

    }

    // View types: 0 = header, 1 = element, 2 = provider
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Each layout is inflated with attachToRoot false, because the RecyclerView attaches
            // the row itself. A viewType other than 0, 1 or 2 throws, so every ListItem's type
            // must be one of these.
            0 -> HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_theader, parent, false)
            )
            1 -> ElementViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_telement, parent, false)
            )
            2 -> ProviderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_item_provider, parent, false)
            )
            else -> throw IllegalStateException("unsupported item type")
        }

    /**
     * The type at this position selects both casts. For example, an item with type 1 must be an
     * ElementItem and its holder an ElementViewHolder, or a ClassCastException is thrown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (items[position] as HeaderItem).let { headerItem ->
                (holder as HeaderViewHolder).bindHeader(headerItem)
            }
            1 -> (items[position] as ElementItem).let { elementItem ->
                (holder as ElementViewHolder).bindElement(elementItem, primaryColor)
            }
            2 -> (items[position] as ProviderItem).let { providerItem ->
                (holder as ProviderViewHolder).bindProvider(providerItem.provider, primaryColor)
            }
            else -> throw IllegalStateException("unsupported item type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the type stored on the item, which also decides the layout inflated in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * Copies the new entries into the same list instance, then redraws every row, since no finer
     * change notification is sent.
     */
    fun update(list: ArrayList<ListItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Empties the list and refreshes, leaving the RecyclerView with zero rows.
     */
    fun reset() {
        items.clear()
        notifyDataSetChanged()
    }

}
