package com.renrotix.v3.modules.mdashboard.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.mcoreui.ui.dashboard.MBottomNavigation
import com.renrotix.v3.mcoreui.ui.dashboard.MenuColorState
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixBaseFragment
import com.renrotix.v3.modules.mdashboard.R

/**
 * Representa la clase que cargará los fragments correspondientes por cada opción de BottomNavigation
 * La información del menú es creado por medio de Bottom Navigation View desde la clase que hereda esta
 * clase
 */
abstract class MDashboardCustomNavActivity: RenrotixVMActivity<ViewModel>(), BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Colección de todos los fragmentos que serán usados por la vista correspondiente
     */
    protected var viewBottomNavMap: MutableMap<MenuItem, RenrotixBaseFragment> = mutableMapOf()
    /**
     * This has the same role as viewBottomNavMap, but the keys are the Views of the custom
     * navigation.
     */
    protected var viewCustomBottomNavMap: MutableMap<View, RenrotixBaseFragment> = mutableMapOf()

    /***
     * Si este item es seteado como true entonces se navegará entre fragmentes por medio de mSwitchFragmentWithState()
     */
    protected var optimizeNavigation:Boolean = false
        set(value) {
            // The value is stored and mirrored into mNavigationByState, which navigation decisions read.
            field = value
            this.mNavigationByState = value
        }

    private var mNavigationByState = false

    /**
     * Método del cual se utilizará para poder cargar la configuración de los controles necesarios para
     * la navegación
     */
    abstract fun setupCustomBottomNavigation()

    /**
     * Método que cuando se selecciona un item del BottomNavigation se logra navegar entre fragmentos
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        switchFragment(menuItem)
        // Returning true lets BottomNavigationView show the tapped item as selected.
        return true
    }

    /**
     * Método principal de la clase
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mdashboard_custom_nav)
    }

    /**
     * Método que ejecuta la navegacion
     */
    private fun navigateToFragment(fragment: RenrotixBaseFragment?) {
        // In state mode fragments are hidden and shown. Otherwise they are replaced inside
        // flayContainer.
        if (mNavigationByState) mSwitchFragmentWithState(supportFragmentManager, fragment, R.id.flayContainer)
        else if (!mNavigationByState) mSwitchFragment(supportFragmentManager, fragment, R.id.flayContainer)
    }

    /**
     * Método para ejecutar la navegación por items del BottomNavigation
     */
    protected fun switchFragment(menuItem: MenuItem) {
        // An item missing from this map gives null, and no navigation happens.
        navigateToFragment(viewBottomNavMap[menuItem])
    }

    /**
     * Método para ejecutar la navegación por vistas de la navegación custom
     */
    protected fun switchFragmentWithCustomNav(view: View) {
        navigateToFragment(viewCustomBottomNavMap[view])
    }

    /**
     * Método para la configuración del BottomNavigation
     * El item icon es seleccionado
     *
     * @param mBottomNavigation Control de Bottom Navigation
     * @param colorNormal color hexadecimal del item MenuIcon sin selección
     * @param colorChecked color hexadecimal del item MenuIcon con selección
     */
    protected fun setupBottomNavigation(mBottomNavigation: MBottomNavigation,
                                        colorNormal:String,
                                        colorChecked:String) {
        mBottomNavigation.enableShiftingMode(false)
        mBottomNavigation.enableItemShiftingMode(false)
        mBottomNavigation.setTextVisibility(false)
        // The tint list is built from two hex colours, one for unchecked items and one for checked
        // items.
        mBottomNavigation.itemIconTintList = MenuColorState().selectorText(colorNormal, colorChecked)
        // Taps are routed to onNavigationItemSelected, which always returns true.
        mBottomNavigation.setOnNavigationItemSelectedListener(this)
    }

    /***
     * Método para cargar un item como seleccionado normalmente el 0
     * @param menuItem item que será seleccionado por default
     */
    protected fun selectDefaultItemNav(menuItem: MenuItem) {
        if (mNavigationByState) {
            // In state mode the first fragment is added through loadFirstFragment, because the
            // state-based switch does nothing while mCurrentFragment is null.
            mLoadFirstFragmentWithState(supportFragmentManager, R.id.flayContainer, viewBottomNavMap[menuItem])
        } else {
            switchFragment(menuItem)
        }
    }

    /***
     * Método para cargar item como seleccionado en la navegación custom
     * @param view view que será seleccionado por default
     */
    protected fun selectDefaultItemCustomNav(view: View) {
        // In state mode the first fragment is added through loadFirstFragment, as in
        // selectDefaultItemNav.
        if (mNavigationByState) {
            mLoadFirstFragmentWithState(supportFragmentManager, R.id.flayContainer, viewCustomBottomNavMap[view])
        } else {
            switchFragmentWithCustomNav(view)
        }
    }

    /**
     * Método utilizado para agregar una vista bajo los Fragment
     * Esta vista se colocará en el contenedor de navegación
     */
    protected fun addFooter(view: View) {

        /* Especificar tamaño de la vista */
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        /* Añadir vista debajo de los fragments */
        val viewById = findViewById<FrameLayout>(R.id.flayNavigation)
        // The footer fills flayNavigation. Each call stacks another child in the FrameLayout.
        viewById.addView(view)
    }

}
