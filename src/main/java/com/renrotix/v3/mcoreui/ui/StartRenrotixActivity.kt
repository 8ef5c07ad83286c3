/*
 * Provides a base startup activity. onCreate captures the application object and a dialog builder.
 * A subclass then calls startConfig, which builds the analytics object, sets up the application,
 * logs an event and reads appConfig.json on the calling thread. The result goes through
 * operationCallback to the subclass hooks loadConfigCompleted or loadedConfigError. The class also
 * applies and exits registered behaviors and forwards pause, resume and destroy to registered
 * lifecycle operations, so startConfig must run after onCreate has assigned renrotixApplication.
 */
package com.renrotix.v3.mcoreui.ui

import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.renrotix.v3.mcore.core.RenrotixApplication
import com.renrotix.v3.mcore.core.analytics.AnalyticsEngine
import com.renrotix.v3.mcore.core.analytics.MAnalytics
import com.renrotix.v3.mcore.core.config.AppConfigProcess
import com.renrotix.v3.mcore.core.config.MAppInfo
import com.renrotix.v3.mcore.core.features.FeatureView
import com.renrotix.v3.mcore.core.lifecycle.MLifecycleOperation
import com.renrotix.v3.mcore.core.navigation.Navigation
import com.renrotix.v3.mcore.core.storage.MStorageInjection
import com.renrotix.v3.mcore.core.task.OperationCallback
import com.renrotix.v3.mcore.core.wl.WL
import com.renrotix.v3.mcoreui.ui.analytics.MWrapperTracker
import com.renrotix.v3.mcoreui.ui.behaviors.Behavior
import com.renrotix.v3.mcoreui.ui.logging.MWrapperLog

/**
 * Clase para encapsular las operaciones iniciales requeridas para iniciar
 * una Application y configurar con datos básicos del Dominio/Server
 *
 */

@Deprecated(message = "Usar la clase @RenrotixBootstrapActivity")
abstract class StartRenrotixActivity : AppCompatActivity(){

    lateinit var renrotixApplication: RenrotixApplication

    // Null until renrotixApplication has been assigned in onCreate
    protected val wl: WL? by lazy {
        // The lazy block runs once, so if wl is first read before onCreate the cached null stays
        // for the activity's whole life.
        if (this::renrotixApplication.isInitialized) renrotixApplication.mWL else null
    }

    val behaviors: MutableList<Behavior> = ArrayList()
    private val mLifecycleOperations: MutableList<MLifecycleOperation> = ArrayList()
    lateinit var dialogBuilder: AlertDialog.Builder

