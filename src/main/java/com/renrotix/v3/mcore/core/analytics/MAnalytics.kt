/*
 * Declares a contract that accepts AnalyticsEngine instances through addAEngine and repeats that
 * interface's setup, event and custom-log calls, adding logEvent and logAction with all parameters
 * required.
 */
package com.renrotix.v3.mcore.core.analytics

interface MAnalytics {

    fun setUp()

    fun sendEvent(category:String, action:String, label:String? = "", value:String? = "1")

    fun sendEventParent(category:String?, action:String?, parent: String?)

    fun sendModule(functionality:String){

    }

    fun addAEngine(analyticsEngine: AnalyticsEngine)

    fun logEvent(name: String, id: String, contentType: String, attributes: Map<String, String>)

    fun logAction(name: String, id: String, contentType: String, attributes: Map<String, String>)

    fun logCustom(event: String, attributes: Map<String, String>)

}
