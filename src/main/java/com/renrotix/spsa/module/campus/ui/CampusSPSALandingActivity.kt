/*
 * Runs the campus landing screen with two view models. MHomeHealthViewModel supplies the tappable
 * feature list, and CampusSPSAViewModel supplies the header content. onCreate builds both view
 * models before setupUI wires their observers, sets an empty adapter, asks for campus data, logs
 * the module entry and shows the welcome dialog. When campus data arrives, loadDataCampus fills
 * the header and only then requests the features. The features reach the adapter through
 * featureList. Tapping a row maps its functionality id to a target activity.
 */
package com.renrotix.spsa.module.campus.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.ui.capamania.CapamaniaIntroActivity
import com.renrotix.spsa.module.campus.ui.mesh.AssignedMeshActivity
import com.renrotix.spsa.module.campus.ui.netviv.NetvivLandingActivity
import com.renrotix.spsa.module.campus.viewmodel.CampusSPSAViewModel
import com.renrotix.v3.mcore.domain.model.MFunctionality
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.mcoreui.ui.recyclerview.MViewHolder
import com.renrotix.v3.mcoreui.ui.viewmodel.createFactory
import com.renrotix.v3.modules.mhome.data.MHomeRepository
import com.renrotix.v3.modules.mhome.data.viewmodel.MHomeHealthViewModel
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.ext.mShowMessageToast
import com.renrotix.v3.tomas.mcommons.model.CampusSPSA
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mcommons.util.SPSALogAction
import com.renrotix.v3.tomas.mcommons.util.SPSAMessageDialog

import kotlinx.android.synthetic.main.activity_campus_spsa_landing.*

class CampusSPSALandingActivity : SPSABaseActivity<MHomeHealthViewModel>() {

    // Obtained through ViewModelProvider with a factory, while mViewModel is constructed directly.
    private lateinit var viewModelCampus: CampusSPSAViewModel

    /**
     * [MRecyclerViewAdapter] component reference
     */
    private lateinit var mAdapter: MRecyclerViewAdapter<MFunctionality>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupUI. The observers go through mViewModel with safe calls, so a
        // missing view model would skip them without error.
        mViewModel = MHomeHealthViewModel(MHomeRepository())
        viewModelCampus = ViewModelProvider(
            this,
            CampusSPSAViewModel(
                SPSAInjector.provideCampusSPSARestRepository(),
                SPSAInjector.provideLogSPSARestRepository()
            ).createFactory()
        ).get(CampusSPSAViewModel::class.java)
        setContentView(R.layout.activity_campus_spsa_landing)
        // The layout must be set first, because setupUI touches synthetic views such as pb and rv
        // that resolve against it.
        setupUI()

        analytics()?.sendEvent(viewName(), "Ingresar", "Ingresar campus spsa")
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        // Null emissions are ignored, so the adapter keeps its last list.
        mViewModel?.featureList?.observe(this, Observer {
            it?.let { data -> loadData(data) }
        })
        mViewModel?.onMessageError?.observe(this, Observer {
            it?.let { message -> mShowMessageToast(message) }
        })
        mViewModel?.onViewLoading?.observe(this, Observer {
            // Only an explicit true or false changes the bar; null leaves it as it is.
            if (it == true)
                pb.visibility = View.VISIBLE
            else if (it == false)
                pb.visibility = View.GONE
        })

        viewModelCampus.run {
            retrieveCampus.observe(this@CampusSPSALandingActivity, Observer {
                it?.let { data ->
                    loadDataCampus(data)
                }
            })
            onMessageError.observe(
                this@CampusSPSALandingActivity, Observer {
                    it?.let { message -> mShowMessageToast(message) }
                })
            // This shares pb with the feature observer, so whichever view model posts last decides
            // visibility. A false here hides the bar even if features are still loading.
            isViewLoading.observe(this@CampusSPSALandingActivity, Observer {
                if (it == true)
                    pb.visibility = View.VISIBLE
                else if (it == false)
                    pb.visibility = View.GONE
            })
        }

