/*
 * Shows one doctor's details for a provider, and then either books a chosen schedule slot or opens
 * the dialer with the provider's phone, depending on stateIntegrate. onCreate reads the extras,
 * builds the radio group and presenters, wires the UI and events, and only then requests the
 * detail. presenterInt reports back through lambdas: updateDoctorInf fills the labels and reveals
 * the content, and renderSchedules puts the slots into llySchedules. After a successful booking,
 * the schedules are cleared and the detail is requested again, so fresh slots replace the old
 * ones.
 */
package com.renrotix.v3.modules.mdoctors.ui.integration

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.renrotix.v3.modules.mdoctors.ui.R
import com.renrotix.v3.mcore.domain.model.MDoctor
import com.renrotix.v3.modules.mdoctors.data.MDoctorsIntPresenter
import com.renrotix.v3.modules.mdoctors.data.model.MDate
import com.renrotix.v3.modules.mdoctors.data.model.MScheduleId
import com.renrotix.v3.modules.mdoctors.data.model.mapperMSExtraData
import com.renrotix.v3.modules.mdoctors.ui.DoctorDetailsBaseActivity
import com.renrotix.v3.modules.mdoctors.ui.extensions.formatToHeader
import com.renrotix.v3.modules.mdoctors.ui.extensions.formatToServerTimeDefaults
import com.renrotix.v3.modules.mdoctors.ui.extensions.toDate
import com.renrotix.v3.modules.mdoctors.ui.util.MRadioGroup
import com.renrotix.v3.modules.mdoctors.ui.util.MessageDialog
import com.renrotix.v3.modules.mhealth.commons.data.BookAppointmentsPresenter
import com.renrotix.v3.modules.mhealth.commons.data.LikePresenter
import com.renrotix.v3.modules.mhealth.commons.ui.MCommentActivity

import kotlinx.android.synthetic.main.activity_doctor_detail_int.*

class DoctorDetailsIntActivity : DoctorDetailsBaseActivity() {

    lateinit var radiog : MRadioGroup
    protected lateinit var presenterInt: MDoctorsIntPresenter
    lateinit var mBookAppointmentsPresenter: BookAppointmentsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate (savedInstanceState)
        setContentView (R.layout.activity_doctor_detail_int)
        // Runs before setupUI and getDoctorDetail, which both read inherited fields such as
        // stateIntegrate, idDoctor, idProvider and specialty.
        extras()
        radiog = MRadioGroup(this)
        // The presenter gets callback lambdas, not the activity itself; of these, only
        // updateDoctorInf and renderSchedules are defined in this class.
        presenterInt = MDoctorsIntPresenter(showLoading(), hideLoading(), showMessage(), updateDoctorInf(), renderSchedules())
        likePresenter = LikePresenter()
        mBookAppointmentsPresenter = BookAppointmentsPresenter()

