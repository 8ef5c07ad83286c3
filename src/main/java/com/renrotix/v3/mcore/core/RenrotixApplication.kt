/*
 * Base application that wires core services and loads feature configuration. onCreate builds the
 * feature manager and navigation engine, then hands control to the subclass through
 * setupLibraries. The subclass is expected to call startConfig, which builds analytics, attaches
 * engines, stores and initializes the tracker, logger, storage, resources and WL through setUp,
 * then reads "appConfig.json" synchronously. Loaded feature views are added to appFeatureManager
 * before loadConfigCompleted runs, and any error reaches loadedConfigError. The lateinit fields
 * stay unset until setUp runs, and reading them earlier throws.
 */
package com.renrotix.v3.mcore.core

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication

import com.renrotix.v3.mcore.core.analytics.AnalyticsEngine
import com.renrotix.v3.mcore.core.analytics.MAnalytics
import com.renrotix.v3.mcore.core.analytics.MTracker
import com.renrotix.v3.mcore.core.config.AppConfigProcess
import com.renrotix.v3.mcore.core.config.MAppInfo
import com.renrotix.v3.mcore.core.config.MAppResources
import com.renrotix.v3.mcore.core.features.AppFeatureManager
import com.renrotix.v3.mcore.core.features.FeatureManager
import com.renrotix.v3.mcore.core.features.FeatureView
import com.renrotix.v3.mcore.core.logging.MGlobalLog
import com.renrotix.v3.mcore.core.logging.MLog
import com.renrotix.v3.mcore.core.navigation.Navigation
import com.renrotix.v3.mcore.core.navigation.NavigationEngine
import com.renrotix.v3.mcore.core.storage.MStorageInjection
import com.renrotix.v3.mcore.core.task.OperationCallback
import com.renrotix.v3.mcore.core.wl.WL

abstract class RenrotixApplication : MultiDexApplication() {

    lateinit var apiURL: String

    var mAnalytics: MAnalytics? = null
    var mWL: WL? = null

    lateinit var mLog: MLog
    var mIsDebugMode = false

    lateinit var mTracker: MTracker

    protected abstract fun buildAnalytics(): MAnalytics?

    protected abstract fun setupLibraries()
    protected abstract fun loadConfigCompleted()
    protected abstract fun loadedConfigError(e: Exception)

    lateinit var appInfo: MAppInfo
    lateinit var mStorageInjection: MStorageInjection

    override fun onCreate() {
        super.onCreate()
        // Initialize the Navigation engine.
        appFeatureManager = AppFeatureManager()
        // Navigation shares the feature manager that operationCallback fills later, so features
        // loaded from config become visible through it.
        navigation = NavigationEngine(appFeatureManager)

        // Vector Drawable Clients
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Runs after appFeatureManager and navigation exist, so subclass code here may use them.
        setupLibraries()
    }

    /**
     * @param mAppInfo Info Aplicacion V3
     * @param storageInjection Guardado de Informacion
     * @param tracker Crash reporting
     * @param analytics Analytics
     * @param renrotixLog Console Logging
     * @param customFont Font Custom
     * @param debug Is debug app
     */
    fun setUp(mAppInfo: MAppInfo,
              storageInjection: MStorageInjection,
              tracker: MTracker,
              analytics: MAnalytics?,
              renrotixLog: MLog,
              customFont: Boolean = false,
              debug: Boolean = false) {

        // App Info
        this.appInfo = mAppInfo
        this.apiURL = mAppInfo.serverPath

        // Crash reporting and Analytics
        this.mTracker = tracker
        this.mAnalytics = analytics
        this.mStorageInjection = storageInjection
        this.mLog = renrotixLog

        // set up Renrotix Core
        analytics?.setUp()
        // Analytics is set up first, then the tracker, log and storage, each receiving this
        // application.
        this.mTracker.setUp(this)
        this.mLog.setUp(this, debug)
        this.mStorageInjection.setUp(this)
        MAppResources.setup(customFont)

        // WL
        mWL = WL(appInfo.ownerId)

        // Log Listener
        MGlobalLog.getInstance().setUp(this, debug)
    }

    protected fun startConfig(mAppInfo: MAppInfo,
                              mStorageInjection: MStorageInjection,
                              tracker: MTracker,
                              renrotixLog: MLog,
                              mEngines: Array<AnalyticsEngine>?,
                              mCustomFont: Boolean = false,
                              mDebug: Boolean = false) {

        // This local shadows the mAnalytics field, which is only assigned later through setUp.
        val mAnalytics = buildAnalytics()

        //Validar Engines
        mAnalytics?.let { mgAnalytics ->
            mEngines?.let {
                // An empty engine array passes the checks and adds no engines.
                for (engine in it) {
                    mgAnalytics.addAEngine(engine)
                }
            } ?: run  {
                // Reached when buildAnalytics returned a value but mEngines is null, and a null
                // from buildAnalytics goes to the outer branch instead; both cases throw before
                // setUp runs.
                throw Exception("Analytics wrapper required")
            }
        } ?: run  {
            throw Exception("Analytics engines required")
        }

        this.setUp(mAppInfo, mStorageInjection, tracker, mAnalytics, renrotixLog, mCustomFont, mDebug)
        // Set after setUp, so it is still false while setUp's calls run.
        this.mIsDebugMode = mDebug

        // Loader
        loadConfig(AppConfigProcess(this, "appConfig.json"), operationCallback)
    }

    private val operationCallback: OperationCallback<FeatureView> = object : OperationCallback<FeatureView> {
        /**
         * @param result build feature result.
         */
        override fun onResult(result: List<FeatureView>?) {
            // A null result skips adding views but still reports completion.
            result?.let { appFeatureManager.addFeatureView(it) }
            loadConfigCompleted()
        }

        /**
         * @param failure Failure callback.
         */
        override fun onFailure(failure: Exception?) {
            // A null failure is replaced by a generic exception so loadedConfigError always gets a
            // non-null value.
            loadedConfigError(failure ?: Exception("Ocurrió un error"))
        }
    }

    /**
     * @param callable The callable task to perform.
     * @param callback The operation callback that will return the build view on completion or failure cases.
     */
    private fun loadConfig(callable: AppConfigProcess, callback: OperationCallback<FeatureView>){
        var result: List<FeatureView>? = null
        try {
            // Runs on the calling thread and blocks until the config is processed.
            result = callable.call()
        } catch (e: Exception) {
            // Only the message is kept, so the original exception type and stack trace are lost.
            callback.onFailure(Exception(e.message))
            return
        }

        // A null result is reported as a failure, so onResult only ever receives a non-null list.
        result ?: run {
            callback.onFailure(Exception("Ocurrió un error"))
            return
        }

        callback.onResult(result)
    }

    /**
     * Gets file provider authority
     * @return The file provider authority.
     */
    fun fileProvider(): String {
        // For example, an appId of "com.example.app" yields "com.example.app.provider"; this
        // requires setUp to have assigned appInfo first.
        return "${appInfo.appId}.provider"
    }


    /* Navigation engine */

    /** The app feature manager. */
    lateinit var appFeatureManager: FeatureManager

    /** The navigation. */
    lateinit var navigation: Navigation
}
