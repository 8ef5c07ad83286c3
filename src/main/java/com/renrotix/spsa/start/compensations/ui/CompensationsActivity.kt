/*
 * Lists the compensation notices of the user's company and opens a detail screen when one is
 * tapped. onCreate builds the view model from the shared repository before setUpUI, which wires
 * LiveData observers and then starts the fetch; the fetched company list is narrowed to the entry
 * whose id matches the plan's company id, stored in mCompensationCompany, and bound to the
 * RecyclerView. The click handler reads from that same field, so tap positions map onto the list
 * that was bound.
 */
package com.renrotix.spsa.start.compensations.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrotix.spsa.start.compensations.R
import com.renrotix.spsa.start.compensations.data.CompensantionsEntity
import com.renrotix.spsa.start.compensations.data.CompensationCompany
import com.renrotix.spsa.start.compensations.data.Injector
import com.renrotix.spsa.start.compensations.ui.adapter.CompensationsRenderer
import com.renrotix.spsa.start.compensations.viewmodel.CompensationViewModel
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_compensations.*

class CompensationsActivity : SPSABaseActivity<CompensationViewModel>() {

    private var mCompensationCompany = CompensationCompany()

    override fun viewName(): String = "Compensaciones"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setUpUI, since the observers and the fetch all go through mViewModel.
        mViewModel = CompensationViewModel(Injector.provideCompensationRepository())
        setContentView(R.layout.activity_compensations)
        setUpUI()
        setEvents()

        analytics()?.sendEvent(
            "Compensaciones"
            , "Ingresar"
            , "Ingresar compensaciones"
            , "1"
        )
    }

    private fun setUpUI(){
        enableBackButton()
        setActionBarTitleColor(viewName())

        rviCompensation.layoutManager = LinearLayoutManager(this)

        mViewModel?.retrieveCompensation?.observe(this, Observer {
            it?.let { data ->
                loadCompensation(data)
            }
        })

        mViewModel?.onMessageError?.observe(this, Observer {
            it?.let { messageError ->
                showMessage(messageError)
            }
        })

        // A null value leaves the progress bar unchanged; only an explicit true or false toggles
        // it.
        mViewModel?.isViewLoading?.observe(this, Observer {
            when{
                it == true -> pbarCompensantions.visibility = View.VISIBLE
                it == false ->  pbarCompensantions.visibility = View.GONE
            }
        })

        // The fetch starts only after all three observers are attached.
        mViewModel?.onGetCompensation()
    }

    private fun setEvents(){
        rviCompensation?.addOnItemTouchListener(
            RecyclerTouchListener(
                this,
                rviCompensation,
                object : RecyclerClickListener {
                    override fun onClick(
                        view: View,
                        position: Int
                    ) {
                        // Reads the same list handed to the adapter, so position indexes the
                        // tapped row; before any load it is empty and taps are ignored.
                        val data = mCompensationCompany.data
                        if(data != null && data.isNotEmpty()){
                            val compensantionsEntity = data[position]
                            gotoCompensationDetail(compensantionsEntity)
                        }
                    }

                    override fun onLongClick(
                        view: View,
                        position: Int
                    ) {
                    }
                }
            )
        )
    }

    private fun gotoCompensationDetail(compensation: CompensantionsEntity){
        val bundle = Bundle()
        bundle.putSerializable("COMPENSATION", compensation)
        try {
            navigation()?.goToActivity(
                this
                , bundle
                , CompensationDetailsActivity::class.java
                , false
            )
        } catch (e: Exception) {
            // Navigation failures are only logged; the user stays on the list.
            e.printStackTrace()
        }
    }


    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun loadCompensation(
        listCompany: List<CompensationCompany>
    ) {
        // Keeps the last company whose id equals the plan's company id; with no match the field
        // keeps its previous value, which starts as an empty company, so the list shows no rows.
        val userPlan = sp.healthPlan()
        listCompany.forEach {
            if (it.id_empresa == userPlan?.idempresa)
                mCompensationCompany = it
        }

        // The builder maps CompensantionsEntity items to CompensationsRenderer, so each entry of
        // the chosen company's data list is drawn by that renderer.
        val compensationsRenderer = CompensationsRenderer()
        val renderBuilder = RendererBuilder<Any>()
            .withPrototype(compensationsRenderer)
            .bind(
                CompensantionsEntity::class.java,
                CompensationsRenderer::class.java
            )
        rviCompensation?.adapter =
            RVRendererAdapter(renderBuilder, mCompensationCompany.data)

    }
}
