/*
 * Gives activities a shared base that first runs onCreate. There it takes the application object,
 * cast to RenrotixApplication, and derives two session preference keys from its app id, which
 * validateSession later checks. Subclasses add Behavior objects and apply them with setUpBase.
 * They also register MLifecycleOperation objects, which are told of each pause, resume and destroy
 * in registration order, after the superclass handler runs. Every member that reads appInfo or the
 * keys needs onCreate to have run first.
 */
package com.renrotix.v3.mcoreui.ui

import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.renrotix.v3.mcore.core.RenrotixApplication
import com.renrotix.v3.mcore.core.config.MAppInfo
import com.renrotix.v3.mcore.core.lifecycle.MLifecycleOperation
import com.renrotix.v3.mcore.core.navigation.Navigation
import com.renrotix.v3.mcore.core.wl.WL
import com.renrotix.v3.mcoreui.ui.behaviors.Behavior

@Deprecated("Usar la clase @RenrotixBootstrapActivity")
abstract class RenrotixBootActivity : AppCompatActivity() {

    lateinit var renrotixApplication: RenrotixApplication
    private val mLifecycleOperations: MutableList<MLifecycleOperation> = mutableListOf()
    private lateinit var appInfo: MAppInfo
    private lateinit var session: String
    private lateinit var userplan: String

    val behaviors: MutableList<Behavior> = mutableListOf()

    /**
     * Computed once, on first read. A read before onCreate sets the application caches null for
     * the rest of the activity's life, while a later read returns the application's mWL.
     */
    protected val wl: WL? by lazy {
        when {
            this::renrotixApplication.isInitialized -> renrotixApplication.mWL
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        renrotixApplication = application as RenrotixApplication
        appInfo = renrotixApplication.appInfo
        // With an app id of "app", the keys are "app.session.user" and "app.session.healthplan".
        session = "${appInfo.appId}.session.user"
        userplan = "${appInfo.appId}.session.healthplan"
    }

    fun navigation(): Navigation {
        return (application as RenrotixApplication).navigation
    }

    protected fun validateSession(
        activeSessionFun: () -> Unit,
        expiredSessionFun: () -> Unit,
    ) {
        val sharedPreferences: SharedPreferences =
            getSharedPreferences(appInfo.appId, MODE_PRIVATE)
        when {
            // Only the presence of both keys in the preference file named after the app id counts.
            // Their stored values are not read.
            sharedPreferences.contains(session) && sharedPreferences.contains(userplan) -> {
                activeSessionFun.invoke()
            }
            else -> {
                expiredSessionFun.invoke()
            }
        }
    }

    protected fun setUpBase() {
        behaviors.forEach {
            it.apply()
        }
    }

    protected fun addBehavior(behavior: Behavior) {
        behaviors.add(behavior)
    }

    protected fun addBehaviors(mBehaviors: List<Behavior>) {
        behaviors.addAll(mBehaviors)
    }

    protected fun removeBehaviors() {
        behaviors.forEach {
            it.exit()
        }
    }

    protected fun registerOperation(operation: MLifecycleOperation) {
        mLifecycleOperations.add(operation)
    }

    /**
     * The list may hold duplicates, and remove drops only the first matching entry.
     */
    protected fun unRegisterOperation(operation: MLifecycleOperation) {
        if (mLifecycleOperations.contains(operation)) {
            mLifecycleOperations.remove(operation)
        }
    }

    override fun onPause() {
        super.onPause()
        mLifecycleOperations.forEach {
            it.onPauseView()
        }
    }

    override fun onResume() {
        super.onResume()
        mLifecycleOperations.forEach {
            it.onResumeView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLifecycleOperations.forEach {
            it.onDestroyView()
        }
    }

}
