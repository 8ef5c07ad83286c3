package com.renrotix.v3.mcoreui.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

/**
 * The dashboard's bottom bar: shows only the menu items it is told to, with or without labels and
 * shifting.
 */
class MBottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.bottomNavigationStyle
) : BottomNavigationView(context, attrs, defStyleAttr) {

    private var textVisible = true

    /** Shows the menu items at these positions and hides the others. */
    fun enableOptions(options: List<Int>) {
        for (position in 0 until menu.size()) {
            menu.getItem(position).isVisible = position in options
        }
    }

    fun enableShiftingMode(enable: Boolean) {
        labelVisibilityMode = when {
            !textVisible -> LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED
            enable -> LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
            else -> LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        }
    }

    fun enableItemShiftingMode(enable: Boolean) {
        isItemHorizontalTranslationEnabled = enable
    }

    fun setTextVisibility(visible: Boolean) {
        textVisible = visible
        labelVisibilityMode = if (visible) LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        else LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED
    }
}
