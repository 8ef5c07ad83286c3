package com.renrotix.v3.modules.mdashboard.ui

import android.util.Log
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixBaseFragment

/**
 * Colección de todos los fragmentos que serán usados por la vista correspondiente a un item
 */
var viewBottomNavMap: MutableMap<MenuItem, RenrotixBaseFragment> = mutableMapOf()

/**
 * Representa el fragment actual dentro de la vista principal
 */
var mCurrentFragment: RenrotixBaseFragment? = null

/**
 * Cambia el fragment dentro de la vista principal
 *
 * @param supportFragmentManager Manager de la vista
 * @param fragment Información del fragment que se va a cargar
 * @param containerViewId contenedor de la información del layout
 */
private fun changeFragment(supportFragmentManager: FragmentManager, containerViewId: Int, fragment: RenrotixBaseFragment?) {
    try {
        // A null fragment, such as a menu item missing from viewBottomNavMap, is ignored without
        // any change.
        if (fragment == null) return
        // Selecting the fragment already shown does nothing, so it is not replaced with itself.
        if (fragment.isAdded) return //Ya se encuentra el fragment cargado
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // Replace removes every fragment currently in the container, so the previous fragment is
        // not kept hidden as in the state-based path.
        transaction.replace(containerViewId, fragment)
        transaction.commit()
    } catch (exception: Exception) {
        // Failures are only logged at verbose level, and the caller gets no signal.
        Log.v("Renrotix", "Error ${exception.message}")
    }
}

/**
 * Cambia el fragment dentro de la vista principal
 *
 * @param supportFragmentManager Manager de la vista
 * @param fragment Información del fragment que se va a cargar
 * @param containerViewId contenedor de la información del layout
 */
private fun changeFragmentWithState(supportFragmentManager: FragmentManager, containerViewId: Int, fragment: RenrotixBaseFragment?) {

    // Selecting the current fragment again commits nothing. A null fragment with a null current
    // fragment also stops here.
    if (mCurrentFragment == fragment) return //Ya se encuentra el fragment cargado

    val transaction = supportFragmentManager.beginTransaction()
    // Both the new fragment and mCurrentFragment must be non-null. Until mCurrentFragment is set,
    // for example by loadFirstFragment, this path shows nothing and the transaction is never
    // committed.
    fragment?.let { newFragment ->
        mCurrentFragment?.let {currentFragment ->
            try {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                // Fragments already added are only hidden and shown, so their views stay alive
                // between switches.
                if (newFragment.isAdded) {
                    transaction.hide(currentFragment).show(newFragment)
                } else {
                    transaction.hide(currentFragment).add(containerViewId, newFragment, newFragment.fragmentTag())
                }
                // This is updated before commit, so if commit throws, mCurrentFragment already
                // points to the new fragment.
                mCurrentFragment = newFragment
                transaction.commit()
            } catch (exception: Exception) {
                Log.v("Renrotix", "Error ${exception.message}")
            }
        }
    }
}

/**
 * Cambia el fragment dentro de la vista principal
 *
 * @param supportFragmentManager Manager de la vista
 * @param fragment Información del fragment que se va a cargar
 * @param containerViewId contenedor de la información del layout, por defecto 0
 */
fun mSwitchFragment(supportFragmentManager: FragmentManager, fragment: RenrotixBaseFragment?, containerViewId: Int? = null) {
    // A null container id is passed on as 0.
    changeFragment(supportFragmentManager, containerViewId ?: 0, fragment)
}

/**
 * Cambia el fragment dentro de la vista principal
 *
 * @param supportFragmentManager Manager de la vista
 * @param menuItem Información de la vista
 * @param containerViewId contenedor de la información del layout, por defecto 0
 */
fun mSwitchFragment(supportFragmentManager: FragmentManager, menuItem: MenuItem, containerViewId: Int? = null) {
    // The lookup uses the top-level viewBottomNavMap. An unmapped item gives null, and nothing
    // changes.
    changeFragment(supportFragmentManager, containerViewId ?: 0, viewBottomNavMap[menuItem])
}

/**
 * Cambia el fragment dentro de la vista principal con opción a ocultar fragments
 *
 * @param supportFragmentManager Manager de la vista
 * @param fragment Fragment que se va a cargar
 * @param containerViewId contenedor de la información del layout, por defecto 0
 */
fun mSwitchFragmentWithState(supportFragmentManager: FragmentManager, fragment: RenrotixBaseFragment?, containerViewId: Int? = null) {
    changeFragmentWithState(supportFragmentManager, containerViewId ?: 0, fragment)
}

/**
 * Cambia el fragment dentro de la vista principal con opción a ocultar fragments
 *
 * @param supportFragmentManager Manager de la vista
 * @param menuItem Información de la vista
 * @param containerViewId contenedor de la información del layout, por defecto 0
 */
fun mSwitchFragmentWithState(supportFragmentManager: FragmentManager, menuItem: MenuItem, containerViewId: Int? = null) {
    changeFragmentWithState(supportFragmentManager, containerViewId ?: 0, viewBottomNavMap[menuItem])
}

/**
 * Carga el primer fragment
 *
 * @param supportFragmentManager Manager de la vista
 * @param fragment Información del fragment que se va a cargar
 * @param containerViewId contenedor de la información del layout, por defecto 0
 */
private fun loadFirstFragment(supportFragmentManager: FragmentManager, containerViewId: Int, fragment: RenrotixBaseFragment?) {
    if (fragment == null) return
    // This is set before the transaction so the state-based switch has a fragment to hide, even if
    // the commit fails.
    mCurrentFragment = fragment
    try {
        val transaction = supportFragmentManager.beginTransaction()
        // Add is used instead of replace so later state-based switches can hide this fragment
        // instead of removing it.
        transaction.add(containerViewId, fragment, fragment.fragmentTag())
        transaction.commit()
    } catch (exception: Exception) {
        Log.v("Renrotix", "Error ${exception.message}")
    }
}

/**
 * Carga el primer fragment con opción a ocultar fragments
 *
 * @param supportFragmentManager Manager de la vista
 * @param containerViewId contenedor de la información del layout
 * @param fragment Información del fragment que se va a cargar
 */
fun mLoadFirstFragmentWithState(supportFragmentManager: FragmentManager, containerViewId: Int, fragment: RenrotixBaseFragment?) {
    loadFirstFragment(supportFragmentManager, containerViewId , fragment)
}

/**
 * Carga el primer fragment con opción a ocultar fragments
 *
 * @param supportFragmentManager Manager de la vista
 * @param menuItem Información de la vista
 * @param containerViewId contenedor de la información del layout, por defecto 0
 */
fun mLoadFirstFragmentWithState(supportFragmentManager: FragmentManager, menuItem: MenuItem, containerViewId: Int? = null) {
    loadFirstFragment(supportFragmentManager, containerViewId ?: 0,  viewBottomNavMap[menuItem])
}
