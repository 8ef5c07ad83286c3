/*
 * Callback through which picker dialogs report a chosen date, time or both, tagged with a code
 * that identifies the sender.
 */
package com.renrotix.v3.mcoreui.ui.dialogs

import java.util.Date

interface OnSelectedListener {
    fun onSelected(code: Int,
                   year: Int,
                   month: Int,
                   day: Int,
                   hourOfDay: Int,
                   minute: Int,
                   date: Date?
    )
}
