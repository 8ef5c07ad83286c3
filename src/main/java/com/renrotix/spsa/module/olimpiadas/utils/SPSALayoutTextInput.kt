/*
 * Builds a fill-in field sized to a target word. The edit field's minimum width and its character
 * limit both follow the word's length, and one underline view per character is added beneath it.
 * getText reads what the user typed, not the word stored in mText.
 */
package com.renrotix.spsa.module.olimpiadas.utils

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.v3.mcoreui.ui.extensions.mColor
import com.renrotix.v3.mcoreui.ui.widget.MEditText

class SPSALayoutTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var mText: String = ""

    init {
        inflate(context, R.layout.layout_widget_text_input, this)
    }

    fun loadWidget(text: String){
        mText = text
        // The minimum width grows linearly, one dimen20 step per character of the word.
        findViewById<MEditText>(R.id.itText).minWidth = resources.getDimensionPixelOffset(R.dimen.dimen20) * text.length
        // Typing stops at the word's length, so a five-letter word allows at most five characters.
        findViewById<MEditText>(R.id.itText).filters = arrayOf(InputFilter.LengthFilter(text.length))

        // All underline views share this one params object. Width 0 with weight 1 splits the row
        // equally among them, with dimen2 margins on both sides.
        val params = LinearLayout.LayoutParams(0, resources.getDimensionPixelOffset(R.dimen.dimen2), 1f)
        params.setMargins(resources.getDimensionPixelOffset(R.dimen.dimen2), 0, resources.getDimensionPixelOffset(R.dimen.dimen2), 0)
        for(x in 1..text.length){
            val tView = View(context)
            tView.layoutParams = params
            tView.setBackgroundColor(mColor(R.color.mdtp_white))
            findViewById<LinearLayout>(R.id.lyContentView).addView(tView)
        }
    }

    fun getText() : String{
        // A null or empty editable yields an empty string rather than null.
        return if(findViewById<MEditText>(R.id.itText).text.isNullOrEmpty()) {
            ""
        } else{
            findViewById<MEditText>(R.id.itText).text.toString()
        }
    }

}
