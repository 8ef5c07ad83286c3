/*
 * Reports only categorised events to Flurry, as events whose parameters include a constant Value
 * of "1". Every other engine call is empty here, and sendModule is left to the interface default.
 */
package com.renrotix.tools.analytics.engines

import com.flurry.android.FlurryAgent
import com.renrotix.v3.mcore.core.analytics.AnalyticsEngine

class FlurryAE : AnalyticsEngine {
    override fun sendModule(functionality: String) {
        super.sendModule(functionality)

    }

    override fun sendEvent(category: String, action: String, label: String?, value: String?) {
        FlurryAgent.logEvent(category, mutableMapOf("Action" to action, "Label" to label, "Value" to "1"))
    }

    override fun sendEventParent(category: String?, action: String?, parent: String?) {
        // With parent null and category "home", the event is named "xxx home"; a null action
        // likewise gives Action "xxx" and Label "xxx home".
        FlurryAgent.logEvent(parent?: "xxx $category", mutableMapOf("Action" to (action?: "xxx"), "Label" to (action?: "xxx $category"), "Value" to "1", "Parent" to parent))
    }

    override fun logCustom(event: String, attributes: Map<String, String>) {
    }

    override fun logAction(action: String, value: String?) {
    }

    override fun logContentView(name: String, id: String, contentType: String?, attributes: Map<String, String>?) {
    }

    override fun setUp() {
    }

    override fun logUserAction(userId: String, action: String, value: String) {
    }
}
