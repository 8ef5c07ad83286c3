/*
 * Selectable category row: loadWidget stores an SPSACategory and shows its categoria text,
 * getWidgetCheck attaches the caller's tap action, and the check property recolors the icon and
 * text. Checking tints both with the mColorGreenBlue color; unchecking clears the icon filter and
 * sets the text to the mColorLightSilver color. The view never toggles check on tap by itself, so
 * the caller's action must set it.
 */
package com.renrotix.spsa.module.recognition.utils

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.renrotix.spsa.module.recognition.R
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.model.SPSACategory

class SPSALayoutRPredetermined @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Backing value for check; only the check setter changes it, after recoloring.
     */
    private var isCheck: Boolean = false
    private var mColorLightSilver: String = "#494949"
    private var mColorGreenBlue: String = "#00be78"

    private var mSPSACategory: SPSACategory = SPSACategory()

    init {
        inflate(context, R.layout.spsa_row_r_predetermined_item, this)
    }

    fun loadWidget(category: SPSACategory) {
        mSPSACategory = category
        findViewById<MTextView>(R.id.tvCategory).apply {
            text = mSPSACategory.categoria
        }
    }

    fun getWidgetCheck(action: () -> Unit) {
        findViewById<LinearLayout>(R.id.lyCategory).apply {
            setOnClickListener { action() }
        }
    }

    var check: Boolean
        set(value) {
            if(value) {
                // SRC_IN keeps the icon's shape but replaces its pixels with this color, and the
                // same resolved color is used for the text.
                val validColor = mColorGreenBlue.mValidColor(context)
                findViewById<MImageView>(R.id.ivCategory).apply {
                    setColorFilter(validColor, PorterDuff.Mode.SRC_IN)
                }
                findViewById<MTextView>(R.id.tvCategory).apply {
                    setTextColor(validColor)
                }
            } else {
                findViewById<MImageView>(R.id.ivCategory).apply {
                    // A null filter restores the icon's original drawable colors.
                    colorFilter = null
                }
                findViewById<MTextView>(R.id.tvCategory).apply {
                    setTextColor(mColorLightSilver.mValidColor(context))
                }
            }
            isCheck = value
        }
        get() = isCheck

    val widget: SPSACategory
        get() = mSPSACategory
}
