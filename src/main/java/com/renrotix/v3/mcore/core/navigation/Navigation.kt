/*
 * Declares the navigation operations: moving within a NavController graph by action id, popping
 * its back stack, and starting activities. An activity can be found by view id, by functionality
 * number, by raw class name or by class. Each start can take optional extras, finish the caller,
 * set task-clearing flags or request a result. Failures surface as NavigationException.
 */
package com.renrotix.v3.mcore.core.navigation

import android.content.Context
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavGraph

interface Navigation {

    @Throws(NavigationException::class)
    fun goToView(navController: NavController, actionId: Int, bundle: Bundle?)

    @Throws(NavigationException::class)
    fun goToActivityForResult(context: Context, bundle: Bundle?, view: String, requestCode: Int)

    fun popBackStack(navController: NavController)

    @Throws(NavigationException::class)
    fun gotoNavGraph(navController: NavController, navGraph: NavGraph, bundle: Bundle?)

    /**
     * Because bundle has a default but the later parameters do not, callers can leave it out only
     * by naming view and destroy. A positional call with three arguments resolves to the
     * three-parameter overload instead.
     */
    @Throws(NavigationException::class)
    fun goToActivity(context: Context, bundle: Bundle? = null, view: String, destroy: Boolean)

    @Throws(NavigationException::class)
    fun goToActivity(context: Context, bundle: Bundle? = null, functionality: Int, destroy: Boolean)

    @Throws(NavigationException::class)
    fun goToActivity(context: Context, view: String, destroy: Boolean)

    @Throws(NavigationException::class)
    fun goToActivityByPath(context: Context, bundle: Bundle?, viewPath: String, destroy: Boolean)

    @Throws(NavigationException::class)
    fun goToActivity(context: Context, bundle: Bundle?, view: Class<*>, destroy: Boolean)

    @Throws(NavigationException::class)
    fun goToClearActivity(context: Context, bundle: Bundle?, view: String)

    @Throws(NavigationException::class)
    fun goToActivityFlow(context: Context, bundle: Bundle?, view: String)

    fun goToActivityFlow(context: Context, bundle: Bundle?, view: Class<*>)

    @Throws(NavigationException::class)
    fun goToClearActivityFlow(context: Context, bundle: Bundle?, view: Class<*>)

    @Throws(NavigationException::class)
    fun goToClearActivityFlow(context: Context, bundle: Bundle?, view: String)
}
