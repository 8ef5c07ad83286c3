/*
 * Shows a grid of benefit entries for the functionality passed in the launching intent and opens
 * the one the user taps. onCreate reads the extra, then asks the presenter for the list, handing
 * it lambdas for loading, messages, rendering and logout. renderData builds the grid and fills the
 * adapter, and taps map a position back to the adapter's list. The presenter's work is cancelled
 * on pause and requested again on resume if no list was ever rendered.
 */
package com.renrotix.spsa.module.mmybenefits.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager

import com.renrotix.spsa.module.mmybenefits.R
import com.renrotix.spsa.module.mmybenefits.presenter.MyBenefitsPresenter
import com.renrotix.spsa.module.mmybenefits.ui.adapter.MyBenefitsAdapter
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.session.MAccessManager
import com.renrotix.v3.mcore.domain.model.MFunctionality
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mcommons.util.BenefitsHelper

import kotlinx.android.synthetic.main.activity_my_benefits_landing.*

class MyBenefitsLandingActivity : SPSABaseActivity<ViewModel>() {

    lateinit var mFunctionality: MFunctionality
    private val presenter = MyBenefitsPresenter()
    lateinit var adapter: MyBenefitsAdapter

    // The grid is 90 spans wide and a normal item takes 30, so three items share a row.
    val GRID_SPAN = 90
    val ITEM_SPAN = 30

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_my_benefits_landing)
        // setupExtras must run before setupUI, because getMyBenefits needs mFunctionality and does
        // nothing while it is unset.
        setupExtras()
        setupUI()
        setupEvent()
    }

    private fun setupExtras() {
        intent.extras?.run {
            // Read only when the intent carries extras; otherwise mFunctionality stays
            // uninitialized.
            mFunctionality = intent.extras?.getSerializable("FUNCIONALITY") as MFunctionality
        }
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        analytics()?.sendEvent("Beneficios", "Ingresar", "Beneficios")
        getMyBenefits()
    }

    private fun setupEvent() {
        rv.addOnItemTouchListener(
            RecyclerTouchListener(this,
                rv,
                object :
                    RecyclerClickListener {
                    override fun onClick(view: View, position: Int) {
                        // A null from getBenefit means the tap does nothing.
                        getBenefit(position)?.run {
                            goToBenefitSections(this)
                        }
                    }

                    override fun onLongClick(view: View, position: Int) {}
                })
        )
    }

    private fun getBenefit(position: Int): MFunctionality? {
        // The position comes from the touched row of the same list the adapter holds.
        return if (adapter.functionalities.size > 0) {
            adapter.functionalities[position]
        } else null
    }

    private fun goToBenefitSections(functionality: MFunctionality) {
        analytics()?.sendEvent("Beneficios", "Click", functionality.nombre)
        val idfuncionalidad = functionality.idfuncionalidad
        analytics()?.sendModule(idfuncionalidad.toString())
        // When BenefitsHelper has a URL for this id, it is opened and the method returns, so
        // in-app navigation only runs when no URL exists.
        BenefitsHelper.getBenefitUrl(idfuncionalidad)?.run {
            gotoActions(this)
            return
        }
        try {
            navigation()?.goToActivity(this, null, idfuncionalidad, false)
        } catch (e: Exception) {
            // Any exception from navigation shows a short toast instead of crashing.
            Toast.makeText(this, "Próximamente", Toast.LENGTH_SHORT).show()
        }
    }


    private fun gotoActions(url: String) {
        try {
            var intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            // If no app can open the URL, startActivity throws and the exception message is shown.
            Toast.makeText(this, e.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }


    // Each of these returns a lambda that the presenter calls later; pb?. skips the call when the
    // view is gone.
    private fun showMessage() = { it: String? ->
        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
    }

    private fun showLoading(): () -> Unit = {
        pb?.run { visibility = View.VISIBLE }
    }

    private fun hideLoading(): () -> Unit = {
        pb?.run { visibility = View.GONE }
    }

    private var wasPaused = false

    override fun onResume() {
        super.onResume()
        // Requests the list again if it had not arrived before the screen was paused.
        if (wasPaused && !::adapter.isInitialized) {
            getMyBenefits()
        }
        wasPaused = false
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending request; the flag below lets onResume request it again.
        presenter.cancelOperation()
        wasPaused = true
    }


    private fun getMyBenefits() {
        if (::mFunctionality.isInitialized) {
            presenter.getMyBenefits(
                mFunctionality.idfuncionalidad.toString(),
                showLoading(),
                hideLoading(),
                showMessage(),
                renderData(),
                logout()
            )
        }

    }

    private fun logout(): () -> Unit = {
        (MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref).let {
            MAccessManager.removeSession(it)
            navigation()?.goToActivity(
                this,
                null,
                "tomas.choosestore",
                true
            )
        }
    }

    private fun renderData(): (List<MFunctionality>?) -> Unit = { it: List<MFunctionality>? ->
        it?.run {
            val layoutManager =
                GridLayoutManager(
                    this@MyBenefitsLandingActivity,
                    GRID_SPAN
                )
            // The last item takes the whole row, the others a third of it
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The last position spans the full 90. With 4 items, positions 0 to 2 fill one
                    // row and position 3 takes the next. With 5 items, position 3 sits alone on
                    // its row because position 4 wraps.
                    return if (it.size - 1 == position) {
                        GRID_SPAN
                    } else {
                        ITEM_SPAN
                    }
                }
            }

            rv?.run {
                this.layoutManager = layoutManager
                // Inside rv?.run this sets the RecyclerView's own adapter to an empty one; the
                // next line copies it into the activity field.
                adapter =
                    MyBenefitsAdapter(mutableListOf())
            }
            adapter = rv.adapter as MyBenefitsAdapter
            // Fills the adapter with a mutable copy of the received list.
            adapter.update(it.toMutableList())
        }
    }


    override fun viewName(): String {
        // Also used as the action bar title in setupUI.
        return "Beneficios"
    }

}
