/*
 * Shows benefits in a two-column grid and reuses itself for a second level. On a normal launch it
 * reads a BenefitCategory, shows only its idgroup 1 entries and keeps the idgroup 2 entries aside.
 * Tapping an item with id 100 relaunches this activity with the kept entries as a SubBeneficio;
 * tapping any other item opens the detail screen. setupExtras must run before setupUI, because
 * setupUI picks its list from the flag it sets.
 */
package com.renrotix.spsa.start.otherbenefits.ui

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager

import com.renrotix.spsa.start.otherbenefits.R
import com.renrotix.spsa.start.otherbenefits.model.Benefit
import com.renrotix.spsa.start.otherbenefits.model.BenefitCategory
import com.renrotix.spsa.start.otherbenefits.model.SubBeneficio
import com.renrotix.spsa.start.otherbenefits.ui.adapter.OtherBenefitsAdapter
import com.renrotix.v3.mcoreui.ui.recyclerview.GridItemDecoration
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

import kotlinx.android.synthetic.main.activity_other_benefits_landing.*

class OtherBenefitsLandingActivity: SPSABaseActivity<ViewModel>() {

    private var isSubbeneficios = false
    // Set only when isSubbeneficios is true; reading it on the category path throws, because it
    // stays uninitialized.
    private lateinit var mSubBeneficio: SubBeneficio
    // Starts as an empty instance so the field always holds a value, and the category path
    // replaces it in setupExtras.
    private var mBenefitCategory = BenefitCategory()

    private var lsitOthers: List<Benefit> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_other_benefits_landing)

        setupExtras()

        enableBackButton()
        setActionBarTitleColor(viewName())

        setupUI()

        // Tracker
        analytics()?.sendEvent("Otros Beneficios", "Ingresar", "Ingresar otros beneficios", "1")
    }

    override fun viewName() = "Otros Beneficios"

    private fun setupExtras(){
        // A missing flag and missing extras both count as false, which sends the screen down the
        // category path.
        isSubbeneficios = intent?.extras?.getBoolean(ARG_SUB_BENEFICIO, false) ?: false

        // Whichever branch runs, its cast throws if the matching extra is missing.
        if(isSubbeneficios){
            mSubBeneficio = intent?.extras?.getSerializable(ARG_SUB_BENEFICIO_DATA) as SubBeneficio
        } else {
            mBenefitCategory = intent?.extras?.getSerializable(ARG_SUB_BENEFICIO_CATEGORY) as BenefitCategory
        }
    }

    private fun setupUI(){
        rvOtherBenefits.layoutManager = GridLayoutManager(this, 2)

        rvOtherBenefits.addItemDecoration(GridItemDecoration(ITEM_MARGIN, 2))
        rvOtherBenefits.isNestedScrollingEnabled = false

        if(isSubbeneficios)
            mSubBeneficio.subBeneficio?.let { loadData(it) }
        else
            mBenefitCategory.descuentos?.let { filterData(it) }

    }

    // For example, entries with idgroup 1, 2, 1, 3 give two shown items and one kept for the
    // second level; any other idgroup is dropped.
    private fun filterData(data: List<Benefit>){
        val listPrincipal = data.filter { it.idgroup == 1 }
        lsitOthers = data.filter { it.idgroup == 2 }
        loadData(listPrincipal)
    }

    private fun loadData(data: List<Benefit>){
        rvOtherBenefits.adapter = OtherBenefitsAdapter(data) {
            // On a second-level screen lsitOthers is never filled, so an id 100 item there opens a
            // level with no items.
            if(it.id != 100) {
                try{
                    val bundle = Bundle()
                    bundle.putSerializable(OtherBenefitsDetailActivity.ARG_OTHER_BENEFITS, it)
                    navigation()?.goToActivity(
                            this,
                            bundle,
                            OtherBenefitsDetailActivity::class.java,
                            false)
                } catch (e: Exception){

                }
            } else {

                try{
                    val bundle = Bundle()
                    bundle.putBoolean(ARG_SUB_BENEFICIO, true)
                    bundle.putSerializable(ARG_SUB_BENEFICIO_DATA, SubBeneficio(lsitOthers))
                    navigation()?.goToActivity(
                            this,
                            bundle,
                            OtherBenefitsLandingActivity::class.java,
                            false)
                } catch (e: Exception){

                }
            }
        }
    }

    companion object {
        const val ARG_SUB_BENEFICIO = "arg_sub_beneficio"
        const val ARG_SUB_BENEFICIO_DATA = "arg_sub_beneficio_data"
        const val ARG_SUB_BENEFICIO_CATEGORY = "arg_sub_beneficio_category"
        const val ITEM_MARGIN = 50
    }

}
