/*
 * Runs the app's main screen: a five-item bottom navigation bar swaps fragments kept in the
 * fragment manager by tag, and the toolbar title and settings icon change to match the selected
 * tab. On the profile tab a settings panel with a log out action opens and closes with a circular
 * reveal. onCreate reads launch extras, which may route to another screen, then builds the views
 * and restores or shows the home tab. It also asks for notification status through a callback that
 * holds this activity; the unread count then drives a badge on one navigation item. setupUI must
 * run before the other setup steps, because they use the views it looks up.
 */
package com.renrotix.v3.tomas.mhome.ui

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renrotix.v3.mcoreui.ui.dashboard.MBottomNavigation
import com.renrotix.v3.mcoreui.ui.dashboard.MenuColorState
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.modules.mnotifications.data.MNotificationRestProvider
import com.renrotix.v3.modules.mnotifications.data.MNotificationStatusRestProvider
import com.renrotix.v3.modules.mnotifications.data.Notification
import com.renrotix.v3.modules.mnotifications.data.NotificationStatus
import com.renrotix.v3.modules.mnotifications.util.NotificationsListener
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mhome.R
import com.renrotix.v3.tomas.mhome.util.BottomNavigationPosition
import com.renrotix.v3.tomas.mhome.util.createFragment
import com.renrotix.v3.tomas.mhome.util.findNavigationPositionById
import com.renrotix.v3.tomas.mhome.util.tag
import com.renrotix.v3.tomas.mnews.ui.NewsDetailActivity
import com.renrotix.v3.modules.mnews.data.SNewEntity

/**
 * Serves as the bottom bar's item listener and the notifications listener; the overrides further
 * down are the entry points those interfaces expose.
 */
