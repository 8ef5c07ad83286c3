/*
 * Shows one question's number and sets that number's background by whether
 * respuesta_afiliado.is_respuesta equals 1. The question is stored only by loadWidget, so
 * getWidget returns a blank SQuestions until loadWidget has run.
 */
package com.renrotix.spsa.module.olimpiadas.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.model.SQuestions
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable
import com.renrotix.v3.mcoreui.ui.widget.MTextView

/**
 * The inflate in init attaches the layout to this FrameLayout, so every findViewById below
 * searches that inflated tree.
 */
class LayoutQuestion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as a default SQuestions, so getWidget never returns null even before loadWidget.
     */
    private var mSQuestions: SQuestions = SQuestions()

    init {
        inflate(context, R.layout.layout_widget_question, this)
    }

    fun loadWidget(parameter: SQuestions, number: Int){
        mSQuestions = parameter
        findViewById<MTextView>(R.id.tvNumberQuestion).text = number.toString()

        // A null respuesta_afiliado makes the subject null and takes the grey branch, as does any
        // is_respuesta other than 1.
        when(parameter.respuesta_afiliado?.is_respuesta){
            1-> {
                findViewById<MTextView>(R.id.tvNumberQuestion).background = mDrawable(R.drawable.ic_boton_activo_yellow)
            }
            else->{
                findViewById<MTextView>(R.id.tvNumberQuestion).background = mDrawable(R.drawable.ic_boton_grey)
            }
        }
    }

    fun getWidget() : SQuestions{
        return mSQuestions
    }

}
