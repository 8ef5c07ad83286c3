package com.renrotix.v3.tomas.mhome.util

import android.content.Context
import android.util.AttributeSet

/**
 * The dots under the news pager, one per page: me.relex's CircleIndicator.
 */
class CircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : me.relex.circleindicator.CircleIndicator(context, attrs)
