/*
 * Shows a list of MUserMedicalRest entries in a RecyclerView, one row per entry, with a name, a
 * photo loaded from a local file path and colors chosen by the entry's interState. The boolean
 * flag hides or shows a second image on every row. update replaces the list and the flag together
 * and then redraws all rows.
 */
package com.renrotix.v3.modules.mmedicalrest.ui.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.inflate
import com.renrotix.v3.mcoreui.ui.extensions.mColor
import com.renrotix.v3.modules.mmedicalrest.data.MUserMedicalRest
import com.renrotix.v3.modules.mmedicalrest.ui.R

import java.io.File

internal class MedicalAdapter(var answers: List<MUserMedicalRest>, var boolean: Boolean) : RecyclerView.Adapter<MedicalAdapter.AnswersHolder>() {

    class AnswersHolder(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswersHolder {
        val view = parent.inflate(R.layout.mrow_medicalrest, false)
        return AnswersHolder(view)
    }

    override fun onBindViewHolder(holder: AnswersHolder, position: Int) {
        val rest = answers[position]
        val name: TextView = holder.itemView.findViewById(R.id.textviewName)
        val container: ConstraintLayout = holder.itemView.findViewById(R.id.clContainer)
        val imageView: ImageView = holder.itemView.findViewById(R.id.imageViewPhoto)
        val imageView2: ImageView = holder.itemView.findViewById(R.id.imageView)
        name.text = rest.imageName
        DefaultImageLoader().loadImage(imageView, File(rest.image))
        // true hides the second image and false shows it, the same for every row.
        imageView2.visibility = if (boolean) View.GONE else View.VISIBLE
        // Only states 0 and 1 set colors, so any other value keeps whatever colors the recycled
        // row view last had.
        when (rest.interState) {
            0 -> {
                container.setBackgroundColor(Color.WHITE)
                name.setTextColor(mColor(holder.itemView.context, R.color.mgray))
            }

            1 -> {
                container.setBackgroundColor(Color.parseColor("#583C87"))
                name.setTextColor(Color.WHITE)
            }
        }
    }

    override fun getItemCount(): Int {
        return answers.size
    }

    fun update(list: List<MUserMedicalRest>, status: Boolean) {
        answers = list
        boolean = status
        // Redraws everything because both the list and the flag may change at once.
        notifyDataSetChanged()
    }
}
