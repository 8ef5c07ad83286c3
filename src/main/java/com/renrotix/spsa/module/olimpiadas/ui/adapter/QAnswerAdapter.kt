/*
 * Renders answer options whose press feedback and selection come from raw touch events instead of
 * a click listener. QAnswerHolder looks up its views once when it is created. Each bind replaces
 * the touch listener and the text, so a recycled row reports its current entity. listItems is a
 * read-only List and this adapter has no update method.
 */
package com.renrotix.spsa.module.olimpiadas.ui.adapter

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.model.QAnswers
import com.renrotix.v3.mcoreui.ui.extensions.inflate

class QAnswerAdapter(var listItems: List<QAnswers>, var callbackClick: (QAnswers) -> Unit) :
    RecyclerView.Adapter<QAnswerAdapter.QAnswerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QAnswerHolder {
        return QAnswerHolder(parent.inflate(R.layout.row_answer_item, false))
    }

    override fun getItemCount(): Int = listItems.size

    override fun onBindViewHolder(holder: QAnswerHolder, position: Int) {
        val entity = listItems[position]
        holder.bind(entity, callbackClick)
    }


    class QAnswerHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val lyAnswer: LinearLayout = v.findViewById(R.id.lyAnswer)
        private val tvAnswer: TextView = v.findViewById(R.id.tvAnswer)

        fun bind(entity: QAnswers, callbackClick: (QAnswers) -> Unit) {
            // ACTION_DOWN returns true so that the rest of the gesture reaches this listener.
            // ACTION_UP then fires callbackClick even if the finger was released outside the row.
            // If a parent such as the scrolling list takes over the gesture, the row gets
            // ACTION_CANCEL instead and no selection is made.
            lyAnswer.setOnTouchListener { view, motionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lyAnswer.setBackgroundResource(R.drawable.bg_white_border_yellow_10)
                        true
                    }
                    MotionEvent.ACTION_UP -> {
                        lyAnswer.setBackgroundResource(R.drawable.bg_white_border_grey_10)
                        callbackClick(entity)
                        true
                    }
                    else -> {
                        // ACTION_MOVE lands here too, so the yellow highlight drops as soon as the
                        // finger moves, even while it is still pressed.
                        lyAnswer.setBackgroundResource(R.drawable.bg_white_border_grey_10)
                        false
                    }
                }
            }

            tvAnswer.text = entity.respuesta
        }
    }
}
