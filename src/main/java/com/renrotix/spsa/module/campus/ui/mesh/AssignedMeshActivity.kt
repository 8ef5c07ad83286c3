/*
 * Shows the assigned-mesh screen. onCreate builds the view model and inflates the layout. setupUI
 * then registers LiveData observers, binds two legend lists, requests the mesh and logs the visit.
 * When retrieveMesh emits, loadData fills the header image, description, tinted button, linkified
 * contact text and both legend lists. The button stays hidden until data arrives and then opens
 * SeeMeshActivity; errors show as toasts, and isViewLoading drives the progress bar.
 */
package com.renrotix.spsa.module.campus.ui.mesh

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.ui.adapter.MeshLegendAdapter
import com.renrotix.spsa.module.campus.viewmodel.CampusSPSAViewModel
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.ext.mShowMessageToast
import com.renrotix.v3.tomas.mcommons.model.SPSAMesh
import com.renrotix.v3.tomas.mcommons.model.SPSAMeshLegendDetail
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mcommons.util.SPSALogAction
import kotlinx.android.synthetic.main.activity_assigned_mesh.*

class AssignedMeshActivity : SPSABaseActivity<CampusSPSAViewModel>() {

    // Both adapters are assigned in setupUI before any data can reach loadData; touching either
    // one earlier throws UninitializedPropertyAccessException.
    private lateinit var mAdapterSchool: MRecyclerViewAdapter<SPSAMeshLegendDetail>
    private lateinit var mAdapterMode: MRecyclerViewAdapter<SPSAMeshLegendDetail>
    // Starts as an empty SPSAMesh and is replaced by each emission in loadData, which then reads
    // only from it.
    private var mSPSAMesh: SPSAMesh = SPSAMesh()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must be set before setupUI(). Every observer and the getMesh() call go
        // through mViewModel?., so without it they would all be skipped without any error.
        mViewModel = CampusSPSAViewModel(
                repository = SPSAInjector.provideCampusSPSARestRepository(),
                repositoryLog = SPSAInjector.provideLogSPSARestRepository()
            )

        // The layout must be inflated before setupUI, since the synthetic views it uses (pb,
        // rvSchool, rvMode, btNext) are looked up in this content view.
        setContentView(R.layout.activity_assigned_mesh)

        setupUI()
        setupEvents()

        analytics()?.sendEvent("Mira tu malla","Ingresar", "Mira tu malla")
    }

    //region SETUP
    private fun setupUI(){

        enableBackButton()

        //Toolbar title customize
        setActionBarTitleColor(viewName()) //widget top

        //region LiveDatas
        mViewModel?.retrieveMesh.let { mesh ->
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
                    // Null emissions are dropped by show?.let, so the bar keeps its last state;
                    // true shows it and false removes it from the layout.
                    when(show){
                        true -> pb.visibility = View.VISIBLE
                        false -> pb.visibility = View.GONE
                    }
                }
            })
        }
        //endregion

        //region Adapters
        mAdapterSchool = MeshLegendAdapter().getAdapter()
        rvSchool.adapter = mAdapterSchool

        mAdapterMode = MeshLegendAdapter().getAdapter()
        rvMode.adapter = mAdapterMode
        //endregion

        mViewModel?.getMesh()

        //region LOG SPSA
        mViewModel?.saveLogSPSA(SPSALogAction.MESH_ASSIGNED.value)
        //endregion
    }

    private fun setupEvents(){
        btNext.setOnClickListener {
            try {
                // If navigation() returns null, nothing happens and no toast appears; only an
                // exception from goToActivity shows the fixed fallback message.
                navigation()?.goToActivity(this, null, SeeMeshActivity::class.java, false)
            }catch (e: Exception){
                e.printStackTrace()
                mShowMessageToast(this, "Próximamente")
            }
        }
    }
    //endregion

    //region Populate UI
    private fun loadData(data: SPSAMesh){
        //region Save data
        mSPSAMesh = data
        //endregion

        //visibility
        btNext.visibility = View.VISIBLE
        //end

        //header image
        DefaultImageLoader().loadImageLoading(ivHeader, pbImgHeader, mSPSAMesh.imagen)
        //end

        //description
        tvDescription.text = mSPSAMesh.descripcion
        //end

        //header button
        btNext.text = mSPSAMesh.boton_titulo
        // Without a color the button keeps its layout background; SRC_IN keeps the drawable's
        // shape and alpha but paints all of it in the given color.
        mSPSAMesh.boton_color?.let {
            btNext.background.setColorFilter(PorterDuffColorFilter(mValidColor(it, this), PorterDuff.Mode.SRC_IN))
        }
        //end

        //contact info
        tvContact.text = mSPSAMesh.contacto

        Linkify.addLinks(tvContact, Linkify.ALL)
        // This second pass links text matching Patterns.PHONE with the tel: scheme, using the
        // standard phone match and transform filters to pick and normalise the numbers.
        Linkify.addLinks(tvContact,
            Patterns.PHONE, "tel:",
            Linkify.sPhoneNumberMatchFilter,
            Linkify.sPhoneNumberTransformFilter)
        // Without LinkMovementMethod the link spans are drawn, but tapping them does nothing.
        tvContact.movementMethod = LinkMovementMethod.getInstance()
        //end

        //region Legend
        mSPSAMesh.leyenda?.forEachIndexed {index, item ->
            when(index){

                //region School
                0 -> {

                    // Position decides the target: entry 0 fills the school title and list, entry
                    // 1 fills the mode ones, and later entries are ignored, so a three-item legend
                    // drops its third item. With fewer than two entries, the missing title and
                    // list stay as the layout sets them.
                    tvTitleSchool.text = item.titulo

                    item.detalle?.let {
                        mAdapterSchool.update(it)
                    }

                }
                //endregion
                1 -> {

                    tvTitleMode.text = item.titulo

                    item.detalle?.let {
                        mAdapterMode.update(it)
                    }

                }

            }
        }
        //endregion

    }
    //endregion

    override fun viewName(): String {
        return "Mira tu malla"
    }
}
