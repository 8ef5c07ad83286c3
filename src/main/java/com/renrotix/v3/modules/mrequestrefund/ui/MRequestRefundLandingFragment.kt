/*
 * Shows a two-column grid of refund options and reacts to taps by opening another screen or
 * starting a refund-form download. The view and touch handling are wired in onCreateView, while
 * the presenter, the option list and the adapter are created later in onActivityCreated, so taps
 * resolve against mListRequestRefund only after it is filled. A tap on the download option hands
 * loading, error and success callbacks to RefundPresenter, and the success callback opens the
 * returned string as a URI in another app.
 */
package com.renrotix.v3.modules.mrequestrefund.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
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
import com.renrotix.v3.modules.mrequestrefund.data.model.MOption
import com.renrotix.v3.modules.mrequestrefund.data.presenter.RefundPresenter
import com.renrotix.v3.modules.mrequestrefund.ui.adapter.MRefundRenderer

class MRequestRefundLandingFragment: RenrotixFragment() {

    /**
     * Holds the list handed to the adapter, while goToView reads mListRequestRefund instead, so
     * both must keep the same order for tapped positions to match.
     */
    private var options: List<MOption> = mutableListOf()
    private var recyclerViewOptions: RecyclerView? = null
    private var mListRequestRefund: List<MOption> = mutableListOf()
    private lateinit var refundPresenter: RefundPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_mrequest_refund_landing, container, false)
        setUpUI(view)
        return view
    }

    private fun setUpUI(view: View) {
        recyclerViewOptions = view.findViewById(R.id.recyclerViewOptions)
        // Two columns, so with three options the third tile sits alone in the second row.
        val spanCount = 2
        val spacing = resources.getDimensionPixelOffset(R.dimen.dimen8)
        recyclerViewOptions?.layoutManager = GridLayoutManager(activity, spanCount)

        recyclerViewOptions?.addItemDecoration(MarginDecoration(spacing))
        recyclerViewOptions?.setHasFixedSize(true)

        // The listener is attached before any adapter exists, and the positions it reports are
        // only looked up later in mListRequestRefund.
        recyclerViewOptions?.addOnItemTouchListener(
            RecyclerTouchListener(activity, recyclerViewOptions!!, object : RecyclerClickListener {
                override fun onClick(view: View, position: Int) {
                    goToView(position)
                }
                override fun onLongClick(view: View?, position: Int) {
                }
            })
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter must be set before the first tap, because downloadRequest reads this
        // lateinit field.
        refundPresenter = RefundPresenter()
        mListRequestRefund = getListRefund()
        renderOptions().invoke(mListRequestRefund)
    }

    private fun goToView(position: Int) {
        var c: Class<*>? = null

        // Ids 01, 03 and 04 choose an activity class, and 02 starts the download and leaves c
        // null, so no navigation follows; any other id does nothing.
        when (mListRequestRefund[position].id) {
            "01" -> c = MBillsActivity::class.java
            "02" -> downloadRequest()
            "03" -> c = MAddBillActivity::class.java
            "04" -> c = MRefundStatusActivity::class.java
        }
        if(c != null) {
            try {
                // If the fragment is detached the tap is dropped, and if navigation() returns null
                // the safe call skips it as well.
                val activity = this.activity ?: return
                navigation()?.goToActivity(activity, Bundle(), c, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getListRefund(): MutableList<MOption> {
        var list = mutableListOf(
            MOption("01", "Ver mis Facturas", R.drawable.ic_factura),
            MOption("02", "Descargar solicitud \nde reembolsos", R.drawable.solicitud),
            MOption("03", "Agregar una factura", R.drawable.agregar_factura)
        )

        // Antamina only offers the refund request download
        if(wl?.isAntamina() == true){
            // After filtering the grid has one tile, so position 0 maps to id 02.
            list = list.filter { op -> op.id == "02"}.toMutableList()
        }
        return list
    }

    private fun downloadRequest() {
        // New callbacks are built on each tap, and when or whether each one runs is up to the
        // presenter.
        refundPresenter.refundFormat(
            showLoading(),
            hideLoading(),
            showError(),
            downloadRefund()
        )
    }

    /**
     * Returns a function instead of acting directly, so onActivityCreated builds it and invokes it
     * at once with the list, and each call replaces the adapter.
     */
    private fun renderOptions(): (List<MOption>) -> Unit = {
        this.options = it
        val renderer = MRefundRenderer()
        val rendererBuilder = RendererBuilder<MOption>()
            .withPrototype<MOption, MRefundRenderer>(renderer)
            .bind(MOption::class.java, MRefundRenderer::class.java)
        recyclerViewOptions?.adapter = RVRendererAdapter(rendererBuilder, this.options)
    }

    /**
     * The string is parsed as-is and sent as an ACTION_VIEW intent so the system picks the
     * handling app, and Uri.parse does not throw on a malformed string.
     */
    private fun downloadRefund(): (String) -> Unit = {
        val uri = Uri.parse(it)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app can open this link.
        }

    }

    private fun showError(): (String?) -> Unit = {
        Toast.makeText(this.activity, it, Toast.LENGTH_SHORT).show()
    }


    /**
     * requireView throws if the fragment's view is gone, so these callbacks must run while the
     * view exists, and a missing progress bar just skips the change.
     */
    private fun showLoading(): () -> Unit = {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    private fun hideLoading(): () -> Unit = {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }
}
