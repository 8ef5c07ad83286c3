/*
 * Shows the Eureka landing screen: four fixed, colored menu tiles, each of which opens a screen, a
 * dialog or a web page. In onCreate the view model is built, the layout is set, the LiveData
 * observers are attached and then the Eureka data is requested. The tiles appear only once that
 * data arrives and is cached in mSPSEureka. Taps are routed by tile id, and most routes read the
 * cached data. Navigation errors are caught and printed, not rethrown.
 */
package com.renrotix.spsa.module.meureka.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.meureka.R
import com.renrotix.spsa.module.meureka.model.EurekaMenu
import com.renrotix.spsa.module.meureka.utils.SPSAMessageDefaultDialog
import com.renrotix.spsa.module.meureka.viewmodel.EurekaViewModel
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.mcoreui.ui.recyclerview.MViewHolder
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.model.SPSEureka
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_eureka_landing.*
import kotlinx.android.synthetic.main.row_spsa_eureka.view.*

class EurekaLandingActivity : SPSABaseActivity<EurekaViewModel>() {

    // Latest non-null value from retrieveEureka; while it is null, tiles 1, 2 and 4 ignore taps.
    private var mSPSEureka: SPSEureka? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before setupUI, because every observer is attached through mViewModel?.
        // and would be skipped silently if it were null.
        mViewModel = EurekaViewModel(SPSAInjector.provideEurekaRepository())
        setContentView(R.layout.activity_eureka_landing)
        setupUI()

        analytics()?.sendEvent("Eureka", "Ingresar", "Ingresar Eureka", "1")
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        rvEureka.adapter = adapter
        // The list stays empty until the first non-null value; each later emission refills it with
        // the same four tiles.
        mViewModel?.retrieveEureka?.observe(this, Observer {
            it?.let {
                mSPSEureka = it
                adapter.update(getData())
            }
        })

        mViewModel?.onMessageError?.observe(this, Observer {
            it?.let { showMessage(it) }
        })

        mViewModel?.isViewLoading?.observe(this, Observer {
            when (it) {
                // A null value matches neither branch, so the progress bar keeps its current
                // visibility.
                true -> pb?.visibility = View.VISIBLE
                false -> pb?.visibility = View.GONE
            }
        })

        // Swallow clicks while the loading overlay is shown
        pb.setOnClickListener {  }
        // The fetch is started only after all three observers are attached.
        mViewModel?.onGetEureka()
    }

    private fun getData(): List<EurekaMenu> {
        return listOf(
            EurekaMenu(1, "Bases del concurso", "#38be78"),
            EurekaMenu(2, "Vota aquí por tu proyecto favorito", "#c754ff"),
            EurekaMenu(3, "Registra tu idea aquí", "#eb8b3d"),
            EurekaMenu(4, "Revisa tips, videos y herramientas", "#ed5565")
        )
    }

    // Property initializers run at construction, before onCreate, so this adapter already exists
    // when setupUI assigns it to the list.
    private val adapter = object : MRecyclerViewAdapter<EurekaMenu>(emptyList()) {
        override fun getLayoutId(viewType: Int): Int = R.layout.row_spsa_eureka

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return EurekaViewHolder(view)
        }
    }

    inner class EurekaViewHolder(view: View) : MViewHolder(view), MViewHolder.Binder<EurekaMenu> {
        private val cvContent = view.cvContent
        private val tvName = view.tvName

        override fun bind(entity: EurekaMenu) {
            tvName.text = entity.name
            val color = entity.color
            cvContent.setCardBackgroundColor(color.mValidColor(cvContent.context))
            cvContent.setOnClickListener { goToDetail(entity) }
        }


    }

    private fun goToDetail(entity: EurekaMenu) {
        val bundle = Bundle()
        // The ids match the ones built in getData; any other id does nothing.
        when (entity.id) {
            1 -> {
                mSPSEureka?.let {
                    bundle.putSerializable(ARG_EUREKA_DETAIL, it.bases )
                    goToActivity(CourseBasesActivity::class.java, bundle)
                }

            }
            2 -> {
                mSPSEureka?.let {
                    val activo = it.proyectos?.activo
                    // Voting opens only when proyectos.activo is exactly 1; a null proyectos, a
                    // null activo or any other value shows the "coming soon" dialog instead.
                    if (activo != null && activo == 1) {
                        goToActivity(CategoryActivity::class.java, null)
                    } else {
                        SPSAMessageDefaultDialog().newInstance(
                            "Eureka",
                            "¡Próximamente podrás votar por tus proyectos favoritos! "
                        )
                            .show(supportFragmentManager, SPSAMessageDefaultDialog.TAG)
                    }
                }
            }
            3 -> {
                goToActivity(RegisterIdeaActivity::class.java, null)
            }
            4 -> {
                mSPSEureka?.let {
                    mOpenWebPage(it.tips?.link)
                }
            }
        }
    }

    private fun goToActivity(target: Class<*>, bundle: Bundle?) {
        // When navigation() returns null nothing happens; any exception thrown while navigating is
        // printed, and the user stays on this screen.
        try {
            navigation()?.goToActivity(
                this,
                bundle,
                target,
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun viewName(): String = "Eureka"


    private fun showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    companion object {
        // Key under which tile 1 puts the bases object into the bundle for CourseBasesActivity.
        const val ARG_EUREKA_DETAIL = "eureka_detail_arg"
    }
}
