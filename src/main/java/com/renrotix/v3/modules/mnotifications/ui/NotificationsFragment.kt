/*
 * Shows the user's notifications in a list, marks an item as read on its first tap and sends each
 * tap with a data_send payload on to a feature, a web link or a news item. On every resume the
 * fragment first asks one provider for the stored read-status record and splits its
 * comma-separated ids into a list. It then asks a second provider for the notifications and counts
 * those whose id is not in that list as unread. A first tap on an unread item adds its id, lowers
 * the counter reported to the host and sends the whole id list back through a third provider. The
 * host activity must implement NotificationsListener: onAttach enforces this and onDetach clears
 * the reference.
 */
package com.renrotix.v3.modules.mnotifications.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixVMFragment
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.modules.mnotifications.R
import com.renrotix.v3.modules.mnotifications.adapter.NotificationsAdapter
import com.renrotix.v3.modules.mnotifications.data.MNotificationRestProvider
import com.renrotix.v3.modules.mnotifications.data.MNotificationStatusRestProvider
import com.renrotix.v3.modules.mnotifications.data.MUpdateNotificationStatusRestProvider
import com.renrotix.v3.modules.mnotifications.data.Notification
import com.renrotix.v3.modules.mnotifications.data.NotificationStatus
import com.renrotix.v3.modules.mnotifications.util.MNotificationAction
import com.renrotix.v3.modules.mnotifications.util.NotificationsListener

import kotlinx.android.synthetic.main.fragment_notifications.*

class NotificationsFragment : RenrotixVMFragment<ViewModel>() {
    // Both flags are read once from the arguments in onCreate and passed to the adapter; each
    // stays false when there are no arguments or the key is absent.
    private var timeEnable = false
    private var changeColorIcon = false

    internal lateinit var adapter: NotificationsAdapter

    internal lateinit var provider: MNotificationRestProvider
    private lateinit var providerStatus: MNotificationStatusRestProvider
    internal lateinit var updNotificationStatus: MUpdateNotificationStatusRestProvider

    // Set in loadRemoteData once the status request returns a list. The click path that reads its
    // idreg only runs for positions below notifications.size, and notifications is filled only
    // after this field is set.
    internal lateinit var notificationStatusObj: NotificationStatus
    // Last list received from the server; taps and the unread count both read the statusInter
    // flags on these items.
    internal var notifications: List<Notification> = emptyList()
    // Ids already read, held as strings. It starts empty and is replaced only when the stored
    // string is not empty, so a reload with an empty stored string keeps the previous entries.
    internal var notificationsStatus: MutableList<String> = mutableListOf()

    private lateinit var linearLayoutManager: LinearLayoutManager
    internal var notificationsListener: NotificationsListener? = null
    // Unread total reported to the listener; it is recomputed on each load and lowered by one on
    // each first tap of an unread item.
    internal var count = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timeEnable = arguments?.getBoolean("MTIME_ENABLE") ?: false
        changeColorIcon = arguments?.getBoolean("MCOLOR_ICON_ENABLE") ?: false

