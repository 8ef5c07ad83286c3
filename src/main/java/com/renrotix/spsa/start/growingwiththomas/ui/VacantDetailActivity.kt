/*
 * Shows the details of one GrowingVacancy and a list of action buttons for it. verifyExtras reads
 * the vacancy stored under VacantActivity.ARG_VACANT, then setUpUi fills the image and text fields
 * from its detalle_vacante and loads vacante_boton into the adapter. A tapped button is dispatched
 * by its tipo: 4 opens a RulesDialog built from that button, 5 opens its boton_link as a web page,
 * and any other value does nothing.
 */
package com.renrotix.spsa.start.growingwiththomas.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.spsa.start.growingwiththomas.ui.adapter.VacantDetailAdapter
import com.renrotix.spsa.start.growingwiththomas.ui.dialogs.RulesDialog
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.tomas.mcommons.model.GrowingVacancy
import com.renrotix.v3.tomas.mcommons.model.GrowingVacancyButton
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_vacant_detail.*

class VacantDetailActivity : SPSABaseActivity<ViewModel>() {

    // Created in setUpUi; each button click is routed to goToDetail.
    private lateinit var adapter: MFormListAdapter<GrowingVacancyButton>
    // Null when the extra is absent or not a GrowingVacancy; the fields then keep their layout
    // contents and the title falls back.
    private var mGrowingVacancy: GrowingVacancy? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vacant_detail)
        // Must run before setUpUi, which reads mGrowingVacancy for the title and all fields.
        verifyExtras()
        setUpUi()
    }

    /*
     * Verifica si existe los extras del GrowingVacancy
     */
    private fun verifyExtras() {
        mGrowingVacancy =
            intent?.extras?.getSerializable(VacantActivity.ARG_VACANT) as? GrowingVacancy
    }

    private fun setUpUi() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        adapter = VacantDetailAdapter().getAdapter { item ->
            goToDetail(item)
        }
        rvButton.adapter = adapter
        //Manejo de datos en lugar
        mGrowingVacancy?.let { growingVacancy ->
            DefaultImageLoader().loadImageLoading(
                mImageView = ivImg,
                progressBar = pbImg,
                imageUrl = growingVacancy.detalle_vacante?.vacante_img
            )
            // When detalle_vacante is null, each of these fields is set to null and shows empty.
            tvPost.text = growingVacancy.detalle_vacante?.vacante_puesto
            tvAddress.text = growingVacancy.detalle_vacante?.vacante_direccion
            tvManagement.text = growingVacancy.detalle_vacante?.vacante_gerencia
            tvDate.text = growingVacancy.detalle_vacante?.vacante_fecha_limite
            tvRecruiter.text = growingVacancy.detalle_vacante?.vacante_reclutador

            // A null button list leaves the adapter with no rows.
            growingVacancy.detalle_vacante?.vacante_boton?.let {
                adapter.update(it)
            }
        }
    }

    private fun goToDetail(item: GrowingVacancyButton) {
        // For example, a button with tipo 4 shows its rules dialog under RulesDialog.TAG, tipo 5
        // opens boton_link, and tipo 3 is ignored.
        when (item.tipo) {
            4 -> {
                RulesDialog().newInstance(item).show(supportFragmentManager, RulesDialog.TAG)
            }
            5 -> {
                mOpenWebPage(item.boton_link)
            }
        }
    }


    override fun viewName(): String {
        // Falls back to the fixed title when either the vacancy or its titulo is null.
        return mGrowingVacancy?.titulo ?: "Creciendo con Tomás"
    }

}
