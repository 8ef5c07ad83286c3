/*
 * Lists special benefits and opens a detail screen for the one tapped. onActivityCreated builds a
 * presenter and hands it five callbacks: show loading, hide loading, show message, render the
 * list, and show the empty state. The presenter then drives every visible change. The render
 * callback stores its list in benefitList and builds a new adapter from it. The touch listener
 * from setUpUI indexes that same list. A tap stores the chosen benefit under "BENEFIT", the key
 * the detail fragment reads.
 */
package com.renrotix.v3.modules.mspecialbenefits.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.v3.mcore.domain.model.MSpecialBenefit
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment
import com.renrotix.v3.mcoreui.ui.recyclerview.MDividerItemDecoration
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.modules.mspecialbenefits.data.MSpecialBenefitsPresenter
import com.renrotix.v3.modules.mspecialbenefits.ui.adapter.MSpecialBenefitRenderer

class MSpecialBenefitsFragment : RenrotixFragment() {

    private lateinit var recyclerViewSpecialBenefit: RecyclerView

    private lateinit var presenter: MSpecialBenefitsPresenter

    /**
     * Starts empty and holds whatever list the render callback received last; it is public, so
     * outside code can replace it too.
     */
    var benefitList = listOf<MSpecialBenefit>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_mspecial_benefits, container, false)
        setUpUI(view)
        return view
    }

    private fun setUpUI(view: View) {
        recyclerViewSpecialBenefit = view.findViewById(R.id.recyclerViewSpecialBenefit)
        recyclerViewSpecialBenefit.layoutManager = LinearLayoutManager(activity)
        recyclerViewSpecialBenefit.setHasFixedSize(true)
        recyclerViewSpecialBenefit.addItemDecoration(
            MDividerItemDecoration(activity!!, LinearLayoutManager.VERTICAL, R.drawable.mdefault_divider)
        )
        // Added once: the rows of whichever list was rendered last answer the taps.
        recyclerViewSpecialBenefit.addOnItemTouchListener(
            RecyclerTouchListener(
                activity,
                recyclerViewSpecialBenefit,
                object : RecyclerClickListener {
                    override fun onClick(view: View, position: Int) {
                        // The position indexes benefitList, the list the adapter was built
                        // with.
                        val benefit = benefitList[position]
                        goToBenefitDetails(benefit)
                    }

                    override fun onLongClick(view: View, position: Int) {

                    }
                })
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A new presenter is created on each call, and each callback is a lambda that reaches this
        // fragment's views.
        presenter = MSpecialBenefitsPresenter()
        this.presenter.retrieveSpecialBenefits(
            showLoading(),
            hideLoading(),
            showMessage(),
            renderSpecialBenefits(),
            emptyBenefit()
        )
        // The presenter is registered only after its retrieval has been started.
        registerOperation(this.presenter)

        analytics()?.sendEvent("Beneficios Especiales", "Ingresar", "Ingresar beneficios especiales")
    }

    private fun renderSpecialBenefits(): (List<MSpecialBenefit>) -> Unit {
        // Each call replaces benefitList and installs a new adapter over it. Adapter positions and
        // benefitList indexes therefore refer to the same list, which the tap handler relies on.
        return { mBenefitList ->

            benefitList = mBenefitList

            val renderer =
                MSpecialBenefitRenderer()
            val builder = RendererBuilder<MSpecialBenefit>().withPrototype(renderer)
                .bind(MSpecialBenefit::class.java, MSpecialBenefitRenderer::class.java)
            recyclerViewSpecialBenefit.adapter = RVRendererAdapter(
                builder,
                benefitList
            )
            // view!! throws if this runs after the fragment's view is gone. Here the empty text is
            // hidden and the list shown, the reverse of emptyBenefit.
            view!!.findViewById<MTextView>(R.id.textViewEmpty).visibility = View.GONE
            recyclerViewSpecialBenefit.visibility = View.VISIBLE
        }
    }

    fun goToBenefitDetails(item:MSpecialBenefit){
        val bundle = Bundle()
        // The key must match the getSerializable("BENEFIT") call in
        // MSpecialBenefitsDetailFragment, or the detail screen finds nothing to show.
        bundle.putSerializable("BENEFIT", item)

        // Navigation happens only inside mSecurityActivity's callback, which supplies the context
        // used to start the detail activity.
        mSecurityActivity { context ->
            navigation()?.goToActivity(context, bundle, MSpecialBenefitDetailActivity::class.java, false)
        }
    }

    private fun showMessage(): (String?) -> Unit {
        return { msg ->
            mSecurityActivity { context ->
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun emptyBenefit(): () -> Unit {
        return {
            // Hides the list and shows the empty text, undoing what renderSpecialBenefits set.
            view!!.findViewById<MTextView>(R.id.textViewEmpty).visibility = View.VISIBLE
            recyclerViewSpecialBenefit.visibility = View.GONE
        }
    }

    private fun showLoading(): () -> Unit {
        return {
            // The safe call tolerates a layout without a progress view, but view!! still requires
            // the fragment's view to exist.
            view!!.findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
        }
    }

    private fun hideLoading(): () -> Unit {
        return {
            view!!.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
        }
    }
}
