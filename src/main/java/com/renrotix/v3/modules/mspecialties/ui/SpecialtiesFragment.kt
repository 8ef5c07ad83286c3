/*
 * Shows a list of specialties in a RecyclerView, loading either all of them or only those of one
 * provider. Arguments are read in onCreate and views are bound in onCreateView. Only after that
 * does onActivityCreated build the presenter, whose callbacks touch those views, so this order
 * must hold. Results arrive through renderSpecialties, which installs a fresh SpecialtiesAdapter.
 * A tap on a row either opens the doctor list or marks the specialty, depending on whether
 * fromSchedule is set.
 */
package com.renrotix.v3.modules.mspecialties.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrotix.v3.mcore.domain.model.MSpecialty
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.modules.mspecialties.data.MSpecialtiesPresenter
import com.renrotix.v3.modules.mspecialties.ui.adapter.SpecialtiesAdapter

class SpecialtiesFragment : SBaseFragment() {

    /**
     * Both fields are set only when arguments exist; without arguments they keep whatever values
     * they already had.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without PROVIDER yields
            // provider 0, not null.
            idProvider = it.getInt("PROVIDER")
            isTitleVisible = it.getBoolean("TITLE_VISIBLE")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_specialties, container, false)

        setupUI(view)

        return view
    }

    private fun setupUI(view: View) {
        // Inicializar elementos
        rviSpecialties = view.findViewById(R.id.rviSpecialties)
        textViewEmpty = view.findViewById(R.id.textViewEmpty)
        textViewTitle = view.findViewById(R.id.textViewTitle)
        frameLayoutSearch = view.findViewById(R.id.frameLayoutSearch)
        progress = view.findViewById(R.id.progress)

        // Layout Manager
        rviSpecialties.layoutManager = LinearLayoutManager(activity)
        // Optimization
        rviSpecialties.setHasFixedSize(true)

        // On Item Click Listeners
        rviSpecialties.addOnItemTouchListener(RecyclerTouchListener(activity, rviSpecialties, object : RecyclerClickListener {
            // position indexes the list of the adapter most recently installed by
            // renderSpecialties.
            override fun onClick(view: View, position: Int) {
                // Sin agenda se abre la lista de médicos, si no se marca la especialidad
                val mSpecialty = adapter.specialties[position]

                if (fromSchedule == null) {
                    goToDoctorsList(mSpecialty)
                } else {
                    addSpecialtySelected(mSpecialty)
                }
            }

            override fun onLongClick(view: View, position: Int) {}
        }))


        // Mostrar busqueda de especialidad
        frameLayoutSearch.setOnClickListener { goToSearchView() }

        // esconder textview empty
        textViewEmpty.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        extras()

        // Each argument is a callback built by a factory method; the presenter later calls the
        // renderSpecialties lambda with the loaded list.
        presenter = MSpecialtiesPresenter(showLoading(), hideLoading(), showMessage(), emptySpecialties(), renderSpecialties())


        mLog()?.v("SPECIALTIES " + idProvider?.toString())

        // The same null test on idProvider later decides whether renderSpecialties hides the row
        // dividers.
        if (idProvider == null) {
            presenter.retrieveSpecialties()
        } else {
            presenter.retrieveSpecialtiesByProvider(idProvider!!)
        }

        textViewTitle.visibility = View.GONE
        if (isTitleVisible) {
            textViewTitle.visibility = View.VISIBLE
        }

        analytics()?.sendEvent("Médicos/Especialidades", "Ingresar", "Ingresar médicos /especialidades")
    }

    /**
     * A new adapter is built on every result, so the check marks are rebuilt from idsSelected
     * rather than carried over from the previous adapter. The list is copied because the adapter's
     * update and reset clear and refill the list they hold.
     */
    private fun renderSpecialties(): (List<MSpecialty>) -> Unit = { mSpecialtiesList ->
        textViewEmpty.visibility = View.GONE
        rviSpecialties.visibility = View.VISIBLE

        val newList = arrayListOf<MSpecialty>()
        newList.addAll(mSpecialtiesList)

        adapter = if (fromSchedule != null) {
            // In schedule mode the rows show check marks, preselected from idsSelected; otherwise
            // the rows show arrows and hide their dividers when a provider is set.
            SpecialtiesAdapter(newList, idsSelected, fromSchedule!!)
        } else SpecialtiesAdapter(newList, idProvider != null)

        rviSpecialties.adapter = adapter
    }

    companion object {
        @JvmStatic
        fun newInstance(mIdProvider : Int, mTitleVisible: Boolean) : SpecialtiesFragment{
            val fragment =  SpecialtiesFragment()
            val bundle = Bundle()
            // These keys must match the ones read back in onCreate.
            bundle.putInt("PROVIDER",mIdProvider)
            bundle.putBoolean("TITLE_VISIBLE",mTitleVisible)
            fragment.arguments = bundle
            return fragment
        }
    }

}
