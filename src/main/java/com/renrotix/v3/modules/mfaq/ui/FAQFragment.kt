/*
 * Lists FAQ entries and opens one on tap. onActivityCreated creates an FAQPresenter, registers it
 * and hands retrieveFAQ five callbacks: show the progress bar, hide it, toast a message, render a
 * list and handle an empty result. The render callback stores the list in faqList and installs a
 * fresh adapter over it. The touch listener set up in onCreateView reads faqList by position, so
 * the adapter and faqList must always point at the same list. A tap serializes the chosen
 * MFQuestion into a bundle and starts FAQDetailsActivity.
 */
package com.renrotix.v3.modules.mfaq.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment
import com.renrotix.v3.mcoreui.ui.recyclerview.MDividerItemDecoration
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.modules.mfaq.data.FAQPresenter
import com.renrotix.v3.modules.mfaq.data.model.MFQuestion
import com.renrotix.v3.modules.mfaq.ui.adapters.FAQRenderer

class FAQFragment : RenrotixFragment() {

    private var mParam1: String? = null
    private var mParam2: String? = null
    lateinit var recyclerViewFaq: RecyclerView
    /**
     * Empty until the presenter renders, and no adapter is set before then, so there is no row to
     * tap.
     */
    var faqList: List<MFQuestion> = emptyList()
    private lateinit var faqPresenter: FAQPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = arguments?.getString(ARG_PARAM1)
            mParam2 = arguments?.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_faq, container, false)
        setUpUI(view)
        return view
    }

    private fun setUpUI(view: View) {
        recyclerViewFaq = view.findViewById(R.id.recyclerViewFaq)
        recyclerViewFaq.layoutManager = LinearLayoutManager(activity)
        // The non-null assertion needs the fragment to be attached to an activity when its view is
        // created.
        recyclerViewFaq.addItemDecoration(MDividerItemDecoration(activity!!,
                LinearLayoutManager.VERTICAL,
                R.drawable.mdefault_divider))
        // Added once: the rows of whichever list was rendered last answer the taps.
        recyclerViewFaq.addOnItemTouchListener(RecyclerTouchListener(activity, recyclerViewFaq,
                object : RecyclerClickListener {
                    override fun onClick(view: View, position: Int) {
                        // Indexes faqList, the list the adapter shows, so click positions match
                        // rows.
                        val entity = faqList[position]
                        goToFAQDetails(entity)
                    }

                    override fun onLongClick(view: View, position: Int) {}
                }))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        faqPresenter = FAQPresenter()
        registerOperation(faqPresenter)
        // Runs after onCreateView, so the progress bar and recyclerViewFaq already exist by the
        // time the callbacks fire.
        faqPresenter.retrieveFAQ(showLoading(),
                hideLoading(),
                showMessage(),
                renderFaqs(),
                emptyFAQ())
        analytics()?.sendEvent("Preguntas Frecuentes", "Ingresar", "Ingresar preguntas frecuentes")
    }

    /**
     * Each call replaces faqList before building a new adapter over it, so a later result swaps
     * the whole list rather than appending to it; for example, a second list of 3 entries after
     * one of 10 leaves 3 tappable rows.
     */
    private fun renderFaqs() = { faq:List<MFQuestion> ->
        faqList = faq
        val renderer = FAQRenderer()
        val builder = RendererBuilder<MFQuestion>().withPrototype(renderer)
                .bind(MFQuestion::class.java, FAQRenderer::class.java)
        recyclerViewFaq.adapter = RVRendererAdapter(builder, faqList)
    }
    fun goToFAQDetails(item: MFQuestion) {
        val bundle = Bundle()
        // Stored under "FAQ", the key FAQDetailsFragment reads back from its activity's intent
        // extras.
        bundle.putSerializable("FAQ", item)
        // Skipped when the fragment has no activity.
        activity?.let {
            navigation()?.goToActivity(it, bundle, FAQDetailsActivity::class.java, false)
        }
    }

    /**
     * The trailing Unit makes the lambda return Unit whatever mSecurityActivity returns.
     */
    private fun showMessage() = {  msg: String? ->
        mSecurityActivity {
            Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
        }
        Unit
    }

    /**
     * An empty result leaves faqList and the current adapter unchanged.
     */
    private fun emptyFAQ() = { }

    /**
     * Looks the progress bar up on each call; once the fragment's view is gone, view is null and
     * the call does nothing.
     */
    private fun showLoading() = {
        view?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
        Unit
    }

    private fun hideLoading() = {
        view?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
        Unit
    }


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment FAQFragment.
         */
        fun newInstance(param1: String, param2: String): FAQFragment {
            // Arguments ride in a Bundle so they survive the system recreating the fragment, and
            // onCreate reads them back.
            val fragment = FAQFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