        setupUI()
        setupEvents()
        mLog().v("DoctorDetailsIntActivity idDoctor $idDoctor idProvider $idProvider " +
                " idespecialidad ${specialty?.idespecialidad}")
        getDoctorDetail()
    }

    private fun getDoctorDetail() {
        // The request is sent only when both idDoctor and specialty are non-null; if either is
        // null, the same error message is shown instead.
        idDoctor?.let {
            specialty?.let { presenterInt.retrieveDoctorDetail("$idProvider", "${specialty?.idespecialidad}",
                    idDoctor ?: "")  }?: showMessage().invoke("Ocurrió un error ")
        } ?: showMessage().invoke("Ocurrió un error ")
    }


    private fun setupUI() {
        supportActionBar?.title = this.viewName()
        // Content stays hidden until updateDoctorInf runs.
        containerView.visibility = View.GONE
        enableBackButton()
        simpleTracking()
        // The same flag in setupEvents decides whether tapping flayCall books an appointment or
        // dials.
        if(stateIntegrate)
        {
            tvButton.text = "Reservar Cita"
        }
        else
        {
            tvButton.text = "LLAMAR"
        }
    }

    /**
     * Setup the events
     */
    private fun setupEvents() {
        rlayComments.setOnClickListener { goToComments() }
        rlayLikes.setOnClickListener {
            // A missing doctor or cmp is sent as an empty string.
            likePresenter.doctorLike(mDoctor?.cmp ?: "",
                    showLoading(),
                    hideLoading(),
                    showMessage(),
                    actionSuccess())
        }
        flayCall.setOnClickListener { if(stateIntegrate) {
            // Booking needs a selected slot. The selection is mapped with mapperMSExtraData and
            // sent with the provider id, using the pb progress callbacks rather than showLoading.
            if (!radiog.validateSelected())
                showMessage().invoke("Seleccione una fecha")
            else
                mBookAppointmentsPresenter.bookAppointments(mapperMSExtraData(radiog.getSelected()),
                        "$idProvider", showLoadingProgress(), hideLoadingProgress(),
                        showMessage(), bookAppointmentsSuccess())
        } else{
            // With a null or empty phone, the tap does nothing.
            if (!providerPhone.isNullOrEmpty()) {
                callPhone(providerPhone)
            }
        } }
    }

    /**
     * Calls commentActivity
     */
    private fun goToComments() {
        // Passes the doctor id with option 2 to the comments screen; any exception from navigation
        // is swallowed and the screen stays as is.
        if (idDoctor != null) {
            val args = Bundle()
            args.putString("DOCTOR", "$idDoctor")
            args.putInt("OPTION", 2)
            try {
                navigation()?.goToActivity(this, args, MCommentActivity::class.java, false)
            } catch (exception: Exception) {
            }
        }
    }

    /**
     * returns a function that shows the loaded doctor details
     */
    private fun updateDoctorInf(): (MDoctor?) -> Unit {
        return { doctor ->
            doctor?.let {
                mDoctor = it
                updateLikes(it)
                setupLabels(it)
                analytics()?.sendEvent("Médicos","Ver Detalle",mDoctor?.nombres_apellidos ?: "")
            }
            // Made visible even when the doctor is null, so the container is shown whether or not
            // labels were filled.
            containerView.visibility = View.VISIBLE
        }
    }

    private fun renderSchedules(): (List<MDate>?, Int?) -> Unit {
        return { list, mType ->
            radiog.loadData(list as List<MDate>, mType)
            llySchedules.addView(radiog)
        }
    }

    private fun bookAppointmentsSuccess() : (String?) -> Unit {
        return {
            // Detaches radiog before getDoctorDetail triggers renderSchedules again, so the re-add
            // does not fail.
            llySchedules.removeAllViews()
            getDoctorDetail()
            it?.let {
                MessageDialog().newInstance(this,it).show(supportFragmentManager,MessageDialog().getTAG())
            }
        }
    }

    private fun showLoadingProgress(): () -> Unit {
        return  {
            // An empty click listener makes the progress bar consume taps, so views beneath it
            // cannot be tapped while booking runs.
            pb.setOnClickListener {  }
            pb.visibility = View.VISIBLE
        }
    }

    private fun hideLoadingProgress() : () -> Unit {
        return {
            pb.visibility = View.GONE
        }
    }

    private fun setupLabels(doctor: MDoctor) {
        tviDoctorName.text = doctor.nombres_apellidos
        tviDoctorSpecialty.text = doctor.especialidad
        textViewProvider.text = providerName
        // A null comment count is treated as 0.
        tviComments.text = checkRateStrings(doctor.cantidad_comentarios ?: 0, "Comentario")
        tviDoctorCMP.visibility = View.GONE
    }
    private fun buildHeader(mItem: MDate, mType: Int?): View {
        val view =
            LayoutInflater.from(this).inflate(R.layout.mrow_date_header, null, false)
        val lblHeader = view.findViewById<TextView>(R.id.textViewHeader)
        // Only mType 1 parses the title as a yyyy-MM-dd date and formats it as a header; null or
        // any other value capitalizes the raw title, e.g. "lunes" becomes "Lunes".
        if(mType==null || mType!=1){
            lblHeader?.text = mItem.title.capitalize()
        }else{
            val date = mItem.title.toDate("yyyy-MM-dd")
            lblHeader?.text = date?.formatToHeader()
        }
        return view
    }

    private fun buildElement(subItem: MScheduleId, mType: Int?): View {
        val view =
                LayoutInflater.from(this).inflate(R.layout.mrow_schedule_element_int, null, false)
        val textItem = view.findViewById<TextView>(R.id.textViewItem)
        // Same rule as the header: type 1 parses both times as yyyy-MM-dd HH:mm and reformats
        // them, while other types show the raw text with a trailing space.
        if(mType==null || mType!=1){
            textItem.text = "${subItem.hora_ini} - ${subItem.hora_fin} "
        }else{
            val initialHour = subItem.hora_ini?.let{ it.toDate("yyyy-MM-dd HH:mm") }
            val endHour = subItem.hora_fin?.let{ it.toDate("yyyy-MM-dd HH:mm") }
            textItem.text = "${initialHour?.let { it.formatToServerTimeDefaults() }} - " +
                    "${endHour?.let { it.formatToServerTimeDefaults() }}"
        }
        return view
    }
    private fun callPhone(phone: String?) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call; if no app handles it, the exception is swallowed.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:$phone")
            startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
