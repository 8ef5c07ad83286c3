/*
 * Implements the navigation contract by turning view ids and functionality numbers into class
 * names through FeatureManager, then starting the matching activity with an Intent. Each id-based
 * method first looks up a FeatureView and throws NavigationException when none is found. It then
 * copies the optional bundle into the intent's extras, names the target with setClassName, applies
 * any flags and starts it. The destroy and clear variants then finish the calling Activity, so
 * their context must be one. The activity methods convert only ActivityNotFoundException, while
 * goToView converts any exception from NavController.
 */
package com.renrotix.v3.mcore.core.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph

import com.renrotix.v3.mcore.core.features.FeatureManager
import com.renrotix.v3.mcore.core.features.FeatureView

class NavigationEngine(private val featureManager: FeatureManager) : Navigation {

    @Throws(NavigationException::class)
    override fun goToView(navController: NavController, actionId: Int, bundle: Bundle?) {
        try {
            navController.navigate(actionId, bundle)
        } catch (ex: Exception) {
            // Only the message is carried over, so a navigate failure with a null message gives a
            // NavigationException whose message is null, not the default text.
            throw NavigationException(ex.message)
        }

    }

    @Throws(NavigationException::class)
    override fun goToActivity(context: Context, bundle: Bundle?, functionality: Int, destroy: Boolean) {

        // The lookup goes by functionality number instead of view id, and a missing mapping fails
        // before any Intent is built.
        val feature: FeatureView = featureManager.viewByFunctionality(functionality) ?:
            throw  NavigationException("FeatureView is null !")

        val viewPath: String = feature.path
        try {
            val i = Intent()
            if (bundle != null) {
                i.putExtras(bundle)
            }
            // setClassName with a Context uses the caller's package, so path must be the fully
            // qualified class name of an activity in that package.
            i.setClassName(context, viewPath)
            context.startActivity(i)

            // The caller finishes only after startActivity returns, and the cast requires an
            // Activity context.
            if (destroy) {
                (context as Activity).finish()
            }
        } catch (e: ActivityNotFoundException) {
            throw NavigationException(e.message)
        }
    }


    @Throws(NavigationException::class)
    override fun goToActivity(context: Context, bundle: Bundle?, view: String, destroy: Boolean) {
        // Same flow as the functionality overload, but keyed by view id.
        val feature: FeatureView = featureManager.viewById(view) ?:
        throw  NavigationException("FeatureView is null !")

        val viewPath: String = feature.path
        try {
            val i = Intent()
            if (bundle != null) {
                i.putExtras(bundle)
            }
            i.setClassName(context, viewPath)
            context.startActivity(i)

            if (destroy) {
                (context as Activity).finish()
            }
        } catch (e: ActivityNotFoundException) {
            throw NavigationException(e.message)
        }
    }

    @Throws(NavigationException::class)
    override fun goToActivity(context: Context, view: String, destroy: Boolean) {
        // Delegates with no extras, so lookup, launch and finishing follow the bundle overload.
        goToActivity(context, null, view, destroy)
    }

    @Throws(NavigationException::class)
    override fun goToActivity(context: Context, bundle: Bundle?, view: Class<*>, destroy: Boolean) {
        try {
            // The explicit class skips the FeatureManager lookup entirely.
            val i = Intent(context, view)
            if (bundle != null) {
                i.putExtras(bundle)
            }
            context.startActivity(i)

            if (destroy) {
                (context as Activity).finish()
            }
        } catch (e: ActivityNotFoundException) {
            throw NavigationException(e.message)
        }
    }

    @Throws(NavigationException::class)
    override fun goToClearActivity(context: Context, bundle: Bundle?, view: String) {
        val feature: FeatureView = featureManager.viewById(view) ?:
        throw  NavigationException("FeatureView is null !")

        val viewPath: String = feature.path
        try {
            val i = Intent()
            if (bundle != null) {
                i.putExtras(bundle)
            }
            i.setClassName(context, viewPath)
            // CLEAR_TASK together with NEW_TASK empties the existing task before the target
            // starts, so the target becomes its root. The caller is then finished without any
            // destroy flag.
            i.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
            (context as Activity).finish()
        } catch (e: ActivityNotFoundException) {
            throw NavigationException(e.message)
        }

    }

