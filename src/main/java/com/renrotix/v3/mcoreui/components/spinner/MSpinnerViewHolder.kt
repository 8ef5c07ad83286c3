/*
 * Caches a spinner row's text view, so rebinding a recycled row only sets the entity's value text.
 */
package com.renrotix.v3.mcoreui.components.spinner

import android.view.View
import android.widget.TextView

import com.renrotix.v3.mcoreui.components.R

class MSpinnerViewHolder(view: View) {

    private val mTextView = view.findViewById<TextView>(R.id.mTextView)

    fun bind(entity: MSpinnerEntity){
        mTextView.text = entity.value
    }

}
