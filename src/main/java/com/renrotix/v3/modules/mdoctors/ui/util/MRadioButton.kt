/*
 * A selectable time-slot cell that inflates m_radio_button into itself and shows a schedule's
 * hours as text. Its checked flag and its look always change together: checked shows the
 * background view with white text, unchecked hides it and uses grey text. A parent group fills
 * each cell through setData and drives selection with check and clear.
 */
package com.renrotix.v3.modules.mdoctors.ui.util

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.modules.mdoctors.data.model.MScheduleId
import com.renrotix.v3.modules.mdoctors.ui.R
import com.renrotix.v3.modules.mdoctors.ui.extensions.formatToServerTimeDefaults
import com.renrotix.v3.modules.mdoctors.ui.extensions.toDate

class MRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Written only by the two background helpers, so the flag matches what is drawn; read through
     * ischeck.
     */
    private var checked: Boolean = false

    init {
        inflate(context, R.layout.m_radio_button,this)
    }

    /**
     * Flips the flag first, then picks the helper by the new value; the helper writes that same
     * value back.
     */
    fun toggle() {
        checked = !checked
        if (checked) {
            backgroundChecked()
        } else {
            backgroundUnChecked()
        }
    }

    private fun backgroundChecked() {
        checked = true
        val viewBackground = findViewById<View>(R.id.viewBackground)
        viewBackground.visibility = View.VISIBLE
        findViewById<MTextView>(R.id.textViewItem).setTextColor(Color.WHITE)
    }

    private fun backgroundUnChecked() {
        checked = false
        val viewBackground = findViewById<View>(R.id.viewBackground)
        viewBackground.visibility = View.GONE
        findViewById<MTextView>(R.id.textViewItem).setTextColor(Color.parseColor("#484848"))
    }

    fun text(textValue: String) {
        val textViewItem = findViewById<MTextView>(R.id.textViewItem)
        textViewItem.text = textValue
    }

    /**
     * The schedule's selected flag sets the look before the text, so a rebuilt cell shows the
     * stored selection.
     */
    fun setData(subItem: MScheduleId, mType: Int?) {
        if(subItem.selected) {
            check()
        } else {
            clear()
        }

        // For type 1, hora_ini and hora_fin are parsed with "yyyy-MM-dd HH:mm" and reformatted;
        // other types show the raw values.
        if(mType == 1) {
            val hour_ini = subItem.hora_ini?.let { it.toDate("yyyy-MM-dd HH:mm") }
            val hour_fin = subItem.hora_fin?.let { it.toDate("yyyy-MM-dd HH:mm") }
            text("${hour_ini?.formatToServerTimeDefaults()} - ${hour_fin?.formatToServerTimeDefaults()}")
        } else {
            text("${subItem.hora_ini} - ${subItem.hora_fin} ")
        }
    }

    fun check(){
        backgroundChecked()
    }

    fun clear() {
        backgroundUnChecked()
    }

    fun ischeck() = checked
}
