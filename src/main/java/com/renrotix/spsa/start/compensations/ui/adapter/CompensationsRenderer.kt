/*
 * Renders one compensation row: it inflates the single-option layout, keeps its text view from
 * setUpView, and on render shows the entry's compensacion text reshaped into a question. setUpView
 * has to run before render, because render dereferences the stored view with !! and would throw
 * otherwise.
 */
package com.renrotix.spsa.start.compensations.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.renrotix.spsa.start.compensations.R
import com.renrotix.spsa.start.compensations.data.CompensantionsEntity
import com.renrotix.v3.mcoreui.ui.renderer.Renderer

class CompensationsRenderer : Renderer<CompensantionsEntity>() {

    private var tviQuestion: TextView? = null

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.row_option_dot, parent, false)
    }

    override fun setUpView(rootView: View) {
        this.tviQuestion = rootView.findViewById(R.id.tviOption)
    }

    override fun hookListeners(rootView: View) {
    }

    override fun render() {
        // With no content bound, the row keeps whatever text it had before.
        this.content?.let {
            val question = validateQuestion(it.compensacion)
            tviQuestion!!.text = question
        }
    }

    //<editor-fold desc="Private Methods">
    private fun validateQuestion(question: String?): String {
        question?.let {
            // Null gives an empty string, and texts shorter than three characters are returned
            // unchanged.
            if (TextUtils.isEmpty(question) || question.length < 3) return question
            //Quitamos el primer y ultimo caracter
            val questionFormat = question.substring(1, question.length - 1)
            // Example: "xpagox" loses its outer characters to give "pago" and becomes "¿Pago?".
            return "¿${questionFormat[0].uppercaseChar()}${questionFormat.subSequence(1, questionFormat.length)}?"
        } ?: run {
            return ""
        }
    }
    //</editor-fold>

}
