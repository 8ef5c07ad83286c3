/*
 * Displays one answer's text next to a circular check icon and keeps its checked state for the
 * caller. loadWidget stores the Answers object and shows its value, setCheck swaps the icon and
 * records the flag, and getWidget writes that flag into the stored Answers before returning it.
 * Nothing here reacts to taps; the state changes only through setCheck.
 */
package com.renrotix.spsa.module.poll.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.model.Answers
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class LayoutCheckBoxC @JvmOverloads constructor(context: Context,
                  attrs: AttributeSet? = null,
                  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){
    private var mAnswers=Answers()
    private var isCheck=false
    init {
        View.inflate(context, R.layout.layout_widget_check_box_c, this)
    }

    fun loadWidget(answers: Answers){
       this.mAnswers=answers
        findViewById<MTextView>(R.id.tvSelected)
           .text=mAnswers.value
    }


    fun getWidgetCheck():LinearLayout{
        return  findViewById<LinearLayout>(R.id.lyWidgetCheck)
    }

    fun setCheck(check: Boolean){
        if(check){
            findViewById<MImageView>(R.id.ivSelected).setImageDrawable(mDrawable(R.drawable.ic_oval_red_selected))
        }else{
            findViewById<MImageView>(R.id.ivSelected).setImageDrawable(mDrawable(R.drawable.ic_oval_unselected))
        }
        isCheck=check
    }

    fun getCheck(): Boolean {
        return isCheck
    }

    /**
     * Returns the same object passed to loadWidget, so its selected field is changed in place.
     */
    fun getWidget(): Answers {
        this.mAnswers.selected = this.isCheck
        return this.mAnswers
    }


}
