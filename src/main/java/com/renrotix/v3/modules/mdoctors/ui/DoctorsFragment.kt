/*
 * Lists doctors for a specialty or filter and opens a doctor's detail or a search from that list.
 * The fragment reads its filters and provider values from the host activity's intent, then builds
 * an MDoctorsPresenter from lambdas that drive the progress view, toasts, the empty text and the
 * list. It pushes the filters and asks for either the integrated or the plain list. Calls must run
 * in order: onAttach binds the listener, onCreateView binds the views, and onActivityCreated reads
 * the extras before building the presenter, because isIntegrated chooses the render callback.
 */
package com.renrotix.v3.modules.mdoctors.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.v3.mcore.domain.model.MDoctor
import com.renrotix.v3.mcore.domain.model.MSpecialty
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment
import com.renrotix.v3.mcoreui.ui.recyclerview.MarginDecoration
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.modules.mdoctors.data.MDoctorsPresenter
import com.renrotix.v3.modules.mdoctors.ui.adapter.DoctorRenderer
import com.renrotix.v3.modules.mdoctors.ui.adapter.DoctorRendererInt
import com.renrotix.v3.modules.mdoctors.ui.integration.DoctorDetailsIntActivity

class DoctorsFragment : RenrotixFragment() {

    private lateinit var rviDoctors: RecyclerView
    private lateinit var listener: DoctorsListener
    private lateinit var presenter: MDoctorsPresenter
    private lateinit var textViewEmpty: TextView
    private lateinit var progress: View

    /**
     * Each field below keeps its default when the intent has no extras or lacks that key; the "-1"
     * strings are passed on to the presenter and the next screens as they stand.
     */
    private var isFromSchedule: Boolean = false
    private var specialty: MSpecialty? = null
    private var doctorsList: List<MDoctor> = emptyList()