class HomeActivity : SPSABaseActivity<ViewModel>(), HomeListener,
        BottomNavigationView.OnNavigationItemSelectedListener, NotificationsListener {


    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores navPosition.id;
         * restoreSaveInstanceState reads it back.
         */
        const val KEY_POSITION = "keyPosition"

        fun makeIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java)
        }
    }

    override fun viewName(): String = "Inicio"

    private lateinit var toolbar: Toolbar
    private lateinit var bottomNavigation: MBottomNavigation
    private lateinit var badge: View
    private lateinit var itemView: BottomNavigationItemView

    /**
     * The current tab. It starts at HOME, changes on every item selection and on restore, and is
     * saved across recreation.
     */
    private var navPosition: BottomNavigationPosition = BottomNavigationPosition.HOME

    /**
     * Both values are set only by extras() and stay null when the intent carries no extras bundle.
     */
    private var action: Int? = null
    private var idfuncionalidad: Int? = null

    private lateinit var provider: MNotificationRestProvider
    private lateinit var providerStatus: MNotificationStatusRestProvider
    internal lateinit var notificationStatusObj: NotificationStatus

    internal var notifications: List<Notification> = emptyList()
    internal var notificationsStatus: List<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // extras runs before the views are set up and may start another screen, but the rest of
        // onCreate still runs afterwards.
        extras()
        setupUI()
        setupNavigation()
        setuEvents()
        // initFragment comes after setupUI because updateToolbar, on the restore path, uses the
        // toolbar views that setupUI prepared.
        initFragment(savedInstanceState)
        analytics()?.sendEvent("Home", "Ingresar home", "Home")
        provider = MNotificationRestProvider()
        providerStatus = MNotificationStatusRestProvider()
        getNotificaciones()
        // The badge is inflated with attachToRoot false, so it has no parent yet; showBadge adds
        // it to this item view only when needed.
        itemView = bottomNavigation.findViewById(R.id.item04)

        val notificationBadge = LayoutInflater.from(applicationContext).inflate(R.layout.notification_badge, bottomNavigation, false)
        badge = notificationBadge



    }

    /**
     * The request is handed to providerStatus with a callback bound to this activity; only
     * exceptions thrown while starting the request reach the catch here.
     */
    private fun getNotificaciones() {
        try {
            val callback = NotificationsCallBack(this)
            providerStatus.notifications(callback)
        } catch (ex: Exception) {
            showError(ex)
        }
    }

    /**
     * The toast text includes the exception's toString, so it shows both its class and its
     * message.
     */
    internal fun showError(ex: Exception) {
        Toast.makeText(this, "Ocurrió un error $ex", Toast.LENGTH_SHORT).show()
    }

    private fun setupUI() {
        bottomNavigation = findViewById(R.id.bnavHome)
        toolbar = findViewById(R.id.tbarHome)

        setSupportActionBar(toolbar)

        findViewById<MTextView>(R.id.tviToolbarTitle)
                .text = getString(R.string.title_home_start)

        findViewById<ImageView>(R.id.iviToolbarSettings)
                .setOnClickListener { animateSettings() }

        // Log out starts disabled because the settings panel starts hidden; animateSettings
        // switches it on only when the panel is about to open.
        findViewById<MTextView>(R.id.tviSettingsLogOut).isEnabled = false

        // The action bar is hidden at first to match the home tab, which updateToolbar position 0
        // also hides.
        supportActionBar?.hide()

        // The panel background takes the primary colour through a SRC_ATOP filter, and the title,
        // settings icon and log out text take the text colour.
        val colorPrimaryDark = getColorPrimary()
        toolbar.setBackgroundColor(colorPrimaryDark)

        findViewById<RelativeLayout>(R.id.rlayProfileSettings).background
                .setColorFilter(PorterDuffColorFilter(colorPrimaryDark, PorterDuff.Mode.SRC_ATOP))

        val colorGreen = getTextColorPrimary()

        findViewById<MTextView>(R.id.tviToolbarTitle).setTextColor(colorGreen)

        findViewById<ImageView>(R.id.iviToolbarSettings)
                .setColorFilter(colorGreen, PorterDuff.Mode.SRC_ATOP)

        findViewById<MTextView>(R.id.tviSettingsLogOut).setTextColor(colorGreen)
    }

    private fun animateSettings() {
        // The check reads the panel's state before the animation starts: INVISIBLE means the panel
        // is about to open, so log out becomes enabled. If the panel is visible, it is about to
        // close, so log out is disabled.
        findViewById<MTextView>(R.id.tviSettingsLogOut).isEnabled = findViewById<RelativeLayout>(R.id.rlayProfileSettings).visibility == View.INVISIBLE
        // The reveal centre is the settings icon's horizontal midpoint, 30 px above its top. For
        // example, with right 1000 and width 80 the centre is x = 960. The last argument is true
        // when the panel is hidden, which makes the panel open.
        makeEffect(findViewById(R.id.rlayProfileSettings), findViewById<ImageView>(R.id.iviToolbarSettings).right - findViewById<ImageView>(R.id.iviToolbarSettings).width / 2, findViewById<ImageView>(R.id.iviToolbarSettings).top - 30, findViewById<RelativeLayout>(R.id.rlayProfileSettings).visibility == View.INVISIBLE)

    }

    /**
     * When reverse is true, the view grows from radius 0 to full size and is made visible first.
     * When it is false, it shrinks to 0 and a listener handles the view once it ends. The radius
     * is the larger side: 600x400 gives 600.
     */
    private fun makeEffect(view: View, x: Int, y: Int, reverse: Boolean) {
        val radius: Int = Math.max(view.width, view.height)

        // On API 21 and up the platform animator is used. Below that, a library animator with a
        // 500 ms duration is used, and its reverse() supplies the shrinking animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (reverse) {
                val animator = ViewAnimationUtils.createCircularReveal(view, x, y, 0f, radius.toFloat())
                // Visibility is set before start so that the growing circle can be seen from the
                // first frame.
                view.visibility = View.VISIBLE
                animator.start()
            } else {
                val animator = ViewAnimationUtils.createCircularReveal(view, x, y, radius.toFloat(), 0f)
                animator.addListener(CircularRevealListener(view))
                animator.start()
            }
        } else {
            val animator = com.renrotix.v3.mcoreui.ui.animation.circularreveal.animation.ViewAnimationUtils.createCircularReveal(view, x, y, 0f, radius.toFloat())
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = 500
            val animator_reverse = animator.reverse()

            if (reverse) {
                view.visibility = View.VISIBLE
                animator.start()
            } else {
                animator_reverse.addListener(SupportCircularRevealListener(view))
                animator_reverse.start()
            }
        }
    }

    private fun setupNavigation() {
        // Five options, indices 0 to 4, match the five positions that updateToolbar and
        // checkSettings handle.
        bottomNavigation.enableOptions(listOf(0, 1, 2, 3, 4))
        bottomNavigation.enableShiftingMode(false)
        bottomNavigation.enableItemShiftingMode(false)
        bottomNavigation.setTextVisibility(false)
        bottomNavigation.itemIconTintList = MenuColorState().selectorText("#a7a7a7", "#e52012")
        // Each tap is routed to onNavigationItemSelected, which switches the fragment and the
        // toolbar.
        bottomNavigation.setOnNavigationItemSelectedListener(this)
    }

    private fun setuEvents() {
        findViewById<MTextView>(R.id.tviSettingsLogOut)
                .setOnClickListener {
                    // The stored session is cleared before navigating to the choosestore route.
                    sp.clearSession()
                    navigation()?.goToActivity(this, null, "tomas.choosestore", true)
                }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_POSITION, navPosition.id)
        super.onSaveInstanceState(outState)
    }

    /**
     * The steps run in order: record the new tab, retitle the toolbar, close the settings panel if
     * needed, then swap the fragment. The result is false when the tab's fragment is already
     * added, such as when the current tab is tapped again.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        navPosition = findNavigationPositionById(item.itemId)
        updateToolbar(navPosition.position)
        checkSettings(navPosition.position)
        return switchFragment(navPosition)
    }

    private fun restoreSaveInstanceState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // If the key is missing, the HOME id is used, so a bundle without it restores the home
            // tab.
            navPosition = findNavigationPositionById(it.getInt(KEY_POSITION, BottomNavigationPosition.HOME.id))
        }
    }

    /**
     * On first launch the home fragment is added. After recreation the fragment manager brings
     * back its own fragments, so only navPosition and the toolbar are restored here.
     */
    private fun initFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            switchFragment(BottomNavigationPosition.HOME)
        } else {
            restoreSaveInstanceState(savedInstanceState)
            updateToolbar(navPosition.position)
        }
    }

    /**
     * Only position 4 shows the settings icon. Leaving it while the panel is visible calls
     * animateSettings, which sees VISIBLE and closes the panel.
     */
    private fun checkSettings(position: Int) {
        if (position != 4) {
            if (findViewById<RelativeLayout>(R.id.rlayProfileSettings).visibility == View.VISIBLE)
                animateSettings()
        }
    }

    /**
     * Positions 0 to 3 use fixed string titles and hide the settings icon. Position 4 shows the
     * profile name and the icon. Only position 0 hides the action bar, and any other value changes
     * nothing.
     */
    private fun updateToolbar(position: Int) {
        when (position) {
            0 -> {
                findViewById<MTextView>(R.id.tviToolbarTitle)
                        .text = getString(R.string.title_home_start)
                findViewById<ImageView>(R.id.iviToolbarSettings)
                        .visibility = View.GONE
                supportActionBar?.hide()
            }
            1 -> {
                findViewById<MTextView>(R.id.tviToolbarTitle)
                        .text = getString(R.string.title_home_search)
                findViewById<ImageView>(R.id.iviToolbarSettings)
                        .visibility = View.GONE
                supportActionBar?.show()
            }
            2 -> {
                findViewById<MTextView>(R.id.tviToolbarTitle)
                        .text = getString(R.string.title_home_plan)
                findViewById<ImageView>(R.id.iviToolbarSettings)
                        .visibility = View.GONE
                supportActionBar?.show()
            }
            3 -> {
                findViewById<MTextView>(R.id.tviToolbarTitle)
                        .text = getString(R.string.title_home_notifications)
                findViewById<ImageView>(R.id.iviToolbarSettings)
                        .visibility = View.GONE
                supportActionBar?.show()
            }
            4 -> {
                findViewById<MTextView>(R.id.tviToolbarTitle).text = profileName
                findViewById<ImageView>(R.id.iviToolbarSettings).visibility = View.VISIBLE
                supportActionBar?.show()
            }
        }
    }

    /**
     * Joins the three capitalized name fields of the stored session with spaces. The result is an
     * empty string when there is no session.
     */
    private val profileName: String
        get() {
            val usuario = sp.session()
            return usuario?.let { "${it.nombres.capitalize()} ${it.ape_paterno.capitalize()} ${it.ape_materno.capitalize()}" }
                    .orEmpty()
        }

    override fun selectBenefits() {
        // Setting selectedItemId on the bar invokes the selection listener, so this takes the same
        // path as a user tap on item03.
        bottomNavigation.selectedItemId = R.id.item03
    }

    /**
     * Looks the fragment up by tag or creates it, detaches whatever is in the container, then
     * attaches the fragment. executePendingTransactions applies these commits right away, so the
     * next isAdded and findFragmentByTag calls see the new state.
     */
    private fun switchFragment(navPosition: BottomNavigationPosition): Boolean {
        val fragment = findFragment(supportFragmentManager, navPosition)

        if (fragment.isAdded) {
            return false
        }

        detachFragment()
        attachFragment(fragment, navPosition.tag)
        supportFragmentManager.executePendingTransactions()

        return true
    }

    private fun findFragment(fragmentManager: FragmentManager, position: BottomNavigationPosition): Fragment {
        // Reusing a detached fragment by its tag keeps its state between tab switches instead of
        // building a new one.
        return fragmentManager.findFragmentByTag(position.tag) ?: position.createFragment()
    }

    private fun detachFragment() {
        // Detaching leaves the fragment in the manager under its tag, which lets findFragment
        // return it later.
        supportFragmentManager.findFragmentById(R.id.container)?.let {
            supportFragmentManager.beginTransaction().detach(it).commit()
        }
    }

    private fun attachFragment(fragment: Fragment, tag: String) {
        // A fragment detached earlier is reattached. A new one is added with its tag so that later
        // lookups find it.
        if (fragment.isDetached) {
            supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .attach(fragment)
                    .commit()
        } else {
            supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(R.id.container, fragment, tag)
                    .commit()
        }
    }

    /**
     * The same inflated badge view is reused each time. Removing it first prevents addView from
     * failing because the view already has a parent.
     */
    fun showBadge(value: String) {
        itemView.removeView(badge) // remove existing badge if exist
        val text = badge.findViewById<TextView>(R.id.badge_text_view)
        text.text = value
        itemView.addView(badge)
    }

    private fun removeBadge() {
        itemView.removeView(badge)
    }

    /**
     * Zero removes the badge, and any other count is shown as its decimal text, for example 12
     * shows "12".
     */
    override fun updateNotificationCounter(counter: Int) {
        if (counter == 0) {
            removeBadge()
        } else {
            showBadge(counter.toString())
        }

    }

    private fun extras() {

        if (intent.extras != null) {
            // getInt returns 0 when a key is absent. So an extras bundle without ACTION gives
            // action 0 and opens nothing. With ACTION 2 and IDFUNCIONALIDAD 5, the second branch
            // calls goToFeatureByFunctionality(5).
            action = intent.extras?.getInt("ACTION")
            idfuncionalidad = intent.extras?.getInt("IDFUNCIONALIDAD")

            // Action 0 opens nothing; otherwise functionality 0 opens the news landing
            if ((action == null || action != 0) && idfuncionalidad != null && idfuncionalidad == 0) {
                navigation()?.goToActivity(this, null, "tomas.news.news.landing", false)
            } else if (action != 0) {
                goToFeatureByFunctionality(idfuncionalidad)
            }
        }

    }

    /**
     * A null functionality does nothing. Any exception thrown by the routing call is caught and
     * shown as the "Próximamente" toast.
     */
    override fun goToFeatureByFunctionality(functionality: Int?) {
        try {
            functionality?.let { navigation()?.goToActivity(this, null, it, false) }
        } catch (e: Exception) {
            Toast.makeText(this, "Próximamente", Toast.LENGTH_SHORT).show()
        }
    }

    override fun goToNewsDetail(idNew: Int?) {
        // The detail screen loads the news by its id.
        val bundle = Bundle()
        // The id is wrapped in an SNewEntity with -1 as its first value and empty or null fields,
        // and passed as a serializable under ENTITY_ID. A routing failure is shown through
        // showError.
        bundle.putSerializable(NewsDetailActivity.ENTITY_ID, SNewEntity(-1, idNew, "", "", "", "", null))
        try {
            navigation()?.goToActivity(this, bundle, "tomas.news.news.detail", false)
        } catch (e: Exception) {
            showError(e)
        }
    }
}
