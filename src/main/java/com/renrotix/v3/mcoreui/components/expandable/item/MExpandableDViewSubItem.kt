/*
 * Abstract FrameLayout base for a sub-item view with no click handling. Every constructor calls
 * the subclass's mSetup, content is inflated with mAddView and mBind fills it.
 */
package com.renrotix.v3.mcoreui.components.expandable.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

abstract class MExpandableDViewSubItem<in T> : FrameLayout {

    constructor(context: Context): super(context, null) {
        mSetup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        mSetup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mSetup()
    }

    protected fun mAddView(resource: Int){
        this.addView(
                View.inflate(context,
                        resource,
                        null))
    }


    abstract fun mBind(entity: T)
    /**
     * Called from the constructors, so it runs before the subclass's own property initializers.
     */
    abstract fun mSetup()

}