        // View Adapter
        mAdapter = object :
            MRecyclerViewAdapter<MFunctionality>(emptyList()) {

            override fun getLayoutId(viewType: Int): Int = R.layout.row_campus_spsa_item

            // Each row gets a CampusSPSAViewHolder, which binds itself and routes clicks to
            // action.
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                CampusSPSAViewHolder(view)
        }
        // The adapter starts with an empty list and only fills once featureList emits.
        rv.adapter = mAdapter
        // This starts the chain: campus data arrives, then loadDataCampus requests the features.
        viewModelCampus.getCampus()
        viewModelCampus.saveLogSPSA(SPSALogAction.MODULE_ENTRY_CAMPUS.value)
        // Mostrar Custom Dialog
        if (supportFragmentManager.findFragmentByTag(SPSAMessageDialog.TAG) == null)
        // The tag lookup keeps a second welcome dialog from stacking when the fragment manager
        // already holds one, for example after recreation.
        SPSAMessageDialog().newInstance(
            "al Campus SPSA! Un lugar para capacitarte a través de Weconnect en los cursos asignados de tu escuela. Junt@s aprenderemos y reforzaremos temas para tu desarrollo profesional.",
            "¡Bienvenid@!",
            R.drawable.img_tomas_bien,
            "Aceptar"
        ).show(supportFragmentManager, SPSAMessageDialog.TAG)
    }

    private fun loadDataCampus(campus: CampusSPSA) {
        // Features are requested per campus emission, so each new campus value triggers another
        // feature fetch.
        mViewModel?.retrieveHealthFeatures(121)
        // The header uses the loader that also drives pbImgHeader, while the background image
        // loads without a progress view.
        DefaultImageLoader().loadImageLoading(ivHeader,pbImgHeader,campus.imagen_uno)
        DefaultImageLoader().loadImage(ivBackground,campus.imagen_dos)
        tvTitle.text = campus.descripcion
    }

    private fun loadData(data: List<MFunctionality>) {
        // The adapter gets the whole list in place of the previous rows.
        mAdapter.update(data)
    }

    inner class CampusSPSAViewHolder(val view: View) : MViewHolder(view),
        MViewHolder.Binder<MFunctionality> {

        private val cvItemCampus: CardView = view.findViewById(R.id.cvItemCampus)
        /**
         * The layout's original color is captured once per holder, so a recycled row whose entity
         * has no color is reset instead of keeping the previous row's color.
         */
        private val defaultCardColor = cvItemCampus.cardBackgroundColor
        private val ivCampus: ImageView = view.findViewById(R.id.ivCampus)
        private val tvTitle: TextView = view.findViewById(R.id.tvTitle)

        override fun bind(entity: MFunctionality) {
            tvTitle.text = entity.nombre
            // A non-null hex string is converted through mValidColor; a null color falls back to
            // defaultCardColor.
            entity.color?.let { colorHex -> cvItemCampus.setCardBackgroundColor(colorHex.mValidColor(cvItemCampus.context)) }
                ?: cvItemCampus.setCardBackgroundColor(defaultCardColor)
            DefaultImageLoader().loadImage(ivCampus,entity.img)
            // The listener is replaced on every bind, so a recycled row always acts on the entity
            // it currently shows.
            view.setOnClickListener { action(entity) }
        }
    }

    // Ids outside the four constants match no branch, and the tap does nothing.
    internal fun action(entity: MFunctionality) {
        when (entity.idfuncionalidad) {
            NETVIV -> goToViewDetail(NetvivLandingActivity::class.java)
            WECONNECT -> goToViewDetail(CampusWeConnectActivity::class.java)
            CAPAMANIA -> goToViewDetail(CapamaniaIntroActivity::class.java)
            MESH -> goToViewDetail(AssignedMeshActivity::class.java)
        }
    }

    // If navigation() is null, nothing happens. Any exception from the navigation call is printed
    // and shown to the user as a "Próximamente" toast.
    private fun goToViewDetail(view: Class<*>) {
        try {
            navigation()?.goToActivity(this, null, view, false)
        } catch (e: Exception) {
            e.printStackTrace()
            mShowMessageToast("Próximamente")
        }
    }

    // These values are compared against MFunctionality.idfuncionalidad in action.
    companion object {
        const val WECONNECT = 752
        const val NETVIV = 727
        const val CAPAMANIA = 753
        const val MESH = 754
    }

    override fun viewName(): String = "Campus SPSA"
}
