/*
 * Switches fragments for a bottom-navigation dashboard whose container view id is given at run
 * time. setupNavigation stores that id and styles the MBottomNavigation passed in. Taps through
 * onNavigationItemSelected and the first item through selectDefaultItemNav both reach
 * navigateToFragment, where the optimizeNavigation flag picks the stateful or plain switch helper.
 */
package com.renrotix.v3.modules.mdashboard.ui

import android.view.MenuItem
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.mcoreui.ui.dashboard.MBottomNavigation
import com.renrotix.v3.mcoreui.ui.dashboard.MenuColorState
import com.renrotix.v3.modules.mdashboard.R

abstract class MDashboardDynamicNavActivity : RenrotixVMActivity<ViewModel>(), BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Stays null until setupNavigation runs, so any navigation before that passes null as the
     * container id to the switch helpers.
     */
    private var containerViewId: Int? = null
    private var mNavigationByState: Boolean = false
    /**
     * Set this before selectDefaultItemNav so the first fragment loads by the same route that
     * later switches use.
     */
    protected var optimizeNavigation: Boolean
        get() = mNavigationByState
        set(value) {
            mNavigationByState = value
        }

    /**
     * Holds the colorPrimary resource id, which becomes the checked tint when setupNavigation gets
     * no colorChecked.
     */
    private val primaryColor: Int by lazy {
        R.color.colorPrimary
    }

    private fun navigateToFragment(menuItem: MenuItem) {
        if (mNavigationByState) {
            mSwitchFragmentWithState(supportFragmentManager, menuItem, containerViewId)
        } else if (!mNavigationByState) {
            mSwitchFragment(supportFragmentManager, menuItem, containerViewId)
        }
    }

    /**
     * With state navigation on, the first fragment goes through mLoadFirstFragmentWithState
     * instead of a switch; otherwise it is handled like a tapped item.
     */
    protected fun selectDefaultItemNav(menuItem: MenuItem) {
        if (mNavigationByState) {
            mLoadFirstFragmentWithState(supportFragmentManager, menuItem, containerViewId)
        } else {
            navigateToFragment(menuItem)
        }
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        navigateToFragment(menuItem)
        // Returning true tells the bottom bar to show the tapped item as selected.
        return true
    }

    fun setupNavigation(mBottomNavigation: MBottomNavigation,
                        backgroundColor: Int,
                        colorNormal: Int,
                        colorChecked: Int? = null,
                        mContainerViewId: Int? = null
    ) {
        this.containerViewId = mContainerViewId
        mBottomNavigation.apply {
            // Shifting is off for both the bar and its items, and labels are shown, whatever the
            // caller passes.
            enableShiftingMode(false)
            enableItemShiftingMode(false)
            setTextVisibility(true)
            // Example: with colorChecked left null, the selector is built from colorNormal and
            // primaryColor.
            itemIconTintList =
                MenuColorState().selectorText(
                    this@MDashboardDynamicNavActivity,
                    colorNormal,
                    colorChecked ?: primaryColor
                )
            setItemBackgroundResource(backgroundColor)
        }
    }
}
