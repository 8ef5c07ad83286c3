/*
 * Configures the process when it starts. onCreate enables vector drawables from resources.
 * buildAnalytics supplies MAnalyticsWrapper. setupLibraries starts Flurry and then calls
 * startConfig with the app info, the data injection instance, the tracker and log wrappers, and
 * four analytics engines. A config failure is shown as a short toast, and completion triggers
 * nothing.
 */
package com.renrotix.v3.tomas

import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import com.flurry.android.FlurryAgent
import com.renrotix.tools.analytics.MAnalyticsWrapper
import com.renrotix.tools.analytics.engines.FirebaseAE
import com.renrotix.tools.analytics.engines.FlurryAE
import com.renrotix.tools.analytics.engines.GoogleAE
import com.renrotix.tools.analytics.engines.RenrotixAE
import com.renrotix.v3.mcore.core.RenrotixApplication
import com.renrotix.v3.mcore.core.analytics.AnalyticsEngine
import com.renrotix.v3.mcore.core.analytics.MAnalytics
import com.renrotix.v3.mcore.core.config.MAppInfo
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcoreui.ui.analytics.MWrapperTracker
import com.renrotix.v3.mcoreui.ui.logging.MWrapperLog

class WLApplication: RenrotixApplication() {
    override fun onCreate() {
        super.onCreate()
        // This is set in Application.onCreate, so it applies before any activity inflates
        // resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun buildAnalytics(): MAnalytics {
        return MAnalyticsWrapper()
    }

    override fun loadedConfigError(exception: Exception) {
        // The toast uses the application context because no activity is involved.
        Toast.makeText(this, exception.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * This is left empty, so a successful config load has no follow-up here.
     */
    override fun loadConfigCompleted() {
    }

    override fun setupLibraries() {
        // Flurry is initialized before startConfig receives the FlurryAE engine.
        FlurryAgent.Builder().withLogEnabled(true).build(this, "FLURRY_API_KEY")
        setUpAppConfig()
    }

    private fun setUpAppConfig() {
        // All four engines are passed to startConfig together, in this order.
        val engines = arrayOf<AnalyticsEngine>(
                GoogleAE(this, R.xml.global_tracker),
                FirebaseAE(applicationContext),
                FlurryAE(),
                RenrotixAE()
        )
        // MAppInfo holds fixed app values, and the other arguments are the shared MDataInjection
        // instance, fresh tracker and log wrappers, and the engines array.
        startConfig(MAppInfo(
                "com.example.store.app", 2,
                "https://api.example/app/", " GA_TRACKING_ID", 0),
                MDataInjection.instance(),
                MWrapperTracker(),
                MWrapperLog(),
                engines)
    }
}
