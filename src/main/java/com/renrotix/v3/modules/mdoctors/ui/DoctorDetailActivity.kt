/*
 * Shows one doctor's details. onCreate builds an MDoctorsPresenter from loading, message, empty
 * and render callbacks, then asks it for the doctor in idDoctor. The render callback stores the
 * first doctor, fills the labels and schedules, and only then reveals the scroll container that
 * setupUI hid. Schedules are grouped by provider, then by day in a TreeMap so days appear in
 * ascending order, and each day row holds up to three turn labels. Taps on the comments row open
 * MCommentActivity; taps on the likes row go through LikePresenter.
 */
package com.renrotix.v3.modules.mdoctors.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.renrotix.v3.mcore.domain.model.MDoctor
import com.renrotix.v3.mcore.domain.model.MSchedule
import com.renrotix.v3.mcore.domain.model.MSchedules
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.modules.mdoctors.data.MDoctorsPresenter
import com.renrotix.v3.modules.mhealth.commons.data.LikePresenter
import com.renrotix.v3.modules.mhealth.commons.ui.MCommentActivity

import java.util.ArrayList
import java.util.TreeMap

class DoctorDetailActivity : DoctorDetailsBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_doctor_detail)
        extras()

        // The callbacks are passed as function values; renderDoctor is the one that eventually
        // fills the views prepared in setupUI.
        presenter = MDoctorsPresenter(
            showLoading(),
            hideLoading(),
            showMessage(),
            emptyDoctor(),
            renderDoctor()
        )

        likePresenter = LikePresenter()

        // setupUI hides the container before the request is sent, so no half-filled screen shows
        // until renderDoctor makes it visible.
        setupUI()
        setupEvents()

        // With a null idDoctor no request is made and only the error message appears; the
        // container then stays hidden.
        idDoctor?.let { presenter?.retrieveDoctorDetail(it) } ?: run {
            showMessage().invoke("Ocurrió un error ")
        }
    }

    private fun setupUI() {
        supportActionBar?.title = viewName()
        val containerView = findViewById<ScrollView>(R.id.containerView)
        containerView.visibility = View.GONE
        enableBackButton()
        simpleTracking()
    }

    private fun setupEvents() {
        val rlayComments = findViewById<LinearLayout>(R.id.rlayComments)
        rlayComments.setOnClickListener {
            goToComments()
        }

        val rlayLikes = findViewById<LinearLayout>(R.id.rlayLikes)
        rlayLikes.setOnClickListener {
            // mDoctor is only set once renderDoctor has run, so a tap before that sends an empty
            // CMP string.
            likePresenter.doctorLike(mDoctor?.cmp ?: "", showLoading(), hideLoading(), showMessage(), actionSuccess())
        }
    }

    private fun goToComments() {
        idDoctor?.let {
            val bundle = Bundle()
            // The comment screen receives the id as a string under "DOCTOR", along with option 2.
            bundle.putString("DOCTOR", idDoctor.toString())
            bundle.putInt("OPTION", 2)

            try {
                navigation()?.goToActivity(
                    this,
                    bundle,
                    MCommentActivity::class.java,
                    false
                )
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Only the first doctor of the delivered list is stored in mDoctor and rendered.
     */
    private fun renderDoctor(): (List<MDoctor>) -> Unit {
        return {
            mDoctor = it[0]
            updateLikes(mDoctor!!)
            setupLabels(mDoctor!!)
            setupSchedules(mDoctor!!.horarios)

            // The event label is "nombres apellidos" when nombres is present, otherwise null.
            analytics()?.sendEvent("Médicos", "Ver Detalle", (if (mDoctor != null && mDoctor?.nombres != null) mDoctor?.nombres + " " + mDoctor?.apellidos else null))

            findViewById<ScrollView>(R.id.containerView).visibility = View.VISIBLE
        }
    }

    private fun setupLabels(doctor: MDoctor) {
        findViewById<MTextView>(R.id.tviDoctorName).text = String.format("%s %s", doctor.nombres,doctor.apellidos)
        findViewById<MTextView>(R.id.tviDoctorSpecialty).text = doctor.especialidad
        findViewById<MTextView>(R.id.tviDoctorCMP).text = String.format("CMP: %s", doctor.cmp)
        findViewById<MTextView>(R.id.tviComments).text = checkRateStrings(doctor.cantidad_comentarios!!, "Comentario")
    }

    private fun setupSchedules(schedules: List<MSchedules>?) {
        // The schedule list is shown only when at least one provider has a non-empty horarios
        // list; a null list, or lists that are all empty, show the no-schedules label instead.
        if (schedules != null && checkSchedules(schedules)) {
            setupItems(schedules)
        } else {
            findViewById<MTextView>(R.id.tviNoSchedules).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llayDoctorSchedules).visibility = View.GONE
        }
    }

    private fun checkSchedules(schedules: List<MSchedules>): Boolean {
        var exists = false

        for (schedule in schedules) {
            if (schedule.horarios.isNotEmpty()) {
                exists = true
                break
            }
        }

        return exists
    }

    private fun setupItems(schedules: List<MSchedules>) {
        // Clearing first keeps a repeated render from appending duplicate rows; providers with no
        // hours get no header.
        findViewById<LinearLayout>(R.id.llayDoctorSchedules).removeAllViews()

        for (schedule in schedules) {
            if (schedule.horarios.isNotEmpty()) {
                findViewById<LinearLayout>(R.id.llayDoctorSchedules).addView(buildHeader(schedule.proveedor))
                val mapSchedules = mapSchedules(schedule)
                // The first day under each provider header has no divider
                var divider = View.GONE
                for (day in mapSchedules.keys) {
                    findViewById<LinearLayout>(R.id.llayDoctorSchedules).addView(buildElement(day, mapSchedules[day]!!, divider))
                    divider = View.VISIBLE
                }
            }
        }
    }

    /**
     * Groups one provider's hours by dia, keeping each day's turns in their original order. For
     * example, hours on days 2, 0, 2 give {0: [t1], 2: [t2, t3]}, so "Lun" is listed before "Mie".
     */
    private fun mapSchedules(schedules: MSchedules): Map<Int, ArrayList<String>> {
        val schedulesMap = TreeMap<Int, ArrayList<String>>()

        for (hours in schedules.horarios) {
            val listHours = schedulesMap.getOrPut(hours.dia) { ArrayList() }
            listHours.add(checkTurn(hours))
        }

        return schedulesMap
    }

    private fun buildHeader(title: String?): View {
        val view = LayoutInflater.from(this).inflate(R.layout.mrow_schedule_header, null, false)
        view.findViewById<TextView>(R.id.tviScheduleProvider).text = title
        return view
    }

    private fun buildElement(day: Int, schedules: ArrayList<String>, divider: Int): View {
        // A 10 dp margin is applied on the left and right only.
        val margin: Int = screenHelper.dpToPx(10)
        val view: View = LayoutInflater.from(this).inflate(R.layout.mrow_schedule_element, null, false)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(margin, 0, margin, 0)
        view.layoutParams = params

        val viewScheduleDivider = view.findViewById<View>(R.id.viewScheduleDivider)
        val tviScheduleDay = view.findViewById<TextView>(R.id.tviScheduleDay)
        val tviScheduleFirstTurn = view.findViewById<TextView>(R.id.tviScheduleFirstTurn)
        val tviScheduleSecondTurn = view.findViewById<TextView>(R.id.tviScheduleSecondTurn)
        val tviScheduleThirdTurn = view.findViewById<TextView>(R.id.tviScheduleThirdTurn)

        viewScheduleDivider.visibility = divider
        tviScheduleDay.text = checkDay(day)

        // Turns fill the first, second and third labels in that order. A fourth or later turn
        // overwrites the third label, so only the last of them shows. Empty strings are skipped.
        for (schedule in schedules) {
            if (schedule.isNotEmpty()) {
                if (tviScheduleFirstTurn.text.isEmpty()) {
                    tviScheduleFirstTurn.text = schedule
                } else if (tviScheduleSecondTurn.text.isEmpty()) {
                    tviScheduleSecondTurn.text = schedule
                } else {
                    tviScheduleThirdTurn.text = schedule
                }
            }
        }

        return view
    }

    /**
     * A missing start or end time yields "-" rather than a range. Otherwise both ends go through
     * formatHour, e.g. "08:00:00" and "12:30:00" give "08:00 - 12:30".
     */
    private fun checkTurn(schedule: MSchedule): String {
        return if (schedule.hora_ini.isEmpty() || schedule.hora_fin.isEmpty()) {
            "-"
        } else {
            String.format("%s - %s", formatHour(schedule.hora_ini), formatHour(schedule.hora_fin))
        }
    }

    /**
     * Drops the last three characters, e.g. the seconds part in "08:30:00", leaving "08:30".
     */
    private fun formatHour(hour: String): String {
        return if (hour.isNotEmpty()) {
            hour.substring(0, hour.length - 3)
        } else {
            ""
        }
    }

    /**
     * Values 0 to 6 map to Monday through Sunday abbreviations; any other value gives an empty day
     * label.
     */
    private fun checkDay(item: Int): String {
        return when (item) {
            0 -> "Lun"
            1 -> "Mar"
            2 -> "Mie"
            3 -> "Jue"
            4 -> "Vie"
            5 -> "Sab"
            6 -> "Dom"
            else -> ""
        }
    }

}
