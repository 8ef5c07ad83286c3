/*
 * Open RelativeLayout used as a row's collapsible view. Each constructor calls mSetup, an empty
 * hook that subclasses may override.
 */
package com.renrotix.v3.mcoreui.components.expandable.item

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

open class MExpandableViewSubItem : RelativeLayout {

    constructor(context: Context): super(context, null) {
        mSetup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        mSetup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mSetup()
    }

    /**
     * Runs during construction, before subclass properties are set.
     */
    open fun mSetup() {}

}
