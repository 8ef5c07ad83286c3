/*
 * Callbacks for opening a feature or news item and updating a counter.
 */
package com.renrotix.v3.modules.mnotifications.util

interface NotificationsListener{
    fun goToFeatureByFunctionality(functionality: Int?)
    fun goToNewsDetail(idNew: Int?)
    fun updateNotificationCounter(counter: Int)
}
