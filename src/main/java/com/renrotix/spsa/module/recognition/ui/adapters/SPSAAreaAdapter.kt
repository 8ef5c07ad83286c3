/*
 * Shows a list of SPSAAreas in a RecyclerView with one row per item: area and tienda as text, and
 * img loaded into an image. Tapping a row passes that item to the action given at construction.
 * The adapter reads listItems on every count and bind, so addList and updateData change that list
 * and then ask for a full redraw.
 */
package com.renrotix.spsa.module.recognition.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.recognition.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.inflate
import com.renrotix.v3.tomas.mcommons.model.SPSAAreas

class SPSAAreaAdapter(
    var listItems: MutableList<SPSAAreas>,
    private val action: ((SPSAAreas) -> Unit)
) : RecyclerView.Adapter<SPSAAreaAdapter.SPSAAreasViewHolder>() {

  override fun getItemCount(): Int = listItems.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SPSAAreasViewHolder {
    return SPSAAreasViewHolder(parent.inflate(R.layout.spsa_row_stores_item,false))
  }

  override fun onBindViewHolder(holder: SPSAAreasViewHolder, position: Int) {
    holder.bind(listItems[position],action)

  }

  fun addList(list: List<SPSAAreas>) {
    listItems.addAll(list)
    notifyDataSetChanged()
  }


  /**
   * Empties the current list object before swapping in a copy of list, so later changes to the
   * caller's list do not reach the adapter.
   */
  fun updateData(list: List<SPSAAreas>) {
    listItems.clear()
    listItems = list.toMutableList()
    notifyDataSetChanged()
  }

  class SPSAAreasViewHolder(v: View) :
      RecyclerView.ViewHolder(v) {

    private val content = v
    private val tvNameStore = v.findViewById<TextView>(R.id.tvNameStore)
    private val tvAddressStore = v.findViewById<TextView>(R.id.tvAddressStore)
    private val ivStore = v.findViewById<ImageView>(R.id.ivStore)

    fun bind(entity: SPSAAreas, action: (SPSAAreas) -> Unit) {
      tvNameStore.text = entity.area
      tvAddressStore.text = entity.tienda
      DefaultImageLoader().loadImage(ivStore, entity.img)
      content.setOnClickListener { action.invoke(entity) }
    }
  }
}
