/*
 * Shows a 24-hour time picker dialog that opens at the current hour and minute, and forwards the
 * chosen time to an OnSelectedListener. The listener comes from the host context in onAttach, if
 * the host implements the interface, or from setOnSelectedListener. onDetach always clears it.
 */
package com.renrotix.v3.mcoreui.ui.dialogs

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.widget.TimePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar

class MTimePickerFragment :
    DialogFragment(),
    TimePickerDialog.OnTimeSetListener {

    companion object{
        /**
         * Sent as the code argument so that a listener shared by several pickers can tell this
         * result apart.
         */
        const val CODE = 101
    }

    private var onSelectedListener: OnSelectedListener? = null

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

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current time as the default values for the picker
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        // Create a new instance of TimePickerDialog and return it
        return TimePickerDialog(activity, this, hour, minute, true)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Only hourOfDay and minute carry values: year, month and day are 0 and date is null.
        // Nothing is sent when no listener is set.
        onSelectedListener?.onSelected(CODE, 0, 0 ,0, hourOfDay, minute, null)
    }

    fun setOnSelectedListener(listener: OnSelectedListener){
        this.onSelectedListener  = listener
    }
}
