/*
 * Shows one answer option's text and keeps a copy in mText, which getText returns without reading
 * the view. getContent hands out the inner LinearLayout so callers can work on it directly.
 */
package com.renrotix.spsa.module.olimpiadas.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class SPSALayoutTextOption @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var mText: String = ""

    init {
        inflate(context, R.layout.layout_spsa_widget_text_option, this)
    }

    fun loadWidget(text: String){
        mText = text
        findViewById<MTextView>(R.id.tvResponse).text = mText
    }

    fun getText(): String {
        return mText
    }

    fun getContent(): LinearLayout {
        return findViewById<LinearLayout>(R.id.lyText)
    }


}
