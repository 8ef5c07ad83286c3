/*
 * Forwards analytics events and screen names to Firebase Analytics through the MTracker interface,
 * packing the optional item id, name and content type into a Bundle. A single shared instance
 * comes from getInstance. setUp must run with the application before any logging or screen call,
 * because every such call uses the lateinit Firebase handle and throws
 * UninitializedPropertyAccessException until it is set. The companion also re-exposes a few
 * Firebase event names.
 */
package com.renrotix.v3.mcoreui.ui.analytics

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrotix.v3.mcore.core.RenrotixApplication
import com.renrotix.v3.mcore.core.analytics.MTracker

class MWrapperTracker : MTracker {

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Null arguments are stored as null entries under the Firebase item keys.
     */
    private fun buildBundle(id: String?, name: String?, contentType: String?): Bundle {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id)
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        return params
    }

    override fun logEvent(name: String, paramId: String?, paramName: String?, paramContentType: String?) {
        mFirebaseAnalytics.logEvent(name, buildBundle(paramId, paramName, paramContentType))
    }

    /**
     * This shorthand always logs under the select-content event.
     */
    override fun logEvent(id: String?, name: String?, contentType: String?) {
        mFirebaseAnalytics.logEvent(SELECT_CONTENT, buildBundle(id, name, contentType))
    }

    override fun currentScreen(activity: Activity, screenName: String) {
        mFirebaseAnalytics.setCurrentScreen(activity, screenName, null /* class override */)
    }

    override fun setUp(app: RenrotixApplication) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(app)
    }

    companion object {
        private var mInstance: MWrapperTracker? = null

        /**
         * Synchronized so that concurrent first calls create only one instance; this does not call
         * setUp.
         */
        @Synchronized
        fun getInstance(): MWrapperTracker {
            if (mInstance == null) {
                mInstance = MWrapperTracker()
            }

            return mInstance!!
        }

        val SELECT_CONTENT = FirebaseAnalytics.Event.SELECT_CONTENT
        val LOGIN = FirebaseAnalytics.Event.LOGIN
        val SIGN_UP = FirebaseAnalytics.Event.SIGN_UP
        val VIEW_ITEM = FirebaseAnalytics.Event.VIEW_ITEM
        val VIEW_ITEM_LIST = FirebaseAnalytics.Event.VIEW_ITEM_LIST
    }
}
