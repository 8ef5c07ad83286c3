/*
 * A divider decoration that uses the drawable resource img when it resolves; otherwise the default
 * divider stays.
 */
package com.renrotix.v3.mcoreui.ui.recyclerview

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

class MDividerItemDecoration(context: Context, orientation: Int, img: Int) : DividerItemDecoration(context, orientation) {

    init {
        if(ContextCompat.getDrawable(context, img) != null) {
            setDrawable(ContextCompat.getDrawable(context, img)!!)
        }
    }

}