    /**
     * A non-null feature list is added to the feature manager before loadConfigCompleted runs, so
     * the subclass hook sees the features already registered.
     */
    var operationCallback: OperationCallback<FeatureView> = object : OperationCallback<FeatureView> {

        override fun onResult(result: List<FeatureView>?) {

            if (result != null) {
                renrotixApplication.appFeatureManager.addFeatureView(result)
            }
            loadConfigCompleted()
        }

        override fun onFailure(failure: Exception?) {
            loadedConfigError(failure as Exception)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the manifest application is not a RenrotixApplication.
        renrotixApplication = application as RenrotixApplication
        dialogBuilder = AlertDialog.Builder(this)
    }

    /**
     * Behaviors are applied in insertion order, and any added after this call are not applied
     * until setUpBase is called again.
     */
    protected fun setUpBase() {

        for (behavior in behaviors) {
            behavior.apply()
        }
    }

    protected fun addBehavior(behavior: Behavior) {
        behaviors.add(behavior)
    }

    protected fun addBehaviors(mBehaviors: List<Behavior>) {
        behaviors.addAll(mBehaviors)
    }

    /**
     * The list is not cleared, so calling setUpBase later applies the same behaviors again.
     */
    protected fun removeBehaviors() {
        for (behavior in behaviors) {
            behavior.exit()
        }
    }

    fun navigation(): Navigation {
        return renrotixApplication.navigation
    }

    /**
     * A null from buildAnalytics throws before mEngines is checked, and an empty engine array
     * passes. Because loadConfig runs synchronously, one of the subclass hooks has already run by
     * the time startConfig returns.
     */
    protected fun startConfig(mAppInfo: MAppInfo, mStorageInjection: MStorageInjection, mEngines: Array<AnalyticsEngine>?, mCustomFont : Boolean = false) {

        val mAnalytcs = (this.buildAnalytics())
            ?: throw Exception("Analytics engines required")

        mEngines ?: throw Exception("Analytics wrapper required")

        for (engine in mEngines) {
            mAnalytcs.addAEngine(engine)
        }

        renrotixApplication.setUp(
            mAppInfo,
            mStorageInjection,
            MWrapperTracker.getInstance(),
            mAnalytcs,
            MWrapperLog.getInstance(), mCustomFont)

        renrotixApplication.mTracker.logEvent(
            MWrapperTracker.SELECT_CONTENT,
            null, viewName(), null)

        loadConfig(AppConfigProcess(this, "appConfig.json"), operationCallback)
    }

    protected abstract fun buildAnalytics() : MAnalytics?

    protected abstract fun loadConfigCompleted()

    protected abstract fun loadedConfigError(e: Exception)


    /**
     * Exactly one callback fires per call. A thrown exception is rewrapped keeping only its
     * message, a null list becomes a failure with a fixed message, and any other list, even an
     * empty one, goes to onResult.
     */
    private fun loadConfig(callable: AppConfigProcess, callback: OperationCallback<FeatureView>) {

        var mutableList: List<FeatureView>? = null

        try {
            mutableList = callable.call()
        } catch (e: Exception) {
            callback.onFailure(Exception(e.message))
            return
        }

        if (mutableList == null) {
            callback.onFailure(Exception("Ocurri\u00f3 un error"))
            return
        }

        callback.onResult(mutableList)
    }

    /**
     * The single shared builder keeps settings between calls. A null negativeName clears the
     * negative button, but a null positiveName leaves whatever positive button an earlier call
     * set.
     */
    protected fun showBaseDialog(
        title: String,
        message: String?,
        positiveName: String?,
        okListener: DialogInterface.OnClickListener?,
        negativeName: String?,
        cancelListener: DialogInterface.OnClickListener?,
        cancelable: Boolean = false
    ) {

        // Return immediately if an activity from the dialog parent was finished, before dialog opening
        if (isFinishing) {
            return
        }

        // Configure the dialog builder
        dialogBuilder.setTitle(title)
        dialogBuilder.setMessage(message)
        dialogBuilder.setCancelable(cancelable)

        // Add action buttons
        if (negativeName != null)
            dialogBuilder.setNegativeButton(negativeName, cancelListener)
        else
            dialogBuilder.setNegativeButton(null as CharSequence?, null)

        if (positiveName != null)
            dialogBuilder.setPositiveButton(positiveName, okListener)

        // Show alert dialog
        dialogBuilder.show()
    }

    /**
     * Reports the current screen under the fixed view name from viewName.
     */
    protected fun simpleTracking() {
        (application as RenrotixApplication).mTracker.currentScreen(activity = this, screenName = viewName())
    }

    /**
     * This method is not open, so every subclass reports the same constant name.
     */
    protected fun viewName(): String {
        return DEFAULT_VIEW_NAME
    }


    protected fun registerOperation(operation: MLifecycleOperation) {
        mLifecycleOperations.add(operation)
    }

    /**
     * Only the first equal entry is removed, so an operation registered twice keeps receiving
     * callbacks once more; an unknown operation is ignored.
     */
    protected fun unRegisterOperation(operation: MLifecycleOperation) {
        if (!mLifecycleOperations.contains(operation)) {
            return
        }
        mLifecycleOperations.remove(operation)
    }

    override fun onPause() {
        super.onPause()
        // Operations are notified in registration order after the framework call, and registering
        // or unregistering from inside these callbacks would make the ArrayList iterator throw
        // ConcurrentModificationException.
        for (operation in mLifecycleOperations) {
            operation.onPauseView()
        }
    }

    override fun onResume() {
        super.onResume()
        for (operation in mLifecycleOperations) {
            operation.onResumeView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        for (operation in mLifecycleOperations) {
            operation.onDestroyView()
        }
    }

    companion object {
        private const val DEFAULT_VIEW_NAME = "Renrotix Splash View"
    }

}
