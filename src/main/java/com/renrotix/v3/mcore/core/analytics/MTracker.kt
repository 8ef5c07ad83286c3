/*
 * Declares a tracker configured from RenrotixApplication that records an Activity's screen name
 * and logs events, optionally under a given event name.
 */
package com.renrotix.v3.mcore.core.analytics

import android.app.Activity

import com.renrotix.v3.mcore.core.RenrotixApplication

interface MTracker {

    fun setUp(app: RenrotixApplication)

    fun currentScreen(activity: Activity, screenName: String)

    fun logEvent(id:String?, name:String?, contentType: String?)

    fun logEvent(name: String, paramId:String?, paramName:String?,paramContentType: String?)
}
