/*
 * Header bar that moves an attached MCalendarView one month back or forward and shows the
 * resulting month label. Each constructor first inflates the bar. The two- and three-argument
 * constructors then apply the XML attributes to the title and arrow views that were just inflated.
 * The arrows do nothing until setUpCalendar stores a calendar. After that, each arrow calls the
 * calendar's backMonth or nextMonth with a callback that writes the new label into the title.
 */
package com.renrotix.v3.mcoreui.components.calendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.renrotix.v3.mcoreui.components.R
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Barra con los controles next - back de un MCalendarView
 * asignado mediante setUpCalendar.
 */
class MCalendarBarView : FrameLayout {

    constructor(context: Context) : super(context, null) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        setUp()
        setUpAttribute(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        setUp()
        setUpAttribute(attrs)
    }

    private var textColor = Color.WHITE
    private var drawableStart = -1
    private var drawableEnd = -1

    private var mCalendarView: MCalendarView? = null

    private fun setUpAttribute(attrs: AttributeSet?) {
        // The defaults match the field initializers: white for the text and -1 for both arrows,
        // meaning no drawable was given.
        val a = context.obtainStyledAttributes(attrs, R.styleable.MCalendarBarLayout, 0, 0)
        textColor = a.getColor(R.styleable.MCalendarBarLayout_textColor, Color.WHITE)
        drawableStart = a.getResourceId(R.styleable.MCalendarBarLayout_drawableStart, -1)
        drawableEnd = a.getResourceId(R.styleable.MCalendarBarLayout_drawableEnd, -1)
        // The TypedArray is recycled before any view is touched. From here on only the copied
        // field values are used.
        a.recycle()

        if (textColor != -1) {
            findViewById<MTextView>(R.id.mTextViewTitle).setTextColor(textColor)
        }
        // A value of -1 means the attribute was absent, so the layout's own arrow image stays.
        if (drawableStart != -1) {
            findViewById<ImageView>(R.id.mImageViewBack).setImageResource(drawableStart)
        }
        if (drawableEnd != -1) {
            findViewById<ImageView>(R.id.mImageViewNext).setImageResource(drawableEnd)
        }
    }

    private fun setUp() {
        // The layout is inflated without a parent and then added as the single child. The
        // findViewById calls below search through that child.
        val root = View.inflate(this.context, R.layout.mcalendar_bar_layout, null)
        this.addView(root)

        findViewById<ImageView>(R.id.mImageViewBack).setOnClickListener {
            // Does nothing while no calendar is attached. The callback receives the already
            // capitalized month label.
            mCalendarView?.backMonth { date ->
                findViewById<MTextView>(R.id.mTextViewTitle).text = date
            }
        }

        findViewById<ImageView>(R.id.mImageViewNext).setOnClickListener {
            mCalendarView?.nextMonth { date ->
                findViewById<MTextView>(R.id.mTextViewTitle).text = date
            }
        }
    }

    /**
     * Must be called for the arrows to work. It also shows the calendar's current month at once,
     * because otherwise the title only changes on an arrow click.
     */
    fun setUpCalendar(calendarView: MCalendarView) {
        this.mCalendarView = calendarView
        findViewById<MTextView>(R.id.mTextViewTitle).text = calendarView.currentMonthLabel()
    }

    private fun toSimpleString(date: Date): String {
        val format = SimpleDateFormat("MMMM yyy")
        return format.format(date)
    }
}
