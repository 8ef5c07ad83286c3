/*
 * Shows a list of Stages records as RecyclerView rows, each with a tinted background, three text
 * fields, a points label and one action button. Each holder inflates the same row layout, and
 * StageHolder.bind fills it from the item at that position along with the constructor's click
 * callback. The completado and state fields set the button's look and decide whether a tap reaches
 * the callback; only an item that is startable and not completed does.
 */
package com.renrotix.spsa.module.olimpiadas.ui.adapter

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.model.Stages
import com.renrotix.v3.mcoreui.ui.extensions.inflate
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable
import com.renrotix.v3.mcoreui.ui.extensions.mSetBackgroundDrawable
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor

/**
 * listItems is read on every bind and count query, so the rows reflect whatever list it holds at
 * that moment.
 */
class StageAdapter(var listItems: List<Stages>,
                   var callbackClick: (Stages) -> Unit
           ) : RecyclerView.Adapter<StageAdapter.StageHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StageHolder {
        val v = parent.inflate(R.layout.row_stare_item, false)
        return StageHolder(v)
    }

    override fun onBindViewHolder(holder: StageHolder, position: Int) {
        holder.bind(listItems[position],callbackClick)
    }

    override fun getItemCount(): Int = listItems.size

    /**
     * Holders are recycled across positions, so each bind must overwrite every view it touches,
     * including the tint, button background, icon and click listener.
     */
    class StageHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val flBackground: FrameLayout = v.findViewById(R.id.flBackground)
        private val tvStare: TextView = v.findViewById(R.id.tvStare)
        private val tvStareName: TextView = v.findViewById(R.id.tvStareName)
        private val tvDescription: TextView = v.findViewById(R.id.tvDescription)
        private val tvPoints: TextView = v.findViewById(R.id.tvPoints)
        private val btContinue: Button = v.findViewById(R.id.btContinue)


        fun bind(entity: Stages, callbackClick: (Stages) -> Unit) {
            // With a null color, the background's color filter is cleared.
            entity.color?.let {
                val mColor = it.mValidColor(flBackground.context)
                flBackground.background.setColorFilter(mColor, PorterDuff.Mode.SRC_IN);
            } ?: flBackground.background.clearColorFilter()
            tvStare.text = entity.nombre
            tvStareName.text = entity.descripcion
            tvDescription.text = entity.descripcion2
            tvPoints.text =
                    "+ ${entity.puntaje}"

            // completado is checked before state: completado = 1 with state = 1 shows Completado,
            // state = 1 with completado = 0 shows Empezar, and any other combination shows
            // Bloqueado.
            when {
                entity.completado == 1 -> {
                    btContinue.mSetBackgroundDrawable(mDrawable(btContinue.context, R.drawable.bg_grey_radius_20))
                    btContinue.text =
                            "Completado"
                    btContinue.setCompoundDrawablesWithIntrinsicBounds(
                            mDrawable(btContinue.context, R.drawable.ic_bloqueado), null, null, null
                    )
                }
                entity.state == 1 -> {
                    btContinue.mSetBackgroundDrawable(mDrawable(btContinue.context, R.drawable.bg_green_blue_radius_20))
                    btContinue.text =
                            "Empezar"
                    // Clearing the compound drawables removes the lock icon that a recycled holder
                    // may still carry from a Completado or Bloqueado row.
                    btContinue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                else -> {
                    btContinue.mSetBackgroundDrawable(mDrawable(btContinue.context, R.drawable.bg_medium_pink_radius_20))
                    btContinue.text =
                            "Bloqueado"
                    btContinue.setCompoundDrawablesWithIntrinsicBounds(
                            mDrawable(btContinue.context, R.drawable.ic_bloqueado), null, null, null
                    )
                }
            }


            // This uses the same condition as the Empezar branch, so taps on Completado or
            // Bloqueado buttons are ignored even though the listener is attached.
            btContinue.setOnClickListener {
                if (entity.state == 1 && entity.completado != 1)
                    callbackClick(entity)
            }

        }
    }
}
