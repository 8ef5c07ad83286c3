/*
 * Date picker dialog that limits selection to one side of a date offset back from today. The
 * arguments set the day offset and whether that date becomes the minimum or the maximum.
 * onCreateDialog builds the picker from them, and onDateSet passes the chosen date to the
 * listener. The listener comes from the host context in onAttach or from setOnSelectedListener,
 * and it is cleared on detach.
 */
package com.renrotix.v3.mcoreui.ui.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

class MDatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var onSelectedListener: OnSelectedListener? = null
    private var mMinDate: Int = 0
    private var mType = MINDATE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Bundles
        mMinDate = arguments?.getInt(ARG_MINDAYS, 0) ?: 0
        // With no arguments this falls back to 1, the MINDATE value, which matches the field's
        // default.
        mType = arguments?.getInt(ARG_RANGE_PIKER, MINDATE) ?: 1
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnSelectedListener) {
            // A listener set earlier through setOnSelectedListener is replaced when the host
            // implements OnSelectedListener.
            this.onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.onSelectedListener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date minus the minimum days as the default date in the picker
        val c = Calendar.getInstance()
        // Moves back mMinDate days, so 7 starts the picker one week ago and a negative value moves
        // it forward.
        c.add(Calendar.DATE, -1 * mMinDate)
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it
        val mDatePicker = DatePickerDialog(requireActivity(), this, year, month, day)

        Log.v("CONSOLE", "timeInMillis -> " + c.timeInMillis)

        // Any type other than MAXDATE, including unknown values, limits the earliest selectable
        // date.
        if (mType == MAXDATE) {
            mDatePicker.datePicker.maxDate = c.timeInMillis
        } else {
            mDatePicker.datePicker.minDate = c.timeInMillis
        }

        return mDatePicker
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Do something with the date chosen by the user
        val mCalendar = Calendar.getInstance()
        // set keeps the current time of day, so the resulting Date carries the current hour,
        // minute and second.
        mCalendar.set(year, month, dayOfMonth)

        val mDate = mCalendar.time

        if (onSelectedListener != null) {
            // Calendar months start at zero, so the month is shifted to 1..12, and hour and minute
            // are sent as 0.
            onSelectedListener!!.onSelected(CODE, year, month + 1, dayOfMonth, 0, 0, mDate)
        }
    }

    fun setOnSelectedListener(listener: OnSelectedListener) {
        this.onSelectedListener = listener
    }

    companion object {
        const val CODE = 100
        const val ARG_MINDAYS = "MINDAYS"
        const val ARG_RANGE_PIKER = "TYPE_RANGE"
        const val MINDATE = 1
        const val MAXDATE = 2
    }
}
