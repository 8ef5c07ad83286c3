/*
 * Fans each analytics call out to every engine registered through addAEngine, in the order the
 * engines were added. A single shared instance comes from getInstance. Engines must be registered
 * before calls are made, because nothing is replayed to an engine added later. Both logEvent and
 * logAction reach each engine's logContentView with the same arguments. The other calls,
 * logCustom, sendEvent, sendModule, sendEventParent and setUp, go to the engine method of the same
 * name.
 */
package com.renrotix.tools.analytics

import com.renrotix.v3.mcore.core.analytics.AnalyticsEngine
import com.renrotix.v3.mcore.core.analytics.MAnalytics

class MAnalyticsWrapper : MAnalytics {

    /**
     * Duplicates are not checked, so an engine added twice receives every call twice; there is no
     * way to remove an engine.
     */
    private var aeList: MutableList<AnalyticsEngine> = ArrayList()

    override fun addAEngine(analyticsEngine: AnalyticsEngine) {
        aeList.add(analyticsEngine)
    }

    override fun logEvent(name: String, id: String, contentType: String, attributes: Map<String, String>) {
        aeList.forEach {
            it.logContentView(name, id, contentType, attributes)
        }
    }

    override fun logAction(name: String, id: String, contentType: String, attributes: Map<String, String>) {
        aeList.forEach {
            it.logContentView(name, id, contentType, attributes)
        }
    }

    /**
     * Log Application-Specific Event
     */
    override fun logCustom(event: String, attributes: Map<String, String>) {
        aeList.forEach {
            it.logCustom(event, attributes)
        }
    }

    override fun sendEvent(category: String, action: String, label: String?, value: String?) {
        aeList.forEach {
            it.sendEvent(category, action, label, value)
        }
    }

    override fun sendModule(functionality: String) {
        aeList.forEach {
            it.sendModule(functionality)
        }
    }

    override fun sendEventParent(category: String?, action: String?, parent: String?) {
        aeList.forEach {
            it.sendEventParent(category, action, parent)
        }
    }

    /**
     * Set up
     */
    override fun setUp() {
        aeList.forEach {
            it.setUp()
        }
    }

    companion object {

        // Singleton instance
        private var mInstance: MAnalyticsWrapper? = null

        /**
         * Get singleton instance
         */
        @Synchronized
        fun getInstance(): MAnalyticsWrapper {
            if (mInstance == null) {
                mInstance = MAnalyticsWrapper()
            }
            // This cannot throw, because the field was set just above while holding the same lock.
            return mInstance?: throw NullPointerException()
        }
    }
}