    @Throws(NavigationException::class)
    override fun goToActivityFlow(context: Context, bundle: Bundle?, view: String) {
        val feature: FeatureView = featureManager.viewById(view) ?:
        throw  NavigationException("FeatureView is null !")

        val viewPath: String = feature.path
        try {
            val i = Intent()
            if (bundle != null)
                i.putExtras(bundle)
            i.setClassName(context, viewPath)
            // NEW_TASK lets the launch work from a non-Activity context, and this variant leaves
            // the caller running.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
        } catch (e: ActivityNotFoundException) {
            throw NavigationException(e.message)
        }
    }

    @Throws(NavigationException::class)
    override fun goToClearActivityFlow(context: Context, bundle: Bundle?, view: String) {
        val feature: FeatureView = featureManager.viewById(view) ?:
        throw  NavigationException("FeatureView is null !")

        val viewPath: String = feature.path
        try {
            val i = Intent()
            if (bundle != null)
                i.putExtras(bundle)
            i.setClassName(context, viewPath)
            // CLEAR_TOP removes the activities above an existing instance of the target in the
            // task. The caller is finished afterwards.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(i)
            (context as Activity).finish()
        } catch (e: ActivityNotFoundException) {
            throw NavigationException(e.message)
        }
    }


    @Throws(NavigationException::class)
    override fun goToActivityFlow(context: Context, bundle: Bundle?, view: Class<*>) {
        val i = Intent(context, view)
        if (bundle != null) {
            i.putExtras(bundle)
        }
        // Flags are set outside the try, since only startActivity can raise
        // ActivityNotFoundException here.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(i)
        } catch (e: ActivityNotFoundException) {
            throw NavigationException(e.message)
        }
    }

    @Throws(NavigationException::class)
    override fun goToClearActivityFlow(context: Context, bundle: Bundle?, view: Class<*>) {
        val i = Intent(context, view)
        if (bundle != null) {
            i.putExtras(bundle)
        }
        // CLEAR_TOP works as in the id-based variant. The caller is finished only after a
        // successful start, and here it must be an AppCompatActivity.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        try {
            context.startActivity(i)
        } catch (e: ActivityNotFoundException) {
            throw NavigationException(e.message)
        }
        (context as AppCompatActivity).finish()
    }

    override fun popBackStack(navController: NavController) {
        // Delegates to the NavController, and its Boolean result is discarded.
        navController.popBackStack()
    }

    @Throws(NavigationException::class)
    override fun gotoNavGraph(navController: NavController, navGraph: NavGraph, bundle: Bundle?) {
        throw  NavigationException("Method not implemented")
    }

    @Throws(NavigationException::class)
    override fun goToActivityByPath(
        context: Context,
        bundle: Bundle?,
        viewPath: String,
        destroy: Boolean
    ) {
        // Like goToActivity by view id, but it takes the class name directly, so there is no
        // FeatureView lookup to fail.
        try {
            val i = Intent()
            if (bundle != null) {
                i.putExtras(bundle)
            }
            i.setClassName(context, viewPath)
            context.startActivity(i)

            if (destroy) {
                (context as Activity).finish()
            }
        } catch (e: ActivityNotFoundException) {
            throw NavigationException(e.message)
        }
    }

    @Throws(NavigationException::class)
    override fun goToActivityForResult(context: Context, bundle: Bundle?, view: String, requestCode: Int) {
        // The result comes back to the calling Activity's onActivityResult with requestCode, and
        // the context is cast to Activity to start it.
        val feature: FeatureView = featureManager.viewById(view)
            ?: throw  NavigationException("FeatureView is null !")

        val viewPath: String = feature.path
        try {
            val i = Intent()
            if (bundle != null) {
                i.putExtras(bundle)
            }
            i.setClassName(context, viewPath)
            (context as Activity).startActivityForResult(i, requestCode)
        } catch (e: ActivityNotFoundException) {
            throw NavigationException(e.message)
        }
    }

}
