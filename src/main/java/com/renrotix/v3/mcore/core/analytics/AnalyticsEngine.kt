/*
 * Declares an analytics backend contract: setup, category and action events, parent-linked events,
 * and user, content, action and custom logging calls.
 */
package com.renrotix.v3.mcore.core.analytics

interface AnalyticsEngine {

    fun setUp()

    fun sendEvent(category:String, action:String, label:String? = "", value:String? = "1")

    fun sendEventParent(category:String?, action:String?, parent: String?)

    /**
     * The empty default body lets implementers skip module reporting entirely.
     */
    fun sendModule(functionality:String){

    }

    fun logUserAction(userId: String, action: String, value: String)

    fun logContentView(name: String, id: String, contentType: String?, attributes: Map<String, String>?)

    fun logAction(action: String, value: String?)

    fun logCustom(event: String, attributes: Map<String, String>)

}
