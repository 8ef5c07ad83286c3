package com.renrotix.v3.modules.mdashboard.ui

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModel
import com.google.android.material.navigation.NavigationView
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.modules.mdashboard.R

/**
 * Representa la clase que cargará los fragments correspondientes por cada opción dentro de la vista de navegación
 * Abstract para que el proyecto lo pueda extender y manejar las vistas de acuerdo a sus especificaciones
 */
abstract class MDashboardDrawerActivity : RenrotixVMActivity<ViewModel>() {

    /***
     * Si este item es seteado como true entonces se navegará entre fragmentes por medio de mSwitchFragmentWithState()
     */
    protected var optimizeNavigation:Boolean = false
        set(value) {
            field = value
            this.mNavigationByState = value
        }

    private var mNavigationByState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)  //debe ser el primero
        setContentView(R.layout.activity_mdashboard_drawer)
        // The toolbar must be installed as the action bar before supportActionBar is used for
        // titles below.
        setSupportActionBar(findViewById<Toolbar>(R.id.mToolbar))

        val navigationView = findViewById<NavigationView>(R.id.mNavigationView)
        navigationView.setNavigationItemSelectedListener(object: NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(it: MenuItem): Boolean {

                // This flips the checked state, so selecting a checked item again unchecks it.
                it.isChecked = !it.isChecked
                findViewById<DrawerLayout>(R.id.mDrawerLayout).closeDrawers()
                // The title follows the tapped item for every id, including dItem03.
                supportActionBar?.title = it.title

                // Only dItem01 and dItem02 navigate. Any other id only closes the drawer and sets
                // the title.
                when (it.itemId) {
                    R.id.dItem01 -> {
                        navigateToFragment(it)
                    }
                    R.id.dItem02 -> {
                        navigateToFragment((it))
                    }
                    R.id.dItem03 -> {
                        // Logout has an empty body, so this item only closes the drawer and
                        // changes the title.
                        logout()
                    }
                }
                // Returning true lets NavigationView display the item as selected.
                return true
            }
        })

        // This is an anonymous subclass with no overrides. It links the toolbar icon to
        // mDrawerLayout with the open and close strings.
        val toggle = object : ActionBarDrawerToggle(
            this,
            findViewById<DrawerLayout>(R.id.mDrawerLayout),
            findViewById<Toolbar>(R.id.mToolbar),
            R.string.openDrawer, R.string.closeDrawer)
        {}
        // As a listener, the toggle keeps its icon in step as the drawer opens and closes.
        findViewById<DrawerLayout>(R.id.mDrawerLayout).addDrawerListener(toggle)
        // This aligns the icon with the drawer's current open or closed state once setup is done.
        toggle.syncState()
    }

    /**
     * Selecciona el primer item del menú
     * Este método en caso de que la propiedad optimizeNavigation sea true llamará a loadFirstFragmentWithState
     * Y en caso contrario únicamente hará la navegación por fragmento
     */
    protected fun selectDefaultItemNav(menuItem: MenuItem) {
        // The title is set even when the item has no mapped fragment.
        supportActionBar?.title = menuItem.title
        // Here the fragment container is mFrameLayout, unlike flayContainer in the custom
        // navigation activity.
        if (mNavigationByState) mLoadFirstFragmentWithState(supportFragmentManager, menuItem, R.id.mFrameLayout)
        else navigateToFragment(menuItem)
    }

    /**
     * Método para obtener la vista que contiene los items de navegación
     */
    protected fun getNavigationView(): NavigationView {
        return this.findViewById<NavigationView>(R.id.mNavigationView)
    }

    /**
     * Método para obtener la vista del ImageView
     */
    protected fun getImageViewFooter(): ImageView {
        return this.findViewById<ImageView>(R.id.mImageViewFooter)
    }

    /**
     * Método utilizado para establecer la vista principal al fragmento seleccionado
     * Este método depende de la propiedad optimizeNavigation, si es verdadera entonces
     * se cargará el fragmento de manera optimizada utilizando mSwitchFragmentWithState(...)
     * En caso contrario se cargará el fragment de la manera tradicional
     *
     * @param menuItem Item de la vista de navegación
     */
    private fun navigateToFragment(menuItem: MenuItem) {
        if (mNavigationByState) mSwitchFragmentWithState(supportFragmentManager, menuItem, R.id.mFrameLayout)
        else if (!mNavigationByState) mSwitchFragment(supportFragmentManager, menuItem, R.id.mFrameLayout)
    }

    /**
     * Cierre de sesión del usuario, sin implementación
     */
    private fun logout() {
    }
}
