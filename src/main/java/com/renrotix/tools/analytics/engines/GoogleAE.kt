/*
 * Sends the engine calls to Google Analytics through one lazily created Tracker built from the
 * globalTracker configuration resource. Content views become screen-view hits, while actions,
 * custom events and categorised events become event hits. setUp turns on automatic activity
 * tracking and exception reporting. Values set on the tracker stay on it for later hits, which is
 * why the screen name is cleared and why the uid from logUserAction carries over.
 */
package com.renrotix.tools.analytics.engines

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.renrotix.v3.mcore.core.analytics.AnalyticsEngine

class GoogleAE(val context: Context,
               val globalTracker: Int) : AnalyticsEngine {

    private val sAnalytics: GoogleAnalytics = GoogleAnalytics.getInstance(context)
    private var sTracker: Tracker? = null //GA3

    override fun sendModule(functionality: String) {
        super.sendModule(functionality)

    }

    /* Default Tracker for Google Analytics */
    private fun defaultTracker(): Tracker {
        // The tracker is created on first use and then reused, so every method shares the same
        // tracker and its stored fields.
        if (sTracker == null) {
            sTracker = sAnalytics.newTracker(globalTracker)
        }
        return sTracker?: throw NullPointerException()
    }

    override fun logContentView(name: String, id: String, contentType: String?, attributes: Map<String, String>?) {
        defaultTracker().setScreenName(name)
        defaultTracker().send(HitBuilders.ScreenViewBuilder().build())

        // Cleared so the screen name set above is not attached to hits sent afterwards.
        defaultTracker().setScreenName(null)
    }

    override fun logAction(action: String, value: String?) {
        defaultTracker().send(HitBuilders.EventBuilder()
                .setCategory(action)
                .setAction(value)
                .setLabel(action)
                .build()
        )
    }

    override fun logCustom(event: String, attributes: Map<String, String>) {
        defaultTracker().send(HitBuilders.EventBuilder()
                .setLabel(event)
                .setAll(attributes)
                .build()
        )
    }

    override fun logUserAction(userId: String, action: String, value: String) {
        // Google Analytics field keys carry a leading &, so key("uid") gives "&uid"; the id stays
        // on the tracker for later hits.
        defaultTracker().set(key("uid"), userId)
        defaultAction(action, value)
    }

    private fun key(keyName: String): String {
        return "&$keyName"
    }

    private fun defaultAction(category: String,
                              action: String) {

        defaultTracker().send(HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .build()
        )
    }

    override fun sendEvent(category: String, action: String, label: String?, value: String?) {
        // The value argument is not read; the hit value is always 1.
        defaultTracker().send(HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .setValue(1)
                .build()
        )
    }

    override fun setUp() {
        defaultTracker()
        defaultTracker().enableAutoActivityTracking(true)
        defaultTracker().enableExceptionReporting(true)
    }

    override fun sendEventParent(category: String?, action: String?, parent: String?) {
    }

}
