/*
 * Lists the vacancies of a GrowingItem and opens a detail screen for the one tapped. onCreate
 * first reads the optional item from the intent extras, then setUpUi wires the list adapter and
 * fills the header images, description and rows from that item. A tapped row's GrowingVacancy is
 * put into a Bundle under ARG_VACANT, the key VacantDetailActivity reads it back from. The action
 * bar title comes from the item's titulo, with a fixed fallback.
 */
package com.renrotix.spsa.start.growingwiththomas.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.spsa.start.growingwiththomas.ui.adapter.VacantAdapter
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.tomas.mcommons.ext.mShowMessageToast
import com.renrotix.v3.tomas.mcommons.model.GrowingItem
import com.renrotix.v3.tomas.mcommons.model.GrowingVacancy
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_vacant.*

class VacantActivity : SPSABaseActivity<ViewModel>() {

    companion object {
        /**
         * Bundle key shared with VacantDetailActivity, which reads the vacancy under this same
         * name.
         */
        const val ARG_VACANT = "vacant_arg"
    }

    private lateinit var adapter: MFormListAdapter<GrowingVacancy>
    // Stays null when the extra is absent or not a GrowingItem; the screen then keeps an empty
    // list and uses the fallback title.
    private var mGrowingItem: GrowingItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vacant)
        // Must run before setUpUi, because both the title and the list content read mGrowingItem.
        verifyExtras()
        setUpUi()
    }

    /*
     * Verifica si existe los extras del GrowingItem
     */
    private fun verifyExtras() {
        mGrowingItem =
            intent?.extras?.getSerializable("central_administration_arg") as? GrowingItem
    }

    private fun setUpUi() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        // Each row click hands its GrowingVacancy to goToDetail.
        adapter = VacantAdapter().getAdapter { item ->
            goToDetail(item)
        }
        rvVacant.adapter = adapter
        //Manejo de datos en lugar
        mGrowingItem?.let { growingItem ->
            DefaultImageLoader().loadImageLoading(
                mImageView = ivHeader,
                progressBar = pb,
                imageUrl = growingItem.lista_vacante_banner
            )
            // The logo is loaded without a progress bar, unlike the banner above.
            DefaultImageLoader().loadImage(
                mImageView = ivHeader2,
                imageUrl = growingItem.lista_vacante_logo
            )
            tvDescription.text = growingItem.lista_vacante_description
            // A null vacancy list leaves the adapter with no rows.
            growingItem.lista_vacante?.let {
                adapter.update(it)
            }
        }
    }

    private fun goToDetail(item: GrowingVacancy) {
        try {
            val bundle = Bundle()
            bundle.putSerializable(ARG_VACANT, item)
            // When navigation() returns null, the tap does nothing.
            navigation()?.goToActivity(this, bundle, VacantDetailActivity::class.java, false)
        } catch (e: Exception) {
            e.printStackTrace()
            mShowMessageToast(this, "Próximamente")
        }
    }


    override fun viewName(): String {
        // Falls back to the fixed title when either the item or its titulo is null.
        return mGrowingItem?.titulo ?: "Creciendo con Tomás"
    }

}
