/*
 * Shows the assigned-mesh detail. onCreate builds the view model and layout. setupUI then observes
 * retrieveMeshDetail, errors and loading state, binds two lists, requests the detail and logs the
 * visit. loadData reveals the container, lists and button, sets the position text, legend image
 * and button tint, and hands the same grafico list to both adapters, so one dataset appears in two
 * layouts. The button opens SendCurriculumMeshActivity.
 */
package com.renrotix.spsa.module.campus.ui.mesh

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.ui.adapter.MeshDetailAdapter
import com.renrotix.spsa.module.campus.ui.adapter.MeshGraphicAdapter
import com.renrotix.spsa.module.campus.viewmodel.CampusSPSAViewModel
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.ext.mShowMessageToast
import com.renrotix.v3.tomas.mcommons.model.SPSAMeshDetail
import com.renrotix.v3.tomas.mcommons.model.SPSAMeshGraphic
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mcommons.util.SPSALogAction
import kotlinx.android.synthetic.main.activity_see_mesh.*

class SeeMeshActivity : SPSABaseActivity<CampusSPSAViewModel>() {

    private lateinit var mAdapterGraphic: MRecyclerViewAdapter<SPSAMeshGraphic>
    // Holds the same SPSAMeshGraphic items as mAdapterGraphic but renders them through
    // MeshDetailAdapter; both are set in setupUI before loadData can run.
    private lateinit var mAdapter: MRecyclerViewAdapter<SPSAMeshGraphic>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is set before setupUI(), because the observers and getMeshDetail() are
        // reached only through mViewModel?.
        mViewModel = CampusSPSAViewModel(
                repository = SPSAInjector.provideCampusSPSARestRepository(),
                repositoryLog = SPSAInjector.provideLogSPSARestRepository()
            )

        // Inflated before setupUI because the synthetic views pb, rvData and rvMeshGraphic are
        // looked up in this layout.
        setContentView(R.layout.activity_see_mesh)

        setupUI()
        setupEvents()

        analytics()?.sendEvent("Mira tu malla","Ingresar", "Mira tu malla asignada")
    }

    //region SETUP
    private fun setupUI(){

        enableBackButton()

        //Toolbar title customize
        setActionBarTitleColor(viewName()) //widget top

        //region LiveDatas
        mViewModel?.retrieveMeshDetail.let { mesh ->
            mesh?.observe(this, androidx.lifecycle.Observer { data ->
                data?.let { loadData(it) }
            })
        }

        mViewModel?.onMessageError.let { message ->
            message?.observe(this, androidx.lifecycle.Observer { text ->
                text?.let { mShowMessageToast(this, it) }
            })
        }

        mViewModel?.isViewLoading.let { visible ->
            visible?.observe(this, androidx.lifecycle.Observer { show ->
                show?.let {
                    // Null emissions are ignored, which leaves the progress bar as it was.
                    when(show){
                        true -> pb.visibility = View.VISIBLE
                        false -> pb.visibility = View.GONE
                    }
                }
            })
        }
        //endregion

        //region Adapters
        mAdapter = MeshDetailAdapter().getAdapter()
        rvData.adapter = mAdapter

        mAdapterGraphic = MeshGraphicAdapter().getAdapter()
        rvMeshGraphic.adapter = mAdapterGraphic
        //endregion

        mViewModel?.getMeshDetail()

        //region LOG SPSA
        mViewModel?.saveLogSPSA(SPSALogAction.SEE_MESH_ASSIGNED.value)
        //endregion
    }

    private fun setupEvents(){

        btGoSendMesh.setOnClickListener {

            try {
                // A null navigation() skips navigation silently; only an exception from
                // goToActivity leads to the fallback toast.
                navigation()?.goToActivity(this, null, SendCurriculumMeshActivity::class.java, false)
            }catch (e: Exception){
                e.printStackTrace()
                mShowMessageToast(this, "Próximamente")
            }

        }

    }
    //endregion

    //region Populate UI
    private fun loadData(data: SPSAMeshDetail){
        //region Views
        //container
        linearLayout.visibility = View.VISIBLE
        // Made visible on every emission, and nothing in this file hides them again, so a later
        // emission with a null grafico still shows both lists, just unchanged.
        rvMeshGraphic.visibility = View.VISIBLE
        rvData.visibility = View.VISIBLE

        btGoSendMesh.visibility = View.VISIBLE
        //end

        //position
        tvPosition.text = data.puesto
        //end

        //img legend header
        DefaultImageLoader().loadImage(ivLegend, data.imagen)
        //end

        //header button
        btGoSendMesh.text = data.boton_titulo
        data.boton_color?.let {
            // A null boton_color keeps the layout background; otherwise SRC_IN recolours the whole
            // drawable while keeping its shape.
            btGoSendMesh.background.setColorFilter(PorterDuffColorFilter(mValidColor(it, this), PorterDuff.Mode.SRC_IN))
        }
        //endregion

        //region DATA
        data.grafico?.let {
            // Both adapters receive the same list. For example, four grafico items give four rows
            // in rvData and four in rvMeshGraphic, and a null grafico updates neither.
            mAdapter.update(it)
            mAdapterGraphic.update(it)
        }
        //endregion


    }
    //endregion

    override fun viewName(): String {
        // Also used as the toolbar title through setActionBarTitleColor in setupUI.
        return "Mira tu malla asignada"
    }
}
