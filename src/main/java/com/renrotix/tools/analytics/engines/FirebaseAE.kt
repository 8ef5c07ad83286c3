/*
 * Maps the engine calls onto Firebase Analytics. Content views become SELECT_CONTENT events, and
 * custom and categorised events become named events with string parameters. Actions become user
 * properties. sendEventParent does nothing here, and sendModule is left to the interface default.
 */
package com.renrotix.tools.analytics.engines

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrotix.v3.mcore.core.analytics.AnalyticsEngine

class FirebaseAE(context: Context) : AnalyticsEngine {

    private val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun sendModule(functionality: String) {
        super.sendModule(functionality)
    }

    override fun logContentView(name: String, id: String, contentType: String?, attributes: Map<String, String>?) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id)
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        // Attributes are put after the fixed keys, so an attribute with the same key, such as
        // "cd", replaces the earlier value in the Bundle.
        params.putString("cd", name)
        if(attributes != null) {
            for (entry in attributes.entries) {
                params.putString(entry.key, entry.value)
            }
        }
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    /**
     * Stores the value as a user property named after the action, rather than logging an event;
     * the property then applies to later events.
     */
    override fun logAction(action: String, value: String?) {
        mFirebaseAnalytics.setUserProperty(action, value)
    }

    override fun logCustom(event: String, attributes: Map<String, String>) {
        val params = Bundle()
        for (entry in attributes.entries) {
            params.putString(entry.key, entry.value)
        }
        mFirebaseAnalytics.logEvent(event, params)
    }

    /**
     * Sets the Firebase user id and also copies it into a "uid" user property before recording the
     * action as a property.
     */
    override fun logUserAction(userId: String, action: String, value: String) {
        mFirebaseAnalytics.setUserId(userId)
        mFirebaseAnalytics.setUserProperty("uid", userId)
        mFirebaseAnalytics.setUserProperty(action, value)
    }

    override fun sendEvent(category: String, action: String, label: String?, value: String?) {
        val params = Bundle()
        params.putString("action", action)
        params.putString("category", category)
        params.putString("label", label)
        // The value argument is not read; every hit carries 1 here.
        params.putInt(FirebaseAnalytics.Param.VALUE, 1)
        mFirebaseAnalytics.logEvent("renrotix_event", params)
    }

    override fun setUp() {
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    override fun sendEventParent(category: String?, action: String?, parent: String?) {
    }
}
