/*
 * Shows the detail screen for one SPSAStore passed in the launching intent under ARG_STORE.
 * onCreate inflates the layout, reads the store from the extras and only then builds the UI, since
 * the title and every view read mSPSAStore. The screen loads the store image, shows phone and
 * address, lists the store's employees and makes the phone text dialable.
 */
package com.renrotix.spsa.module.mbestmonth.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.widget.ProgressBar

import androidx.lifecycle.ViewModel

import com.renrotix.spsa.module.mbestmonth.R
import com.renrotix.spsa.module.mbestmonth.models.SPSAStore
import com.renrotix.spsa.module.mbestmonth.models.StoreEmployee
import com.renrotix.spsa.module.mbestmonth.ui.adapters.EmployeeMonthAdapter
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListView
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class BestMonthDetailActivity: SPSABaseActivity<ViewModel>() {

    private lateinit var adapter: MFormListAdapter<StoreEmployee>
    private lateinit var mFormListView: MFormListView<StoreEmployee>
    /**
     * Starts as an empty SPSAStore so viewName has a value before verifyExtras replaces it.
     */
    private var mSPSAStore = SPSAStore()

    override fun viewName() = mSPSAStore.Tienda ?: "Mis tiendas"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_best_month_detail)
        verifyExtras()
        setupUI()

        analytics()?.sendEvent("Mis tiendas", "Ingresar", mSPSAStore.Tienda)
    }


    private fun verifyExtras() {
        // Expects the SPSAStore that BestMonthLandingActivity.goToDetail puts under ARG_STORE.
        mSPSAStore = intent?.extras?.getSerializable(ARG_STORE) as SPSAStore
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        adapter = EmployeeMonthAdapter().getAdapter()
        mFormListView = findViewById(R.id.mFormListViewEmployee)
        // The item callback is empty, so selecting an employee does nothing; the other callback
        // only calls hideSwipe.
        mFormListView.build(adapter, { }, { mFormListView.hideSwipe() })

        DefaultImageLoader().loadImageLoading(findViewById<MImageView>(R.id.ivStore), findViewById<ProgressBar>(R.id.pbImgStore), mSPSAStore.img_detalle)
        // The anexo is appended only when it is non-empty and not the literal text "null"; e.g.
        // telefono "123" with anexo "45" shows "123 - 45", while anexo "null" shows "123".
        val phone = if(!mSPSAStore.anexo.isNullOrEmpty() && mSPSAStore.anexo != "null"){
            mSPSAStore.telefono + " - " + mSPSAStore.anexo
        }else{
            mSPSAStore.telefono
        }
        findViewById<MTextView>(R.id.tvPhone).text = phone
        findViewById<MTextView>(R.id.tvDirection).text = mSPSAStore.direccion

        mFormListView.renderData(mSPSAStore.empleado ?: listOf())
        // Runs after the text is set because Linkify scans the current text for phone patterns and
        // wraps matches in tel: links; the LinkMovementMethod is what makes those links react to
        // taps.
        Linkify.addLinks(findViewById<MTextView>(R.id.tvPhone), Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
        findViewById<MTextView>(R.id.tvPhone).movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        const val ARG_STORE = "store_arg"
    }

}