        provider = MNotificationRestProvider()
        providerStatus = MNotificationStatusRestProvider()
        updNotificationStatus = MUpdateNotificationStatusRestProvider()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_notifications, container, false)

    // The list is set up here, after onCreateView has inflated the layout, so the synthetic view
    // references exist; onResume runs later and relies on the adapter created here.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecycler()
    }

    private fun setupRecycler() {
        linearLayoutManager = LinearLayoutManager(activity)
        rviNotifications.layoutManager = linearLayoutManager
        // The adapter starts empty, and content arrives only through adapter.update after a load.
        val mValues: MutableList<Notification> = mutableListOf()
        adapter = NotificationsAdapter(mValues, timeEnable, changeColorIcon)
        rviNotifications.adapter = adapter
        rviNotifications.addOnItemTouchListener(
            RecyclerTouchListener(
                activity,
                rviNotifications,
                object : RecyclerClickListener {
                    override fun onClick(view: View, position: Int) {
                        // Taps past the end of the adapter's own list do nothing at all.
                        val noti = if (position < adapter.notifications.size) adapter.notifications[position] else null
                        noti?.let {
                            // A second bound on the fragment's list, which is the one whose
                            // statusInter flag is checked and changed.
                            if (position < (notifications.size)) {
                                // First tap on an unread notification marks it as read
                                if (!notifications[position].statusInter!!) {
                                    count -= 1
                                    notificationsListener?.updateNotificationCounter(count)
                                    // No duplicate check is needed here, because only items with
                                    // statusInter false reach this line and the flag is set right
                                    // after.
                                    notificationsStatus.add("${noti.idnotificacion}")
                                    noti.statusInter = true
                                    adapter.update(notifications)
                                    // Read ids are sent back as a comma-separated list
                                    var notStr = ""
                                    notificationsStatus.forEach {
                                        notStr += it
                                        // The comma goes after every id but the last. For example,
                                        // ["4","7","9"] becomes "4,7,9" with no trailing comma.
                                        if (notificationsStatus.size - 1 != notificationsStatus.indexOf(it)) {
                                            notStr += ","
                                        }
                                    }

                                    // The full list of read ids is sent each time, not only the id
                                    // that was just tapped.
                                    updNotificationStatus.notifications(
                                        notificationStatusObj.idreg,
                                        notStr,
                                        object : MDataCallBack {
                                            // A failed update only shows a toast, skipped once
                                            // the fragment is detached; the read flag and counter
                                            // already changed locally stay as they are.
                                            override fun onDataError(e: Exception) {
                                                activity?.let {
                                                    Toast.makeText(
                                                        it,
                                                        "Error ${e.message}",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            }

                                            // Nothing is left to do on success, because the read
                                            // flag, the counter and the adapter were updated
                                            // before the request.
                                            override fun onDataSuccess(obj: Any?) {

                                            }
                                        })
                                }
                            }
                            // Navigation runs on every tap whose item has a payload, read or
                            // unread. A null action is replaced by MNotificationAction.DEFAULT's
                            // action before matching, and values that match none of the three
                            // branches do nothing.
                            noti.data_send?.let {
                                when (it.action ?: MNotificationAction.DEFAULT.action) {
                                    MNotificationAction.FEATURE.action -> {
                                        notificationsListener?.goToFeatureByFunctionality(it.idfuncionalidad)
                                    }

                                    MNotificationAction.VIEW.action -> {
                                        // A VIEW action with a null url does nothing, while an
                                        // empty url reaches goToLink and shows a toast.
                                        it.url?.let {
                                            goToLink(it)
                                        }
                                    }

                                    MNotificationAction.NEWS.action -> {
                                        notificationsListener?.goToNewsDetail(it.idnoticia)
                                    }
                                    else -> {}
                                }
                            }

                        }
                    }

                    override fun onLongClick(view: View?, position: Int) {

                    }


                }
            )
        )
    }

    // An empty url shows the "Próximamente" toast instead of opening a page, and any exception
    // thrown while opening the page shows the same toast.
    internal fun goToLink(url: String) {
        try {
            if (url.isNotEmpty()) Intent().mOpenWebPage(url, requireActivity())
            else Toast.makeText(requireActivity(), "Próximamente", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(requireActivity(), "Próximamente", Toast.LENGTH_SHORT).show()
        }
    }

    // Only the two read requests are cancelled here. A status update already sent can still
    // finish, and its error toast is skipped once the activity is gone.
    override fun onPause() {
        super.onPause()
        provider.cancelOperation()
        providerStatus.cancelOperation()
    }

    override fun onResume() {
        super.onResume()
        // The adapter is cleared and the data requested again on every return to the foreground,
        // so the unread count is always rebuilt from the server.
        adapter.reset()
        loadRemoteData()
    }

    private fun loadRemoteData() {
        // The progress bar is shown, and both the list and the empty view hidden, only when the
        // progress bar view exists.
        pb?.let {
            it.visibility = View.VISIBLE
            rviNotifications?.visibility = View.GONE
            textViewEmpty?.visibility = View.GONE
        }
        // This catch only covers exceptions thrown while starting the request; failures delivered
        // later go to the onDataError callbacks.
        try {
            providerStatus.notifications(object : MDataCallBack {
                override fun onDataError(exce: Exception) {
                    pb?.visibility = View.GONE
                    Toast.makeText(requireActivity(), "Error ${exce.message}", Toast.LENGTH_SHORT).show()
                }

                override fun onDataSuccess(objList: Any?) {
                    // The safe cast gives null when the result is not a list, and nothing more is
                    // requested then.
                    val notifiList = objList as? MutableList<NotificationStatus>

                    // Only the first entry is used. A user with no stored record gets an empty one
                    // (idreg -1), so the notifications are still requested and all count as unread.
                    if (notifiList != null) {
                        notificationStatusObj = notifiList.getOrNull(0) ?: NotificationStatus()

                        // Splitting an empty string gives [""], so this check skips an empty
                        // stored value. For example, "3,5" becomes ["3","5"].
                        if (notificationStatusObj.notifications_status.split(",")[0] != "") {
                            notificationsStatus =
                                notificationStatusObj.notifications_status.split(",")
                                    .toMutableList()
                        }

                        provider.notifications(object : MDataCallBack {
                            override fun onDataError(exce: Exception) {
                                pb?.visibility = View.GONE
                                Toast.makeText(requireContext(), "Error ${exce.message}", Toast.LENGTH_SHORT)
                                    .show()
                            }

                            override fun onDataSuccess(objList: Any?) {
                                pb?.visibility = View.GONE
                                // A result that is not a list leaves the progress bar hidden and
                                // shows neither the list nor the empty view.
                                if (objList is List<*>) {
                                    notifications = objList as List<Notification>
                                    if (notifications.isNotEmpty()) {
                                        adapter.update(notifications)
                                        textViewEmpty.visibility = View.GONE
                                        rviNotifications.visibility = View.VISIBLE

                                        // Unread count: ids not yet in the read list
                                        count = 0
                                        // With no read ids, every notification counts as unread;
                                        // for example, five items give a count of 5.
                                        if (notificationsStatus.isEmpty()) {
                                            count = notifications.size

                                        } else {
                                            for (item in notifications) {
                                                if (!notificationsStatus.contains("${item.idnotificacion}")) {
                                                    count++
                                                } else {
                                                    // Items already in the read list are flagged, so a
                                                    // later tap on them does not lower the count again.
                                                    notifications[notifications.indexOf(item)].statusInter =
                                                        true
                                                }
                                            }
                                        }
                                        notificationsListener?.updateNotificationCounter(count)
                                    } else {
                                        // An empty result shows the empty view and resets the
                                        // host's counter to zero.
                                        empty()
                                        notificationsListener?.updateNotificationCounter(0)
                                    }
                                }
                            }
                        })
                    }
                }
            })
        } catch (e: Exception) {
            Toast.makeText(requireActivity(), "Ocurrió un error ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    internal fun empty() {
        textViewEmpty.visibility = View.VISIBLE
        rviNotifications.visibility = View.GONE
    }

    // Attaching to a host that does not implement NotificationsListener fails at once with a
    // RuntimeException.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NotificationsListener) notificationsListener = context
        else throw RuntimeException("$context must implement NotificationsListener")
    }

    override fun onDetach() {
        super.onDetach()
        notificationsListener = null
    }

    // This name is also used as the title text in both header variants.
    override fun viewFragmentName(): String = "Notificaciones"

    // Shows the title and the given image over a transparent header background.
    override fun showCustomHeaderImage(headerImage: Int) {
        textViewNotificationsTitle.visibility = View.VISIBLE
        imageViewHeader.visibility = View.VISIBLE
        imageViewHeader.setImageResource(headerImage)
        textViewNotificationsTitle.text = viewFragmentName()
        frameLayoutNotificationsHeader.setBackgroundColor(Color.TRANSPARENT)
        frameLayoutNotificationsHeader.visibility = View.VISIBLE
    }

    // Shows the header with the title only, keeping the header's existing background.
    override fun showCustomHeader() {
        frameLayoutNotificationsHeader.visibility = View.VISIBLE
        textViewNotificationsTitle.text = viewFragmentName()
    }

    companion object {
        val TAG: String = NotificationsFragment::class.java.simpleName
        const val NOTIFICATIONS_DATA = "notificationsData.json"

        /**
         * No arguments are set here, so timeEnable and changeColorIcon both stay false.
         */
        fun newInstance() = NotificationsFragment()
    }
}
