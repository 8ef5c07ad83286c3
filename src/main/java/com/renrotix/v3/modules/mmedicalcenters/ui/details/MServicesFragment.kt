/*
 * Requests services for a provider id through MCServicesRestInteractor and lists the result in a
 * vertical RecyclerView. newInstance stores the provider id and an optional extra string in the
 * arguments, and onCreate reads them. onCreateView inflates the layout and configures the list,
 * and onActivityCreated starts the request. Results come back through an MDataCallBack: a list is
 * passed to renderServices, and errors are shown as long Toast messages.
 */
package com.renrotix.v3.modules.mmedicalcenters.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment
import com.renrotix.v3.mcoreui.ui.recyclerview.MarginDecoration
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.modules.mmedicalcenters.data.model.MCService
import com.renrotix.v3.modules.mmedicalcenters.data.remote.MCServicesRestInteractor
import com.renrotix.v3.modules.mmedicalcenters.ui.R
import com.renrotix.v3.modules.mmedicalcenters.ui.adapter.MCServicesRenderer

class MServicesFragment : RenrotixFragment() {
    private var idProvider: String? = null
    /**
     * Receives the PARAM argument, which is read as a string.
     */
    private var obj: Any? = null
    private var services: List<MCService>? = null
    /**
     * This is assigned in onCreateView, and renderServices reads it, so results must not be
     * rendered before the view exists.
     */
    private lateinit var recyclerViewServices: RecyclerView
    private var interactor: MCServicesRestInteractor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            idProvider = it.getString("ID_PROVIDER")
            obj = it.getString("PARAM")
        }
    }

    private fun ui(view: View) {
        recyclerViewServices = view.findViewById(R.id.recyclerViewServices)
        val margin = resources.getDimensionPixelOffset(R.dimen.dimen4)

        recyclerViewServices.layoutManager = LinearLayoutManager(activity)
        recyclerViewServices.addItemDecoration(MarginDecoration(margin))
        recyclerViewServices.setHasFixedSize(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_mservices, container, false)
        ui(view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each onActivityCreated call creates a new interactor, which replaces any earlier one.
        interactor = MCServicesRestInteractor()
        // Exceptions thrown out of the services call itself are caught here and shown the same way
        // as those from onDataError.
        try {
        interactor?.services(idProvider, object : MDataCallBack {
            override fun onDataError(e: Exception) {
                showMessage(e.message)
            }

            override fun onDataSuccess(obj: Any?) {
                // A null result, or one that is not a List, is ignored and leaves the adapter
                // unset.
                obj?.let {
                    if (obj is List<*>) {
                        renderServices(obj as MutableList<MCService>)
                    }
                }
            }
        })
        } catch (e: Exception) {
            showMessage(e.message)
        }
    }

    private fun renderServices(mServices: List<MCService>) {
        // Keeps the shown rows so that this field matches the adapter's data.
        this.services = mServices

        val rendererBuilder =
            RendererBuilder().withPrototype(MCServicesRenderer()).bind(
                MCService::class.java,
                MCServicesRenderer::class.java
            )
        recyclerViewServices.adapter = RVRendererAdapter(
            rendererBuilder,
            mServices
        )
    }

    private fun showMessage(msg: String?) {
        // Without an attached activity there is no context for the Toast, so the message is
        // dropped.
        val context = activity ?: return
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    companion object {
        @JvmStatic
        fun newInstance(idProvider: String?, param: String? = null) =
            MServicesFragment().apply {
                arguments = Bundle().apply {
                    putString("ID_PROVIDER", idProvider)
                    // param defaults to null, and a null value is stored under PARAM as a null
                    // string.
                    putString("PARAM", param)
                }
            }
    }
}
