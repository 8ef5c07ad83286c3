/*
 * Month grid made of two seven-column RecyclerViews: one shows fixed weekday initials, the other
 * shows the days of the month held in mCalendar. setUp sets mCalendar to the present moment and
 * builds the first day list. nextMonth and backMonth shift mCalendar by one month, rebuild the
 * list and push it to DayAdapter. They then return the new label through the callback and notify
 * the listener. Day taps from the adapter go to listener.selectedDay, and events are passed
 * straight to the adapter rather than kept here.
 */
package com.renrotix.v3.mcoreui.components.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.v3.mcoreui.components.R
import com.renrotix.v3.mcoreui.components.calendar.adapter.DayAdapter
import com.renrotix.v3.mcoreui.components.calendar.adapter.WeekdayAdapter
import com.renrotix.v3.mcoreui.components.calendar.model.Day
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MCalendarView : FrameLayout {

    constructor(context: Context) : super(context, null) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        setUp()
    }

    private lateinit var mCalendar: Calendar
    private var mDay: Day? = null
    private var mListDay = mutableListOf<Day>()

    var listener: MCalendarViewListener? = null

    private fun setUp() {
        val root = View.inflate(this.context, R.layout.mcalendar_layout, null)
        this.addView(root)

        val manager = GridLayoutManager(context, 7)
        // The initials start on Sunday to line up with the blank cells that getDay adds from
        // Calendar.DAY_OF_WEEK, where Sunday is 1.
        val list = mutableListOf("D", "L", "M", "M", "J", "V", "S")

        findViewById<RecyclerView>(R.id.rvWeekday).apply {
            layoutManager = manager
            adapter = WeekdayAdapter(list)
        }

        val managerDay = GridLayoutManager(context, 7)
        findViewById<RecyclerView>(R.id.rvDay).apply {
            layoutManager = managerDay
        }

        // mCalendar is lateinit and assigned only here, so this must run before getDay and before
        // any month or label method.
        mCalendar = Calendar.getInstance()
        mListDay = getDay(mCalendar.time)

        // The lambda reads listener at tap time, so a listener assigned after construction still
        // receives taps.
        adapterDay = DayAdapter(mListDay) {
            listener?.selectedDay(it)
        }

        findViewById<RecyclerView>(R.id.rvDay).apply {
            adapter = adapterDay
        }
    }

    fun nextMonth(updateHeader: (String) -> Unit) {
        // Calendar.add carries into the year, so December plus one month gives January of the next
        // year.
        mCalendar.add(Calendar.MONTH, 1)
        mListDay = getDay(mCalendar.time)
        adapterDay?.update(mListDay)
        updateHeader(toSimpleString(mCalendar.time).capitalize())
        // Calendar.MONTH is zero-based, so January is reported as 0.
        listener?.changeMonth(currentMonth())
    }

    fun backMonth(updateHeader: (String) -> Unit) {
        mCalendar.add(Calendar.MONTH, -1)
        mListDay = getDay(mCalendar.time)
        adapterDay?.update(mListDay)
        updateHeader(toSimpleString(mCalendar.time).capitalize())
        listener?.changeMonth(currentMonth())
    }

    /**
     * Property initializers run before the constructor bodies call setUp, so this null does not
     * overwrite the adapter that setUp assigns.
     */
    private var adapterDay: DayAdapter? = null

    fun currentMonthLabel(): String {
        return toSimpleString(mCalendar.time).capitalize()
    }

    fun currentMonth(): Int {
        return mCalendar[Calendar.MONTH]
    }

    fun currentYear(): Int {
        return mCalendar[Calendar.YEAR]
    }

    fun addEvents(eventList: List<Day>) {
        adapterDay?.addEvents(eventList)
    }

    fun clearEvents() {
        adapterDay?.clearEvents()
    }

    private fun getDay(date: Date): MutableList<Day> {
        val currentDate = Calendar.getInstance()
        currentDate.time = date

        // The number of days in the month, for example 29 for February in a leap year.
        val maxDay = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)

        val currentFirstDay = firstDayOfMonth(date)
        // Ranges from 1 for Sunday to 7 for Saturday. A month starting on Wednesday (4) therefore
        // gets 3 blank cells.
        val week = currentFirstDay[Calendar.DAY_OF_WEEK]

        val months = mutableListOf<Day>()

        // celdas vacías antes del primer día del mes
        (1 until week).forEach {
            // Blank cells use day -1 with both flags false, and their calendar is the month's
            // date.
            months.add(Day(-1, false, false, currentDate))
        }

        (1..maxDay).forEach {
            val day = listDate(it, date)
            if (mDay != null && mDay?.calendar?.compareTo(day) == 0) {
                months.add(Day(it, true, true, day))
            } else {
                months.add(Day(it, true, false, day))
            }
        }
        return months
    }

    private fun firstDayOfMonth(date: Date): Calendar {
        val currentDate = Calendar.getInstance()
        currentDate.time = date
        currentDate.set(Calendar.DAY_OF_MONTH, 1)
        return currentDate
    }

    /**
     * Keeps the time of day from date and changes only the day of the month. firstDayOfMonth works
     * the same way.
     */
    private fun listDate(day: Int, date: Date): Calendar {
        val currentDate = Calendar.getInstance()
        currentDate.time = date
        currentDate.set(Calendar.DAY_OF_MONTH, day)
        return currentDate
    }

    /**
     * Uses the default locale, so month names follow the device language. Callers capitalize the
     * result.
     */
    private fun toSimpleString(date: Date): String {
        val format = SimpleDateFormat("MMMM yyy")
        return format.format(date)
    }
}
