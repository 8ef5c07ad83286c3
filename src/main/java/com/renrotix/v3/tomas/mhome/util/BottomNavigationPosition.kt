package com.renrotix.v3.tomas.mhome.util

import com.renrotix.v3.tomas.mhome.R

/**
 * BottomNavigationPosition used to determine the position of the item to be displayed or selected.
 *
 */
enum class BottomNavigationPosition(val position: Int, val id: Int) {

    /**
     * Positions follow declaration order, 0 to 4, so each equals the entry's ordinal.
     */
    HOME(0, R.id.item01),
    SEARCH(1, R.id.item02),
    PLAN(2, R.id.item03),
    NOTIFICATIONS(3, R.id.item04),
    PROFILE(4, R.id.item05)
}
