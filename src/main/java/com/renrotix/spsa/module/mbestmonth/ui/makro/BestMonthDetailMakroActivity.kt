package com.renrotix.spsa.module.mbestmonth.ui.makro

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.module.mbestmonth.R
import com.renrotix.spsa.module.mbestmonth.models.SPSAMakroStore
import com.renrotix.spsa.module.mbestmonth.models.StoreMakroEmployee
import com.renrotix.spsa.module.mbestmonth.ui.adapters.EmployeeMonthMakroAdapter
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListView
import com.renrotix.v3.mcoreui.ui.extensions.mAutoLink
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

/**
 * @profile  Activity
 * @description Vista de detalle de tienda especifica de Makro
 *
 * En gral lo unico que se hace en este activity es renderizar informacion para un solo objeto tienda.
 */
class BestMonthDetailMakroActivity : SPSABaseActivity<ViewModel>() {
    companion object {
        /**
         * Extra key shared with BestMonthMakroActivity, which puts the selected store under it
         * before starting this screen.
         */
        const val ARG_STORE_MAKRO = "makro_store_arg"
    }

    private lateinit var mFormListView: MFormListView<StoreMakroEmployee>
    private lateinit var adapter: MFormListAdapter<StoreMakroEmployee>
    private var mStoreMakro: SPSAMakroStore = SPSAMakroStore()

    // ======================================== [ Init methods ]  ==================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_best_month_detail_makro)

        // Inicia las variables para pintar la informacion que se requiere
        verifyExtras()
        // Must run after verifyExtras, because setupUI and the analytics event read mStoreMakro,
        // which would otherwise still be the empty default.
        setupUI()
        analytics()?.sendEvent(
            "Mis tiendas Makro",
            "Ingresar",
            mStoreMakro.Tienda
        )
    }

    private fun verifyExtras() {
        // The cast is non-null, so starting this screen without a SPSAMakroStore under
        // ARG_STORE_MAKRO throws here.
        mStoreMakro = intent?.extras?.getSerializable(ARG_STORE_MAKRO) as SPSAMakroStore
    }

    private fun setupUI() {
        // Enable back button
        enableBackButton()
        setActionBarTitleColor(viewName())

        adapter = EmployeeMonthMakroAdapter().getAdapter()
        mFormListView = findViewById(R.id.mFormListViewEmployee)
        // Tapping an employee row does nothing; the third callback only calls hideSwipe.
        mFormListView.build(adapter, {  }, {
            mFormListView.hideSwipe()
        })

        // Carga la imagen de detalle de la tienda
        DefaultImageLoader().loadImageLoading(
            findViewById(R.id.ivStore),
            findViewById(R.id.pbImgStore),
            mStoreMakro.img_detalle
        )
        findViewById<MTextView>(R.id.tvPhone).setText(mStoreMakro.telefono)
        findViewById<MTextView>(R.id.tvDirection).setText(mStoreMakro.direccion)

        // Renderiza informacion de los empleados disponibles
        mFormListView.renderData(mStoreMakro.empleado ?: listOf())
        findViewById<MTextView>(R.id.tvPhone).mAutoLink()
    }

    override fun viewName(): String {
        // Falls back to the generic title when the store has no name.
        return mStoreMakro.Tienda ?: "Mis tiendas"
    }
}
