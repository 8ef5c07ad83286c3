package com.renrotix.v3.tomas.mhome.ui

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.modules.mnotifications.data.MNotificationRestProvider
import com.renrotix.v3.modules.mnotifications.data.Notification
import com.renrotix.v3.modules.mnotifications.data.NotificationStatus

/**
 * Answer of the notifications' read status for the dashboard: keeps the read ids on the activity,
 * then fetches the notifications and shows how many are unread on the bar's badge.
 */
internal class NotificationsCallBack(private val activity: HomeActivity) : MDataCallBack {

    override fun onDataSuccess(obj: Any?) {
        val statusList = obj as? List<*> ?: return
        // A user with no stored record gets an empty one, so every notification counts as unread.
        val status = statusList.firstOrNull() as? NotificationStatus ?: NotificationStatus()
        activity.notificationStatusObj = status
        activity.notificationsStatus = status.notifications_status.split(",").filter { it.isNotEmpty() }
        MNotificationRestProvider().notifications(object : MDataCallBack {
            override fun onDataSuccess(obj: Any?) {
                @Suppress("UNCHECKED_CAST")
                activity.notifications = (obj as? List<Notification>) ?: emptyList()
                activity.updateNotificationCounter(activity.notifications.count {
                    !activity.notificationsStatus.contains("${it.idnotificacion}")
                })
            }

            override fun onDataError(error: Exception) {
                activity.showError(error)
            }
        })
    }

    override fun onDataError(error: Exception) {
        activity.showError(error)
    }
}
