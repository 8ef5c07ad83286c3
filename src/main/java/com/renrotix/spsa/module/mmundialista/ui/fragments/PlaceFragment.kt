/*
 * Lets the user pick one country from a four-column grid for one numbered placing step of a poll.
 * onActivityCreated reads the step from the arguments and sets the heading for steps 0 to 3. It
 * then asks the attached PollListener for the country list and installs a renderer adapter over
 * it. A tap on a cell looks up the country at that position and reports its id to the listener
 * method for the current step. The listener is set in onAttach and cleared in onDetach.
 */
package com.renrotix.spsa.module.mmundialista.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.mmundialista.R
import com.renrotix.spsa.module.mmundialista.data.model.MFlag
import com.renrotix.spsa.module.mmundialista.ui.adapter.MPollRenderer
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder

/**
 * A simple [Fragment] subclass.
 *
 */
class PlaceFragment : RenrotixFragment() {
    // TODO: Rename and change types of parameters
    private var step: Int? = -1

    private var listener: PollListener? = null

    /**
     * Holds the same list given to the adapter, so a click position indexes the row that was
     * drawn; null until the listener supplies a list.
     */
    private var countries: List<MFlag>? = null

    /**
     * Assigned in setUpView during onCreateView, which runs before onActivityCreated writes the
     * heading.
     */
    private lateinit var textViewPlace: TextView

    private lateinit var recyclerViewPlace: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_place, container, false)
        setUpView(view)
        return view
    }

    private fun setUpView(view: View) {
        recyclerViewPlace = view.findViewById(R.id.recyclerViewPlace)
        textViewPlace = view.findViewById(R.id.textViewPlace)

        // Four cells per row; fixed size tells the list that adapter changes do not resize it.
        recyclerViewPlace.layoutManager = GridLayoutManager(activity, 4)
        recyclerViewPlace.setHasFixedSize(true)
        recyclerViewPlace.addOnItemTouchListener(RecyclerTouchListener(activity, recyclerViewPlace, object: RecyclerClickListener {
            override fun onClick(view: View?, position: Int) {
                // Taps that arrive before any list is rendered are ignored.
                countries?.let {
                    val countrySelected = countries?.get(position)
                    nextStep(countrySelected)
                }
            }

            override fun onLongClick(view: View?, position: Int) {

            }
        }))
    }

    private fun renderCountries(mCountries: List<MFlag>) {
        // Stored before the adapter is built so later click lookups use this exact order.
        countries = mCountries
        val renderer = MPollRenderer()
        // MFlag is bound to MPollRenderer, with one instance as the prototype for every row.
        val builder: RendererBuilder<MFlag> = RendererBuilder<MFlag>()
                .withPrototype(renderer)
                .bind(
                        MFlag::class.java,
                        MPollRenderer::class.java
                )
        recyclerViewPlace.adapter = RVRendererAdapter<MFlag>(builder, countries)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PollListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement PollListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        extras()
        // Any other step, including the -1 default, leaves the heading as the layout set it.
        when (step) {
            0 -> {
                textViewPlace.text = "1er PUESTO:"
            }
            1 ->
                textViewPlace.text = "2do PUESTO:"
            2 ->
                textViewPlace.text = "3er PUESTO:"
            3 ->
                textViewPlace.text = "4to PUESTO:"
        }

        // With no listener attached, or a null list from it, the grid stays empty.
        listener?.let {
            countries = listener?.getParentCountries()
            countries?.let {
                renderCountries(countries as List<MFlag>)
            }
        }
    }

    private fun extras() {
        if (arguments != null) {
            // getInt gives 0 when the bundle lacks STEP, so such a bundle acts as step 0; with no
            // bundle at all step stays -1.
            step = arguments?.getInt("STEP")
        }
    }

    private fun nextStep(mFlag: MFlag?) {
        // A missing country throws instead of reaching the listener.
        val countryId = mFlag?.id ?: throw NullPointerException()
        // Steps outside 0 to 3 report nothing to the listener.
        when(step) {
            0 -> listener?.firstQuestionCompleted(countryId)
            1 -> listener?.secondQuestionCompleted(countryId)
            2 -> listener?.thirdQuestionCompleted(countryId)
            3 -> listener?.quarteQuestionCompleted(countryId)
        }
    }

}
