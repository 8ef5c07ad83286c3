/*
 * Reports module use to the server and ignores every other engine call. Each sendModule builds a
 * new RenrotixInteractorAE, so the session and plan it sends are read at that moment.
 */
package com.renrotix.tools.analytics.engines

import com.renrotix.tools.analytics.data.RenrotixInteractorAE
import com.renrotix.v3.mcore.core.analytics.AnalyticsEngine

class RenrotixAE : AnalyticsEngine {

    override fun sendModule(functionality: String) {

        val renrotixInteractor = RenrotixInteractorAE()
        // The result callback is empty, so the server's reply, or any failure, is not acted upon.
        renrotixInteractor.sendModule(functionality) {

        }
    }

    override fun logAction(action: String, value: String?) {
    }

    override fun logContentView(name: String, id: String, contentType: String?, attributes: Map<String, String>?) {
    }

    override fun logCustom(event: String, attributes: Map<String, String>) {
    }

    override fun logUserAction(userId: String, action: String, value: String) {
    }

    override fun sendEvent(category: String, action: String, label: String?, value: String?) {
    }

    override fun sendEventParent(category: String?, action: String?, parent: String?) {
    }

    override fun setUp() {
    }
}
