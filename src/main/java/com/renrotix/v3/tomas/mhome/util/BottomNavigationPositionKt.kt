@file:JvmName("BottomNavigationPositionKt")

package com.renrotix.v3.tomas.mhome.util

import androidx.fragment.app.Fragment
import com.renrotix.v3.modules.mnotifications.ui.NotificationsFragment
import com.renrotix.v3.modules.mprofile.ProfileFragment
import com.renrotix.v3.tomas.mbenefits.ui.BenefitsFragment
import com.renrotix.v3.tomas.mhome.ui.HomeFragment
import com.renrotix.v3.tomas.msearch.ui.TSearchFragment

/**
 * findNavigationPositionById used to get the position of the view according to the view identifier.
 *
 * @param id An [Int] which specified the view's id.
 * @return a [BottomNavigationPosition] with the found position or the default one.
 */
fun findNavigationPositionById(id: Int): BottomNavigationPosition {
    // Ids that match no entry fall back to HOME; if two entries shared an id, the first branch
    // listed would win.
    return when (id) {
        BottomNavigationPosition.HOME.id -> BottomNavigationPosition.HOME
        BottomNavigationPosition.SEARCH.id -> BottomNavigationPosition.SEARCH
        BottomNavigationPosition.PLAN.id -> BottomNavigationPosition.PLAN
        BottomNavigationPosition.NOTIFICATIONS.id -> BottomNavigationPosition.NOTIFICATIONS
        BottomNavigationPosition.PROFILE.id -> BottomNavigationPosition.PROFILE
        else -> BottomNavigationPosition.HOME
    }
}

/**
 * BottomNavigationPosition.createFragment is an extension function used to create a new fragment
 * according to the position.
 *
 * @return a [Fragment] which is created.
 */
fun BottomNavigationPosition.createFragment(): Fragment {
    // With no else branch, adding an entry fails compilation until it is mapped here; every call
    // builds a new fragment instance.
    return when (this) {
        BottomNavigationPosition.HOME -> HomeFragment.newInstance()
        BottomNavigationPosition.SEARCH -> TSearchFragment.newInstance()
        BottomNavigationPosition.PLAN -> BenefitsFragment.newInstance()
        BottomNavigationPosition.NOTIFICATIONS -> NotificationsFragment.newInstance()
        BottomNavigationPosition.PROFILE -> ProfileFragment.newInstance()
    }
}

/**
 * BottomNavigationPosition.tag is an extension property used to get the tag of the fragment
 * according to the position.
 *
 * @return a [String] with the fragment's tag.
 */
val BottomNavigationPosition.tag: String
    get() {
        // Each branch names the same fragment class as createFragment, e.g. PLAN uses
        // BenefitsFragment in both, so a tag matches the fragment it labels.
        return when (this) {
            BottomNavigationPosition.HOME -> HomeFragment.TAG
            BottomNavigationPosition.SEARCH -> TSearchFragment.TAG
            BottomNavigationPosition.PLAN -> BenefitsFragment.TAG
            BottomNavigationPosition.NOTIFICATIONS -> NotificationsFragment.TAG
            BottomNavigationPosition.PROFILE -> ProfileFragment.TAG
        }
    }
