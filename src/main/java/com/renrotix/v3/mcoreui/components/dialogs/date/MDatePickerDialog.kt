/*
 * Wraps a material date picker. onCreateDialog builds the inner picker, or sets up the one it
 * already has, to start minDate days before today. It allows only the next 365 days that are not
 * on a blocked weekday, and shows the picker through the activity's support fragment manager. This
 * class is the date listener: onDateSet passes the chosen date to OnSelectedListener with CODE and
 * drops the inner picker. onResume hooks the listener back onto a picker restored under the same
 * tag.
 */
package com.renrotix.v3.mcoreui.components.dialogs.date

import android.content.Context
import android.content.DialogInterface
import android.util.Log
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import androidx.appcompat.app.AppCompatActivity
import com.renrotix.v3.mcoreui.ui.dialogs.OnSelectedListener
import java.util.Calendar

class MDatePickerDialog : DatePickerDialog(), DatePickerDialog.OnDateSetListener{

    /**
     * The inner picker is reused between calls until a cancel, a chosen date or onDestroy sets it
     * to null, and the next call then makes a new one.
     */
    private         var datePicker              : DatePickerDialog?   = null
    private         var onSelectedListener      : OnSelectedListener? = null
    private         var mContext                : Context? = null
    private         val MAX_SELECTABLE_DATE_IN_FUTURE = 365

    companion object {
        const val CODE = 102
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnSelectedListener) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }

    /**
     * minDate counts days back from today. A value of 0 or less starts at today. The context must
     * be an AppCompatActivity, or the cast below throws.
     */
    fun onCreateDialog(context: Context, selectedListener: OnSelectedListener, daysBlocked: List<Int>, minDate: Int = 0) {
        this.onSelectedListener = selectedListener
        this.mContext = context

        val calendar = Calendar.getInstance()
        if (minDate > 0) {
            // For example, minDate 3 on the 10th moves the start to the 7th.
            calendar.add(Calendar.DATE, minDate * -1)
        }
        if(datePicker == null) {
            datePicker = DatePickerDialog.newInstance(
                this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)
            )

        }else {
            datePicker?.initialize(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
        }

        /**
         * Generar bloqueo y desbloqueo de los días.
         */
        val arrayListCanlendars: MutableList<Calendar> = ArrayList()
        val calendarLoop = Calendar.getInstance()
        if (minDate > 0) {
            calendarLoop.add(Calendar.DATE, (minDate * -1))
        }
        // The window is 365 days from the start, so with minDate above 0 it ends that many days
        // before a year from today.
        for (i in 0 until MAX_SELECTABLE_DATE_IN_FUTURE) {
            // daysBlocked holds Calendar.DAY_OF_WEEK values, where 1 is Sunday and 7 is Saturday.
            // For example, [1, 7] leaves out every weekend day.
            if (!daysBlocked.contains(calendarLoop.get(Calendar.DAY_OF_WEEK))) {
                // A clone is needed because calendarLoop moves forward each time through the loop.
                // Without it, every entry would be the same instance.
                arrayListCanlendars.add(calendarLoop.clone() as Calendar)
            }
            calendarLoop.add(Calendar.DATE, 1)
        }

        var dates = arrayListCanlendars.toTypedArray()
        datePicker?.setSelectableDays(dates)

        datePicker?.setOnCancelListener(DialogInterface.OnCancelListener { dialog ->
            Log.d("DatePickerDialog", "Dialog was cancelled")
            datePicker = null

        })
        (mContext as AppCompatActivity).supportFragmentManager.let {
            // This tag must match the one onResume looks up.
            datePicker?.show(it.beginTransaction(), "Datepickerdialog")
        }
    }

    fun onSetColorButton(color: Int){
        datePicker?.setOkColor(color) // Se cambian los dos al mismo tiempo
        datePicker?.setCancelColor(color) // Se cambian los dos al mismo tiempo
    }

    override fun onDestroy() {
        super.onDestroy()
        datePicker = null
    }

    override fun onResume() {
        super.onResume()
        // Finds the picker the fragment manager restored under the same tag and sets this object
        // as its date listener again.
        val dpd = requireFragmentManager().findFragmentByTag(
            "Datepickerdialog"
        ) as DatePickerDialog?
        dpd?.setOnDateSetListener(this)
    }


    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        if (onSelectedListener != null) {
            val calendar = Calendar.getInstance()
            // Sets year, month and day and keeps the current time of day. Calendar expects the
            // month to start at 0.
            calendar[year, monthOfYear] = dayOfMonth

            val date = calendar.time
            onSelectedListener?.onSelected(
                CODE,
                year,
                (monthOfYear + 1),
                dayOfMonth,
                0,
                0,
                date)
        }
        datePicker = null
    }

}
