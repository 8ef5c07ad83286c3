/*
 * Overlay that inflates a progress-bar layout into itself and swallows taps on it, so the views
 * underneath get no clicks while it is shown.
 */
package com.renrotix.v3.mcoreui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout

class MLayoutProgressBar
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.mlayout_progress_bar, this)
        findViewById<MConstraintLayout>(R.id.lyProgressBar).run {
            // Setting any listener makes the layout clickable, and that alone consumes the touch.
            setOnClickListener {
                // consume los toques para que no lleguen a las vistas de abajo
            }
        }
    }
}
