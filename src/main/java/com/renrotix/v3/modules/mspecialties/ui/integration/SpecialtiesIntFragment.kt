/*
 * Shows a provider's medical specialties in a list and lets the user either pick specialties or
 * open that specialty's doctors. newInstance packs the arguments into a Bundle, and onCreate
 * copies them into fields inherited from SBaseFragment. onCreateView binds the views, which must
 * happen before onActivityCreated builds the presenter. The presenter then calls back with
 * loading, message, empty or list results. renderSpecialties builds the adapter that the click
 * listener later reads, and a tap either records the specialty when fromSchedule is set or starts
 * the doctors module with a Bundle.
 */
package com.renrotix.v3.modules.mspecialties.ui.integration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrotix.v3.mcore.domain.model.MSpecialty
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.modules.mspecialties.data.MSpecialtiesPresenter
import com.renrotix.v3.modules.mspecialties.ui.R
import com.renrotix.v3.modules.mspecialties.ui.SBaseFragment
import com.renrotix.v3.modules.mspecialties.ui.adapter.SpecialtiesAdapter

/**
 * Argument keys shared by newInstance and onCreate; each value must be written and read under the
 * same key.
 */
private const val ARG_PROVIDER = "PROVIDER"
private const val ARG_TITLE_VISIBEL = "TITLE_VISIBLE"
private const val ARG_IS_PROVIDER_INT = "IS_PROVIDER_INT"
private const val ARG_PROVIDER_NAME = "PROVIDER_NAME"
private const val ARG_PROVIDER_PHONE = "PROVIDER_PHONE"
private const val ARG_STATE_INTEGRATED = "STATE_INTEGRATED"

