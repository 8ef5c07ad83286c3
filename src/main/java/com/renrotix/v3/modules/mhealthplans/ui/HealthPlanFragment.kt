/*
 * Shows the provider services from a presenter in a two-column grid and opens the medical centers
 * screen for a tapped service. onCreateView inflates the layout and sets up the grid and its tap
 * listener. onActivityCreated then creates and registers the presenter and passes it callbacks for
 * loading, messages, results and empty results. The render callback replaces provServiceList and
 * builds a new adapter over it, so a tapped position reads the same list the grid shows.
 */
package com.renrotix.v3.modules.mhealthplans.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment
import com.renrotix.v3.mcoreui.ui.recyclerview.MarginDecoration
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.modules.mfaq.ui.adapters.HealthPlanRenderer
import com.renrotix.v3.modules.mhealthplans.data.ProviderServicesPresenter
import com.renrotix.v3.modules.mhealthplans.data.model.ProviderService

class HealthPlanFragment : RenrotixFragment() {

    /**
     * Assigned only in onActivityCreated; because it is lateinit, reading it before then throws.
     */
    private lateinit var provServicePresenter: ProviderServicesPresenter
    lateinit var recyclerViewProvServices: RecyclerView
    /**
     * Starts empty and is replaced as a whole on each render; before the first render the grid has
     * no rows, so no tap can index it.
     */
    var provServiceList: List<ProviderService> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_health_plan, container, false)
        setUpUI(view)
        return view
    }

    private fun setUpUI(view: View) {
        recyclerViewProvServices = view.findViewById(R.id.recyclerViewProvServices) as RecyclerView
        // A span count of 2 makes two columns, so five services fill three rows and the last row
        // has one cell.
        recyclerViewProvServices.layoutManager = GridLayoutManager(activity, 2)
        recyclerViewProvServices.addItemDecoration(MarginDecoration(30))
        // Added once: the rows of whichever list was rendered last answer the taps.
        recyclerViewProvServices.addOnItemTouchListener(RecyclerTouchListener(activity, recyclerViewProvServices, object : RecyclerClickListener {
            override fun onClick(view: View, position: Int) {
                // The position indexes provServiceList, the list the adapter was built from.
                val item = provServiceList[position]

                goToProviders(item)
            }

            override fun onLongClick(view: View, position: Int) {}
        }))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        provServicePresenter = ProviderServicesPresenter().also {
            registerOperation(it)
        }

        // Each argument is a lambda built once here, and the presenter decides when and whether to
        // call it.
        provServicePresenter.retrieveServices(showLoading(), hideLoading(), showMessage(), renderProvServices(), emptyProvServices())

        analytics()?.sendEvent("Especialidades", "Ingresar", "Ingresar especialidades")
    }

    /**
     * Each result rebuilds the builder and the adapter instead of updating the old adapter. The
     * builder binds ProviderService items to the HealthPlanRenderer prototype.
     */
    private fun renderProvServices(): (List<ProviderService>) -> Unit = { mProviderServiceList ->

        provServiceList = mProviderServiceList

        val renderer = HealthPlanRenderer()

        val builder = RendererBuilder<ProviderService>()
                .withPrototype(renderer)
                .bind(ProviderService::class.java, HealthPlanRenderer::class.java)

        recyclerViewProvServices.adapter = RVRendererAdapter(builder, provServiceList)
    }

    fun goToProviders(item: ProviderService) {
        // A service without idservicio does nothing when tapped: there is no navigation and no
        // analytics event.
        if (item.idservicio != null) {
            val bundle = Bundle()
            // The !! holds because the check above passed on the same property. toInt() converts
            // the id to an Int before it goes under the "SERVICE" key.
            bundle.putInt("SERVICE", item.idservicio!!.toInt())

            mSecurityActivity {
                navigation()?.goToActivity(it, bundle, "renrotix.modules.medicalcenters", true)
            }

            analytics()?.sendEvent("Especialidades", "Ver Detalle", item.nombre)
        }
    }


    private fun showMessage(): (String?) -> Unit = { message ->
        mSecurityActivity {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Empty results change nothing, so the grid keeps the adapter it already had.
     */
    private fun emptyProvServices(): () -> Unit = {}

    /**
     * view!! throws if the presenter calls this while the fragment has no view; hideLoading has
     * the same rule.
     */
    private fun showLoading(): () -> Unit = {
        view!!.findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
    }

    private fun hideLoading(): () -> Unit = {
        view!!.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
    }
}
