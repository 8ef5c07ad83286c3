/*
 * Runs a dashboard screen with a fixed layout whose bottom bar switches fragments inside
 * R.id.mFrameLayout. mBottomNavigation is looked up from the layout set in onCreate, so the
 * setupNavigation overloads and setNavigationBackground must run after it. Selections and the
 * default item pass through navigateToFragment, where optimizeNavigation picks the stateful or
 * plain switch helper. Each setupNavigation overload fills the bar in its own way: by inflating a
 * menu, by enabling listed options, or by enabling a fixed list. Each then applies shifting, label
 * and tint settings.
 */
package com.renrotix.v3.modules.mdashboard.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.mcoreui.ui.dashboard.MenuColorState
import com.renrotix.v3.modules.mdashboard.R
import kotlinx.android.synthetic.main.activity_renrotix_dashboard.*

abstract class RenrotixDashboardActivity :  RenrotixVMActivity<ViewModel>(), BottomNavigationView.OnNavigationItemSelectedListener {

    // Exactly one branch runs, and both branches target the fixed mFrameLayout container.
    private fun navigateToFragment(menuItem: MenuItem) {
        if (mNavigationByState) {
            mSwitchFragmentWithState(supportFragmentManager, menuItem, R.id.mFrameLayout)
        } else if (!mNavigationByState) {
            mSwitchFragment(supportFragmentManager, menuItem, R.id.mFrameLayout)
        }
    }

    private var mNavigationByState: Boolean = false
    // Setting this to true before selectDefaultItemNav makes the first fragment load through
    // mLoadFirstFragmentWithState.
    protected var optimizeNavigation: Boolean
        get() = mNavigationByState
        set(value) {
            mNavigationByState = value
        }

    // This is a resource id, not a resolved color; it is used as the checked tint whenever a
    // caller leaves colorChecked unset.
    private val primaryColor: Int by lazy {
        R.color.colorPrimary
    }

    protected fun selectDefaultItemNav(menuItem: MenuItem) {
        if (mNavigationByState) {
            mLoadFirstFragmentWithState(supportFragmentManager, menuItem, R.id.mFrameLayout)
        } else {
            navigateToFragment(menuItem)
        }
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        navigateToFragment(menuItem)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_renrotix_dashboard)
    }

    // With the default enable = false, labels are hidden and items shift. With enable = true,
    // labels show and item shifting stops. Bar-level shifting is off in both cases.
    private fun defaultBottomNavConfig(enable: Boolean = false) {

        mBottomNavigation.enableShiftingMode(false)
        mBottomNavigation.enableItemShiftingMode(!enable)
        mBottomNavigation.setTextVisibility(enable)
    }

    private fun defaultItemTextColor(colorNormal: Int, colorChecked: Int) {
        mBottomNavigation.itemTextColor =
            MenuColorState().selectorText(
                this,
                colorNormal,
                colorChecked
            )

    }

    private fun setIconTintList(colorNormal: Int, colorChecked: Int) {
        mBottomNavigation.itemIconTintList =
            MenuColorState().selectorText(
                this,
                colorNormal,
                colorChecked
            )
    }

    fun setupNavigation(
        customMenu: Int,
        colorNormal: Int,
        colorChecked: Int? = null,
        textVisible: Boolean = false
    ) {

        // Existing items are removed before customMenu is inflated, so the bar ends up holding
        // only what customMenu provides.
        with(mBottomNavigation.menu) {
            clear()
        }

        mBottomNavigation.inflateMenu(customMenu)

        defaultBottomNavConfig(textVisible)

        setIconTintList(colorNormal, colorChecked ?: primaryColor)

        // Example: setupNavigation(menu, normal) leaves labels hidden, so only the icons are
        // tinted, using normal and primaryColor.
        if (textVisible) defaultItemTextColor(colorNormal, colorChecked ?: primaryColor)

    }

    // Here colorChecked uses 0 rather than null to mean unset.
    fun setupNavigation(optionList: List<Int>, colorNormal: Int, colorChecked: Int = 0, textVisible: Boolean = false) {

        mBottomNavigation.enableOptions(optionList)

        defaultBottomNavConfig(textVisible)

        // Example: setupNavigation(list, normal) keeps colorChecked at 0, so icons get normal and
        // primaryColor. A nonzero id is used as given.
        if (colorChecked == 0){
            setIconTintList(colorNormal, primaryColor)

            if (textVisible) defaultItemTextColor(colorNormal, primaryColor)
        } else {
            setIconTintList(colorNormal, colorChecked)

            if (textVisible) defaultItemTextColor(colorNormal, colorChecked)
        }

    }

    /**
     * Apply navigation options to bottom nav
     * */
    fun setupNavigation(
        colorNormal: String,
        colorChecked: String
    ) {

        // This overload enables the same fixed option list on every call.
        mBottomNavigation
            .enableOptions(
                listOf(
                    0,
                    1,
                    3,
                    4
                )
            )

        // Called with its default, so labels stay hidden and no text colors are set here.
        defaultBottomNavConfig()

        // Colors arrive here as strings and go to a selectorText overload that takes no context.
        mBottomNavigation.itemIconTintList =
            MenuColorState().selectorText(
                colorNormal,
                colorChecked
            )
    }

    // The same resource is applied both to each item's background and to the bar itself.
    protected fun setNavigationBackground(backgroundColor: Int) {

        mBottomNavigation.apply {
            setItemBackgroundResource(backgroundColor)
            setBackgroundResource(backgroundColor)
        }
    }
}
