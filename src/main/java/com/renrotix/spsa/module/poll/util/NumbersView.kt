/*
 * Shows a row of ten tappable number labels (1 to 10) and keeps at most one of them highlighted as
 * the current answer. Each constructor inflates the layout and collects the labels into a list,
 * where a label's index is the stored selection and is one less than the digit it shows. A tap
 * calls setSelected, which resets the previous label to its plain look and gives the new one a
 * pressed background and bold coloured text. It then notifies the listener given to setListener.
 * Without a listener, taps still restyle the labels but nothing outside is told.
 */
package com.renrotix.spsa.module.poll.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.ui.StepsFragmentListener
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable
import com.renrotix.v3.mcoreui.ui.extensions.mSetBackgroundDrawable
import com.renrotix.v3.tomas.mcommons.util.ColorHelper

class NumbersView : LinearLayout {

    /**
     * Records the given index as the current selection before the labels exist; it is 0-based,
     * matching the label list.
     */
    constructor(context: Context, selected: Int) : super(context) {
        numberSelected = selected
        inflateView()
    }

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView()
    }

    /**
     * 0-based index into numbers of the highlighted label, or null before any choice; readable and
     * writable from outside.
     */
    var numberSelected: Int? = null
    private var fragmentListener: StepsFragmentListener? = null
    /**
     * Filled by inflateView in display order, so position i holds the label showing i + 1; every
     * constructor fills it, which is why lateinit is enough.
     */
    private lateinit var numbers: ArrayList<TextView>

    private fun inflateView() {
        inflate(context, R.layout.layout_numbers, this)
        val one = findViewById<TextView>(R.id.tviNumberOne)
        val two = findViewById<TextView>(R.id.tviNumberTwo)
        val three = findViewById<TextView>(R.id.tviNumberThree)
        val four = findViewById<TextView>(R.id.tviNumberFour)
        val five = findViewById<TextView>(R.id.tviNumberFive)
        val six = findViewById<TextView>(R.id.tviNumberSix)
        val seven = findViewById<TextView>(R.id.tviNumberSeven)
        val eight = findViewById<TextView>(R.id.tviNumberEight)
        val nine = findViewById<TextView>(R.id.tviNumberNine)
        val ten = findViewById<TextView>(R.id.tviNumberTen)

        // Each label passes its 0-based position, not its displayed digit: tapping "4" selects
        // index 3.
        one.setOnClickListener { setSelected(0) }
        two.setOnClickListener { setSelected(1) }
        three.setOnClickListener { setSelected(2) }
        four.setOnClickListener { setSelected(3) }
        five.setOnClickListener { setSelected(4) }
        six.setOnClickListener { setSelected(5) }
        seven.setOnClickListener { setSelected(6) }
        eight.setOnClickListener { setSelected(7) }
        nine.setOnClickListener { setSelected(8) }
        ten.setOnClickListener { setSelected(9) }

        numbers = ArrayList()
        numbers.add(one)
        numbers.add(two)
        numbers.add(three)
        numbers.add(four)
        numbers.add(five)
        numbers.add(six)
        numbers.add(seven)
        numbers.add(eight)
        numbers.add(nine)
        numbers.add(ten)
    }

    fun setListener(listener: StepsFragmentListener) {
        fragmentListener = listener
    }

    /**
     * When a different index was selected, the old label is reset before the new one is styled;
     * tapping the label that is already selected changes nothing visually. Either way the listener
     * is notified, updateValue first and then checkButton.
     */
    fun setSelected(selected: Int) {
        numberSelected?.let {
            if (it != selected) {
                numbers[it].mSetBackgroundDrawable(retrieveDrawable(it))
                numbers[it].text = formatText(false, it)
                selectNumber(selected)
            }
        } ?: kotlin.run {
            selectNumber(selected)
        }
        fragmentListener?.updateValue()
        fragmentListener?.checkButton()
    }

    private fun selectNumber(selected: Int) {
        numberSelected = selected
        // numberSelected was assigned on the line above, so the ?: 0 fallback is not reached here.
        numbers[numberSelected ?: 0].mSetBackgroundDrawable(retrieveDrawablePressed(selected))
        numbers[numberSelected ?: 0].text = formatText(true, selected)
    }

    // Positions 0-5 are bad, 6-7 neutral, the rest good
    private fun retrieveDrawable(selected: Int): Drawable? {
        val idResource: Int =
            if (selected >= 0 && 5 >= selected) R.drawable.background_number_bad else if (6 <= selected && 7 >= selected) R.drawable.background_number else R.drawable.background_number_good
        return mDrawable(idResource)
    }

    /**
     * Uses the same bands as retrieveDrawable but returns the pressed drawables; for example,
     * index 6 (label "7") gets background_number_pressed.
     */
    private fun retrieveDrawablePressed(selected: Int): Drawable? {
        val idResource: Int =
            if (selected >= 0 && 5 >= selected) R.drawable.background_number_pressed_bad else if (6 <= selected && 7 >= selected) R.drawable.background_number_pressed else R.drawable.background_number_pressed_good
        return mDrawable(idResource)
    }

    private fun formatText(pressed: Boolean, position: Int): SpannableString {
        // Label text is position + 1, so index 9 renders as "10"; both spans cover the whole
        // string.
        val format = SpannableString((position + 1).toString())
        var style: CharacterStyle = StyleSpan(Typeface.NORMAL)
        var background: CharacterStyle = ForegroundColorSpan(Color.BLACK)
        // Unpressed labels are normal weight in black, and pressed ones are bold in their band
        // colour.
        if (pressed) {
            style = StyleSpan(Typeface.BOLD)
            background = getPressedColor(position)
        }
        format.setSpan(style, 0, format.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        format.setSpan(background, 0, format.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return format
    }

    private fun getPressedColor(position: Int): ForegroundColorSpan {
        // The bands match the drawables: index 7 falls in 6–7 and gets the middle colour, while
        // index 8 falls past 7 and gets the last one.
        val color = if (position >= 0 && 5 >= position) "#A53D37" else if (6 <= position && 7 >= position) "#7B6928" else "#396F30"
        return ForegroundColorSpan(ColorHelper.parseColor(color))
    }
}