class SpecialtiesIntFragment : SBaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments is null every field keeps its inherited value.
        arguments?.let {
            idProvider = it.getInt(ARG_PROVIDER)
            isTitleVisible = it.getBoolean(ARG_TITLE_VISIBEL)
            isProviderIntegrated = it.getBoolean(ARG_IS_PROVIDER_INT)
            // Bundle.getString with a default also returns the default when null was stored, so a
            // null name from newInstance arrives here as "".
            providerName = it.getString(ARG_PROVIDER_NAME,"")
            providerPhone = it.getString(ARG_PROVIDER_PHONE,"")
            stateIntegrated = it.getBoolean(ARG_STATE_INTEGRATED,false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view=inflater.inflate(R.layout.fragment_specialties, container, false)
        setupUI(view)
        return view
    }

    /**
     * Compenentes que se desean mapear
     * @param view view inflada
     */
    private fun setupUI(view: View) {
        rviSpecialties = view.findViewById(R.id.rviSpecialties)
        textViewEmpty = view.findViewById(R.id.textViewEmpty)
        textViewTitle = view.findViewById(R.id.textViewTitle)
        frameLayoutSearch = view.findViewById(R.id.frameLayoutSearch)
        progress = view.findViewById(R.id.progress)

        rviSpecialties.layoutManager =LinearLayoutManager(activity as Context)
        // Tells the RecyclerView that adapter changes never resize the RecyclerView itself, which
        // avoids a full relayout on each update.
        rviSpecialties.setHasFixedSize(true)

        // Recycler view onItemClickListener
        rviSpecialties.addOnItemTouchListener(
            RecyclerTouchListener(
                activity as Context,
                rviSpecialties,
                object : RecyclerClickListener{
                    override fun onClick(view: View, position: Int) {
                        // Indexes the adapter's own list, so the position always matches what
                        // renderSpecialties last displayed.
                        val specialty = adapter.specialties[position]
                        // A non-null fromSchedule means selection mode; otherwise a tap navigates
                        // to the doctors list.
                        if (fromSchedule!=null)
                            addSpecialtySelected(specialty)
                        else
                            goToDoctorsListInt(specialty)
                    }

                    override fun onLongClick(view: View, position: Int) {}
                }
            )

        )

        frameLayoutSearch.setOnClickListener{
            goToSearchView()
        }
        // Stays hidden until the presenter reports a result.
        textViewEmpty.visibility=View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //Inicializa el presentador de las especialidades del médico
        extras()
        // The five callbacks are passed in constructor order; extras() runs before the presenter
        // exists and before any retrieval starts.
        presenter = MSpecialtiesPresenter(
            showLoading(),
            hideLoading(),
            showMessage(),
            emptySpecialties(),
            renderSpecialties()
        )

        mLog()?.v("SPECIALTIES INT "+idProvider)
        idProvider.let{
            // A null id loads every specialty; otherwise only the provider's integrated ones are
            // loaded.
            if(it == null) presenter.retrieveSpecialties()
            else presenter.retrieveSpecialtiesByProvInt(it)
        }

        // Hidden first so the title appears only when isTitleVisible is true.
        textViewTitle.visibility = View.GONE
        if(isTitleVisible)
            textViewTitle.visibility = View.VISIBLE

        // Analytics
        analytics()?.run{
            // Logs one entry event each time the activity is created.
            sendEvent("Médicos/Especialidades","Ingresar","Ingresar médicos /especialidades")
        }
    }

    /**
     * Renderiza la lista de las especialidades
     */
    private fun renderSpecialties():(specialties: List<MSpecialty>) -> Unit {
        return { mSpecialtiesList ->
            textViewEmpty.visibility = View.GONE
            rviSpecialties.visibility = View.VISIBLE

            // Copies the result into a new ArrayList, so the adapter holds its own list rather
            // than the presenter's.
            var specialtyList: ArrayList<MSpecialty> = arrayListOf()
            specialtyList.addAll(mSpecialtiesList)

            // Schedule mode wins over provider mode: with fromSchedule set the adapter also gets
            // idsSelected, and a non-null idProvider passes true.
            adapter = when{
                fromSchedule!=null -> SpecialtiesAdapter(specialtyList,idsSelected,fromSchedule!!)
                idProvider != null -> SpecialtiesAdapter(specialtyList,true)
                else-> SpecialtiesAdapter(specialtyList,false)
            }
            rviSpecialties.adapter = adapter
        }
    }

    /**
     * Navega a la lista de médicos por especialidad a través del módulo de doctors
     * @param pSpecialty especialidad seleccionada
     */
    private fun goToDoctorsListInt(pSpecialty: MSpecialty){
        // These literal keys must match what the doctors module reads. A missing provider id is
        // sent as -1, and a null stateIntegrated is sent as false.
        var bundle = Bundle()
        bundle.putSerializable("SPECIALTY",pSpecialty)
        bundle.putBoolean("IS_INTEGRATED",true)
        bundle.putInt("PROVIDER",idProvider ?: -1)
        bundle.putString("PROVIDER_NAME",providerName)
        bundle.putString("PROVIDER_PHONE",providerPhone)
        bundle.putBoolean("STATE_INTEGRATED",stateIntegrated ?: false)
        // Any exception from navigation or analytics is dropped. The detail event is sent only if
        // navigation did not throw.
        try {
            activity?.run{
                navigation()?.goToActivity(this, bundle,"renrotix.modules.doctors",false)
            }
            analytics()?.run{
                sendEvent("Médicos/Especialidades","Ver Detalle",pSpecialty.especialidad)
            }
        } catch (e: Exception) {
            // Los errores de navegación se ignoran
        }
    }

    /**
     * Only the id and title flag are required; both integration flags default to false, and name
     * and phone may be null.
     */
    companion object {
        /**
         * Crea una nueva instancia de SpecialtiesIntFragment
         * @param mIdProvider Id del proveedor
         * @param mTitleVisible Booleano mostrar título de especialidades
         * @return Una nueva instancia del fragment [SpecialtiesIntFragment]
         */
        @JvmStatic
        fun newInstance(mIdProvider: Int, mTitleVisible: Boolean, mIsProviderIntegrated:Boolean = false,mProviderName:String?,mProviderPhone:String?,mStateIntegrate:Boolean = false)=
            SpecialtiesIntFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PROVIDER, mIdProvider)
                    putBoolean(ARG_TITLE_VISIBEL,mTitleVisible)
                    putBoolean(ARG_IS_PROVIDER_INT,mIsProviderIntegrated)
                    putString(ARG_PROVIDER_NAME,mProviderName)
                    putString(ARG_PROVIDER_PHONE,mProviderPhone)
                    putBoolean(ARG_STATE_INTEGRATED,mStateIntegrate)
                }
            }
    }
}
