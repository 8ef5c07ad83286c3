/*
 * Shows SPSAComment items in a RecyclerView, each row with an avatar chosen by sexo, the full name
 * and the comment text. Tapping a row hands that comment to action. Rows are read from listItems
 * at bind time. addItem and removeItem therefore rely on callers keeping listItems current, after
 * which a full redraw runs.
 */
package com.renrotix.spsa.module.recognition.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.recognition.R
import com.renrotix.v3.mcoreui.ui.extensions.inflate
import com.renrotix.v3.tomas.mcommons.model.SPSAComment

class SPSACommentaryAdapter(
    var listItems: MutableList<SPSAComment>,
    var action: ((SPSAComment) -> Unit)
) : RecyclerView.Adapter<SPSACommentaryAdapter.SPSACommentaryHolder>() {

  override fun getItemCount(): Int = listItems.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SPSACommentaryHolder {
    return SPSACommentaryHolder(parent.inflate(R.layout.spsa_row_commentary_item, false))
  }

  override fun onBindViewHolder(holder: SPSACommentaryHolder, position: Int) {
    holder.bind(listItems[position], action)
  }

  /**
   * addItem shows the item, also when listItems is not the list the caller added it to; removeItem
   * only redraws, so the caller removes from listItems first.
   */
  fun addItem(item: SPSAComment) {
    // The in check compares with equals, so an item already present is not added twice, yet the
    // redraw below still runs either way.
    if (item !in listItems) listItems.add(item)
    notifyDataSetChanged()
  }

  fun removeItem() {
    notifyDataSetChanged()
  }

  class SPSACommentaryHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val content = v
    private val ivCommentary = v.findViewById<ImageView>(R.id.ivCommentary)
    private val tvUserCommentary = v.findViewById<TextView>(R.id.tvUserCommentary)
    private val tvAreaCommentary = v.findViewById<TextView>(R.id.tvAreaCommentary)
    private val tvCommentary = v.findViewById<TextView>(R.id.tvCommentary)

    fun bind(entity: SPSAComment, action: (SPSAComment) -> Unit) {
      /* Validate is user female..*/
      if (entity.sexo == 1) ivCommentary.setImageResource(R.drawable.img_tomasa_alone)
      else ivCommentary.setImageResource(R.drawable.img_tomas_alone)
      /* Set fields */
      tvUserCommentary.text = entity.nombres + " " + entity.apellidos
      tvCommentary.text = entity.comentario
      content.setOnClickListener { action.invoke(entity) }

    }
  }
}
