/*
 * Overlay view that inflates the progress layout into itself and keeps clicks from passing through
 * it.
 */
package com.renrotix.v3.tomas.mcommons.util

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout
import com.renrotix.v3.tomas.mcommons.R

/**
 * JvmOverloads generates the constructors the layout inflater needs when this view is declared in
 * XML.
 */
class LayoutProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Attaches the layout as a child of this frame; this must happen before the lookup below
        // can find lyProgressBar.
        inflate(context, R.layout.layout_progress_bar,this)
        // Swallows clicks so touches don't reach the views underneath
        findViewById<MConstraintLayout>(R.id.lyProgressBar).setOnClickListener {  }
    }
}