    private var startTime: String = "-1"
    private var endTime: String = "-1"
    private var selectedDay: String = "-1"
    private var specialties: String = "-1"
    private var providers: String = "-1"
    private var isIntegrated: Boolean = false
    private var idProvider: Int = -1
    private var providerName: String? = null
    private var providerPhone: String? = null
    private var stateIntegrate: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        castOrThrowException(context)
    }

    /**
     * Rethrows with the context in the message, so a host that does not implement DoctorsListener
     * fails at attach and not later when extras() calls changeTitle.
     */
    private fun castOrThrowException(context: Context) {
        try {
            listener = context as DoctorsListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement DoctorsListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_doctors, container, false)
        setupUI(view)

        return view
    }

    private fun setupUI(view: View) {
        rviDoctors = view.findViewById(R.id.rviDoctors)
        progress = view.findViewById(R.id.progress)
        textViewEmpty = view.findViewById(R.id.textViewEmpty)

        val spacing = resources.getDimensionPixelOffset(R.dimen.dimen4)
        rviDoctors.layoutManager = LinearLayoutManager(activity)
        rviDoctors.addItemDecoration(MarginDecoration(spacing))
        rviDoctors.setHasFixedSize(true)
        // The position indexes doctorsList, which is the same list last given to the adapter, so
        // rows and doctors line up.
        rviDoctors.addOnItemTouchListener(RecyclerTouchListener(activity, rviDoctors!!, object : RecyclerClickListener {
            override fun onClick(view: View, position: Int) {
                val doctor = doctorsList[position]
                goToDoctorDetails(doctor)
            }

            override fun onLongClick(view: View, position: Int) {
                //Nothing to do
            }
        }))
        // Hidden until the presenter calls the emptyDoctors callback.
        textViewEmpty.visibility = View.GONE
    }

    /**
     * The order matters: extras() sets isIntegrated, specialty and providers, which setupPresenter
     * and setupFilters read, and the presenter must exist before updateFilters and the retrieve
     * call.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        extras()

        view!!.findViewById<FrameLayout>(R.id.frameLayoutSearch).setOnClickListener { goToSearchView() }

        setupPresenter()

        setupFilters()

        if (isIntegrated) {
            val idPro = idProvider.toString()
            // A specialty with idespecialidad 12 gives "12"; a missing specialty or id gives "-1".
            val specId = if (specialty?.idespecialidad != null) specialty?.idespecialidad.toString() else "-1"
            presenter.retrieveDoctorsInt(idPro, specId)
        } else {
            presenter.retrieveDoctors()
        }

        analytics()?.sendEvent("Médicos", "Ingresar", "Ingresar médicos")
    }

    /**
     * Values come from the host activity's intent and not from fragment arguments; if the
     * activity, intent or extras are null, nothing is read and the title is left unchanged.
     */
    private fun extras() {
        activity?.let {
            it.intent?.let { intent ->
                intent.extras?.let { extras ->
                    isFromSchedule = extras.getBoolean("FROM_SCHEDULE", false)
                    // The cast is to a nullable type, so a missing key leaves specialty null.
                    specialty = extras.getSerializable("SPECIALTY") as MSpecialty?

                    startTime = extras.getString("START_TIME", "-1")
                    endTime = extras.getString("END_TIME", "-1")
                    selectedDay = extras.getString("DAY", "-1")
                    specialties = extras.getString("SPECIALTIES", "-1")
                    providers = extras.getString("PROVIDERS", "-1")
                    isIntegrated = extras.getBoolean("IS_INTEGRATED", false)
                    idProvider = extras.getInt("PROVIDER", -1)
                    providerName = extras.getString("PROVIDER_NAME", null)
                    providerPhone = extras.getString("PROVIDER_PHONE", null)
                    stateIntegrate = extras.getBoolean("STATE_INTEGRATED", false)


                    // Filtered views get a fixed title; otherwise the specialty name is used, or
                    // an empty title when there is none.
                    if (isFromSchedule) {
                        listener.changeTitle("Médicos por Filtro")
                    } else {
                        val title = specialty?.especialidad ?: ""
                        listener.changeTitle(title)
                    }

                    mLog()?.v("DoctorsFragment idProvider $idProvider isIntegrated $isIntegrated specialty $specialty")
                }
            }
        }
    }

    /**
     * Only one render callback is passed, chosen by isIntegrated, so the adapter uses
     * DoctorRendererInt or DoctorRenderer accordingly.
     */
    private fun setupPresenter() {
        presenter = MDoctorsPresenter(showLoading(), hideLoading(), showMessage(), emptyDoctors(),
                if (isIntegrated) {
                    renderDoctorsInt()
                } else {
                    renderDoctors()
                })
    }

    /**
     * Falls back from the provider list to the single provider: providers "-1" with idProvider 7
     * becomes "7". With idProvider also -1 it stays "-1". The field itself is overwritten, so
     * goToSearchView sends the same value.
     */
    private fun setupFilters() {
        val specialityId = if (specialty != null) specialty!!.idespecialidad.toString() else "-1"

        if (providers.isNullOrEmpty() || providers == "-1") {
            providers = idProvider.toString()
        }

        presenter.updateFilters(specialityId, startTime, endTime, selectedDay, specialties, providers)
    }

    private fun goToDoctorDetails(doctor: MDoctor) {
        mLog()?.v("goToDoctorDetails doctor $doctor")

        // "DOCTOR" carries idmedico in integrated mode and the trimmed cmp otherwise; if either is
        // null, a null string is stored.
        val cmp: String? = if (isIntegrated) {
            doctor.idmedico?.toString()
        } else {
            doctor.cmp?.trim()?.toString()
        }

        val bundle = Bundle()
        bundle.putString("DOCTOR", cmp)
        bundle.putSerializable("MSPECIALTY", specialty)
        bundle.putInt("PROVIDER", idProvider)
        bundle.putString("PROVIDER_NAME", providerName)
        bundle.putString("PROVIDER_PHONE", providerPhone)
        bundle.putBoolean("STATE_INTEGRATED", stateIntegrate)

        // Any exception from navigation is swallowed, leaving the user on the list.
        activity?.let {
            try {
                if (isIntegrated) {
                    navigation()?.goToActivity(it, bundle, DoctorDetailsIntActivity::class.java, false)
                } else {
                    navigation()?.goToActivity(it, bundle, DoctorDetailActivity::class.java, false)
                }
            } catch (e: Exception) {
                // Navigation failures are ignored
            }
        }
    }

    /**
     * Each call stores the list for click lookups and replaces the adapter with a new one built on
     * it.
     */
    private fun renderDoctorsInt(): (mDoctorsList: List<MDoctor>) -> Unit {
        return { mDoctorsList ->
            doctorsList = mDoctorsList

            val renderer = DoctorRendererInt()

            val builder = RendererBuilder<MDoctor>()
                    .withPrototype(renderer)
                    .bind(MDoctor::class.java, DoctorRendererInt::class.java)
            rviDoctors!!.adapter = RVRendererAdapter(builder, doctorsList)

            textViewEmpty.visibility = View.GONE
        }
    }

    private fun renderDoctors(): (mDoctorsList: List<MDoctor>) -> Unit {
        return { mDoctorsList ->
            doctorsList = mDoctorsList

            val renderer = DoctorRenderer()

            val builder = RendererBuilder<MDoctor>()
                    .withPrototype(renderer)
                    .bind(MDoctor::class.java, DoctorRenderer::class.java)
            rviDoctors!!.adapter = RVRendererAdapter(builder, doctorsList)

            textViewEmpty.visibility = View.GONE
        }
    }

    /**
     * The toast is skipped when mIsActive() returns false.
     */
    private fun showMessage(): (message: String?) -> Unit {
        return { message ->
            if (mIsActive()) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shows the empty text and hides the list.
     */
    private fun emptyDoctors(): () -> Unit {
        return {
            textViewEmpty.visibility = View.VISIBLE
            rviDoctors.visibility = View.GONE
        }
    }

    /**
     * Both toggle the same progress view, shown while the presenter loads.
     */
    private fun showLoading(): () -> Unit = { progress.visibility = View.VISIBLE }
    private fun hideLoading(): () -> Unit = { progress.visibility = View.GONE }

    /**
     * Opens the search screen with the current specialty id, the mode and providers, plus the
     * provider values the detail screen needs.
     */
    private fun goToSearchView() {
        val bundle = Bundle()
        bundle.putString("QUERY", "")
        val sid = if (specialty?.idespecialidad != null) specialty?.idespecialidad.toString() else "-1"
        bundle.putString("SPECIALTY", sid)
        bundle.putBoolean("INTEGRATED", isIntegrated)
        bundle.putString("PROVIDERS", providers)
        // Handed on to the doctor's detail, as goToDoctorDetails does.
        bundle.putSerializable("MSPECIALTY", specialty)
        bundle.putInt("PROVIDER", idProvider)
        bundle.putString("PROVIDER_NAME", providerName)
        bundle.putString("PROVIDER_PHONE", providerPhone)
        bundle.putBoolean("STATE_INTEGRATED", stateIntegrate)

        try {
            context?.let {
                navigation()?.goToActivity(it, bundle, MDoctorSearchActivity::class.java, false)
            }
        } catch (e: Exception) {
            // Navigation failures are ignored
        }
    }
}
