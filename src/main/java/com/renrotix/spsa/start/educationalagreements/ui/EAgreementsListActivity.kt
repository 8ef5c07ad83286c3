/*
 * Shows one agreement category's convenios in a two-column grid. onCreate first reads the category
 * from the EDUCATIONALAGREEMENT extra into the lateinit field. Then ui() sets up the grid and
 * title, loadData() attaches the adapter, and an analytics event records the category title.
 * Tapping a cell passes the convenio at that position to StudyCenterActivity.
 */
package com.renrotix.spsa.start.educationalagreements.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import com.renrotix.spsa.start.educationalagreements.R
import com.renrotix.spsa.start.educationalagreements.data.AgreementsCatEntity
import com.renrotix.spsa.start.educationalagreements.data.AgreementsEntity
import com.renrotix.spsa.start.educationalagreements.ui.adapter.AgreementsRenderer
import com.renrotix.spsa.start.educationalagreements.ui.decorations.EAGridDecoration
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.Renderer
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class EAgreementsListActivity : SPSABaseActivity<ViewModel>() {

    /**
     * Set only in extras(); every later step in onCreate reads it, so the screen needs that extra
     * to start.
     */
    private lateinit var agreementCat: AgreementsCatEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eagreements_gallery)
        // Has to come before ui(), loadData() and the analytics call, which all read agreementCat.
        extras()
        ui()
        loadData()

        val nombreArticulo = agreementCat.titulo
        // Sends category Convenios Educativos and action Ingresar, with the category title as the
        // label.
        analytics()
            ?.sendEvent("Convenios Educativos", "Ingresar", nombreArticulo)
    }

    private fun extras() {
        if (intent != null && intent.extras != null) {
            agreementCat = intent.extras?.getSerializable("EDUCATIONALAGREEMENT") as AgreementsCatEntity

        }
    }

    private fun ui() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        // Two columns: with items 0 to 3, items 0 and 1 share the first row and items 2 and 3 the
        // second.
        findViewById<MRecyclerView>(R.id.rviAgreements).layoutManager = GridLayoutManager(this, 2)
        findViewById<MRecyclerView>(R.id.rviAgreements)
            .addItemDecoration(EAGridDecoration(5))
        findViewById<MRecyclerView>(R.id.rviAgreements).addOnItemTouchListener(
            RecyclerTouchListener(this,
                findViewById(R.id.rviAgreements), object : RecyclerClickListener {
                    override fun onClick(view: View?, position: Int) {
                        // The grid shows this same convenios list, so the position picks the
                        // tapped cell; with a null list, taps do nothing.
                        agreementCat.convenios?.let {
                            val agreement = it[position]
                            goToDetails(agreement)
                        }
                    }

                    override fun onLongClick(view: View?, position: Int) {
                    }
                }))
        findViewById<MTextView>(R.id.tviSubLandingTitle).text = agreementCat.titulo
    }

    private fun goToDetails(mStudyCenter: AgreementsEntity) {
        val bundle = Bundle()
        // The tapped convenio goes to StudyCenterActivity as a Serializable under this key.
        bundle.putSerializable("STUDYCENTER", mStudyCenter)

        try {
            navigation()?.goToActivity(this, bundle, StudyCenterActivity::class.java, false)
        } catch (e: Exception) {
        }
    }

    private fun loadData() {
        val convenios = agreementCat.convenios
        findViewById<MRecyclerView>(R.id.rviAgreements).visibility = View.VISIBLE

        // Every AgreementsEntity item in convenios is drawn by AgreementsRenderer, as bound here.
        val builder = RendererBuilder<Any>()
            .withPrototype(AgreementsRenderer() as Renderer<*>?)
            .bind(AgreementsEntity::class.java, AgreementsRenderer::class.java)
        findViewById<MRecyclerView>(R.id.rviAgreements)
            .setAdapter(RVRendererAdapter(builder, convenios))

    }

    override fun viewName(): String {
        return "Convenios Educativos"
    }
}
