/*
 * Shows a question's text above ten numbered cells and lets the user pick one rating from 1 to 10.
 * The constructor inflates the layout, collects the ten cells in order, and wires each click to
 * checkSelected with that cell's zero-based index. loadWidget only stores the Questions and sets
 * the question text. The chosen index lives in mSelection; choosing a new cell first gives the old
 * cell back its plain look, then paints the new one with a pressed background and a bold, colored
 * number. Indices 0–5, 6–7 and 8–9 form three styling bands, used by both the backgrounds and the
 * text colors.
 */
package com.renrotix.spsa.module.poll.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.model.Questions
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable
import com.renrotix.v3.mcoreui.ui.extensions.mSetBackgroundDrawable
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.util.ColorHelper

class LayoutRatingNumber @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Cells are kept in display order, so a list position equals the zero-based rating index used
     * by checkSelected and selectNumber.
     */
    private var mListRatingNumber = listOf<TextView>()

    /**
     * Zero-based index of the chosen cell, or -1 while nothing is chosen.
     */
    private var mSelection: Int = -1

    /**
     * Holds an empty Questions until loadWidget replaces it; widget returns whatever is current.
     */
    private var mQuestions: Questions = Questions()

    val widget get() = mQuestions

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_rating_number, this, true)
        // This order must match the click indices below (tvNumberOne is 0, tvNumberTen is 9), so
        // that styling by index lands on the cell that was clicked.
        mListRatingNumber = mutableListOf(
                findViewById(R.id.tvNumberOne),
                findViewById(R.id.tvNumberTwo),
                findViewById(R.id.tvNumberThree),
                findViewById(R.id.tvNumberFour),
                findViewById(R.id.tvNumberFive),
                findViewById(R.id.tvNumberSix),
                findViewById(R.id.tvNumberSeven),
                findViewById(R.id.tvNumberEight),
                findViewById(R.id.tvNumberNine),
                findViewById(R.id.tvNumberTen)
        )
        findViewById<MTextView>(R.id.tvNumberOne).setOnClickListener {
            checkSelected(0)
        }
        findViewById<MTextView>(R.id.tvNumberTwo).setOnClickListener {
            checkSelected(1)
        }
        findViewById<MTextView>(R.id.tvNumberThree).setOnClickListener {
            checkSelected(2)
        }
        findViewById<MTextView>(R.id.tvNumberFour).setOnClickListener {
            checkSelected(3)
        }
        findViewById<MTextView>(R.id.tvNumberFive).setOnClickListener {
            checkSelected(4)
        }
        findViewById<MTextView>(R.id.tvNumberSix).setOnClickListener {
            checkSelected(5)
        }
        findViewById<MTextView>(R.id.tvNumberSeven).setOnClickListener {
            checkSelected(6)
        }
        findViewById<MTextView>(R.id.tvNumberEight).setOnClickListener {
            checkSelected(7)
        }
        findViewById<MTextView>(R.id.tvNumberNine).setOnClickListener {
            checkSelected(8)
        }
        findViewById<MTextView>(R.id.tvNumberTen).setOnClickListener {
            checkSelected(9)
        }
    }

    fun loadWidget(item: Questions) {
        mQuestions = item
        findViewById<MTextView>(R.id.tvQuestion).text = mQuestions.pregunta
    }

    /**
     * Ignores indices outside 0..9 and clicks on the cell already chosen, so tapping a chosen cell
     * again keeps it chosen. Example going from index 8 to index 3: cell 8 gets
     * background_number_good back with plain black "9", then cell 3 gets
     * background_number_pressed_bad with a bold "4".
     */
    private fun checkSelected(selected: Int) {
        if (selected in 0..9) {
            if (mSelection != selected) {
                when {
                    mSelection != -1 -> {
                        mListRatingNumber[mSelection].mSetBackgroundDrawable(retrieveDrawable(mSelection))
                        mListRatingNumber[mSelection].text = formatText(false, mSelection)
                        selectNumber(selected)
                    }
                    else -> selectNumber(selected)
                }
            }
        }
    }

    /**
     * mSelection is updated first, so both style helpers below read the new index.
     */
    private fun selectNumber(selected: Int) {
        mSelection = selected
        mListRatingNumber[mSelection].mSetBackgroundDrawable(retrieveDrawablePressed(mSelection))
        mListRatingNumber[mSelection].text = formatText(true, mSelection)
    }

    /**
     * Indices 0..5 (ratings 1–6) use the bad style, 6..7 (ratings 7–8) the neutral style, and
     * anything else falls into the good branch.
     */
    private fun retrieveDrawable(selected: Int): Drawable? = mDrawable(
            when (selected) {
                in 0..5 -> R.drawable.background_number_bad
                in 6..7 -> R.drawable.background_number
                else -> R.drawable.background_number_good
            }
    )

    private fun retrieveDrawablePressed(selected: Int): Drawable? = mDrawable(
            when (selected) {
                in 0..5 -> R.drawable.background_number_pressed_bad
                in 6..7 -> R.drawable.background_number_pressed
                else -> R.drawable.background_number_pressed_good
            }
    )

    /**
     * Converts between the 1-based rating and the internal index. Setting 5 selects index 4;
     * setting 0 gives -1, which checkSelected ignores, so the current choice stays. Reading
     * returns 0 when nothing is chosen.
     */
    var selected: Int
        get() = mSelection + 1
        set(value) = checkSelected(value - 1)

    /**
     * The label is position + 1 with both spans covering the whole string: normal black when
     * unpressed, bold in the band's color when pressed.
     */
    private fun formatText(pressed: Boolean, position: Int): SpannableString {
        val text = SpannableString((position + 1).toString())

        var style: StyleSpan = StyleSpan(Typeface.NORMAL)
        var color: ForegroundColorSpan = ForegroundColorSpan(Color.BLACK)

        if (pressed) {
            style = StyleSpan(Typeface.BOLD)
            color = getPressedColor(position)
        }

        text.setSpan(style, 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        text.setSpan(color, 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        return text
    }

    /**
     * Uses the same three index bands as the drawables, so a pressed number's color follows its
     * background.
     */
    private fun getPressedColor(position: Int) = ForegroundColorSpan(
            ColorHelper.parseColor(
                    when (position) {
                        in 0..5 -> "#A53D37"
                        in 6..7 -> "#7B6928"
                        else -> "#396F30"
                    }
            )
    )
}
