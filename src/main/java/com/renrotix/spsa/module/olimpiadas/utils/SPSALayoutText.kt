/*
 * Shows a word either as readable text or as a tappable blank of the same length. loadWidget picks
 * the mode and fixes the length of mText. setText then forces every later text to exactly that
 * length, so loadWidget must come first; otherwise setText clips everything to the empty starting
 * text.
 */
package com.renrotix.spsa.module.olimpiadas.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.v3.mcoreui.ui.extensions.mVectorDrawable
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class SPSALayoutText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var mText: String = ""
    var mIsVisible: Boolean = false

    init {
        inflate(context, R.layout.layout_spsa_widget_text, this)
    }

    fun loadWidget(text: String, isVisible: Boolean, action: () -> Unit) {
        mIsVisible = isVisible
        if (mIsVisible) {
            mText = text
            findViewById<MTextView>(R.id.tvText).text = mText
            findViewById<View>(R.id.viewText).visibility = View.GONE
        } else {
            // Hidden mode builds one space per character, so "casa" gives four spaces and the
            // blank keeps the word's length. The 0.3 letter spacing is applied only in this
            // branch.
            mText = ""
            for (x in 1..text.length) {
                mText += " "
            }
            findViewById<MTextView>(R.id.tvText).text = mText
            findViewById<MTextView>(R.id.tvText).letterSpacing = 0.3f

            findViewById<View>(R.id.viewText).visibility = View.VISIBLE

            // The tap action is attached only in hidden mode, so visible words get no listener
            // from this method.
            findViewById<LinearLayout>(R.id.layoutText).setOnClickListener {
                action()
            }
        }
    }

    fun getText(): String {
        return mText
    }

    fun setText(text: String) {
        // Truncates or pads the new text to the length of the current text
        var newText = text
        // With an mText of length 4, "ab" becomes "ab" plus two spaces and "abcdef" becomes
        // "abcd". A text of equal length passes unchanged.
        when {
            newText.length > mText.length -> {
                newText = newText.substring(0, mText.length)
            }
            newText.length != mText.length -> {
                for (x in 1..(mText.length - newText.length)) {
                    newText += " "
                }
            }
        }
        mText = newText
        findViewById<MTextView>(R.id.tvText).text = mText
    }

    /**
     * A null resource clears the row's background instead of loading a vector drawable.
     */
    fun setTextBackgroundResource(background: Int?){
        if (background != null) {
            findViewById<LinearLayout>(R.id.layoutText).background = mVectorDrawable(background)
        }else{
            findViewById<LinearLayout>(R.id.layoutText).background = null
        }
    }

}
