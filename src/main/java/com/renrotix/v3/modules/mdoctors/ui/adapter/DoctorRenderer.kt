/*
 * Binds one doctor row for the Renderer base class. inflate creates the row layout and then calls
 * setUpView to cache its four text views. After that, render copies the current content into those
 * views, and the check helpers turn raw doctor fields into display text.
 */
package com.renrotix.v3.modules.mdoctors.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.renrotix.v3.mcore.domain.model.MClinic
import com.renrotix.v3.mcore.domain.model.MDoctor
import com.renrotix.v3.mcoreui.ui.renderer.Renderer
import com.renrotix.v3.modules.mdoctors.ui.R

class DoctorRenderer: Renderer<MDoctor>() {

    private lateinit var tviDoctorName: TextView
    private lateinit var tviDoctorSpecialty: TextView
    private lateinit var tviDoctorClinic: TextView
    private lateinit var tviDoctorLikes: TextView

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // setUpView runs here so the lateinit fields are set before render reads them;
        // attachToRoot is false, so the parent only supplies layout params.
        val view = inflater!!.inflate(R.layout.mrow_doctor, parent, false)
        setUpView(view)
        return view
    }

    override fun setUpView(rootView: View) {
        tviDoctorName = rootView.findViewById(R.id.tviDoctorName)
        tviDoctorSpecialty = rootView.findViewById(R.id.tviDoctorSpecialty)
        tviDoctorClinic = rootView.findViewById(R.id.tviDoctorClinic)
        tviDoctorLikes = rootView.findViewById(R.id.tviDoctorLikes)
    }

    override fun render() {
        // A null content leaves the views showing whatever text they held before.
        content?.let {
            tviDoctorLikes.text = checkLikes(it.calificaciones ?: 0)
            tviDoctorName.text = checkName(it.nombres + " " + it.apellidos)
            tviDoctorSpecialty.text = it.especialidad
            tviDoctorClinic.text = checkClinic(it.clinicas)
        }
    }

    override fun hookListeners(rootView: View) {
    }

    private fun checkName(item: String): String {
        if (item.isEmpty()) return item
        return item.toUpperCase()
    }

    /**
     * Only counts above 1 get the plural, so 0 and 1 both read "Like", while 2 gives "2 Likes".
     */
    private fun checkLikes(item: Int): String {
        return if (item > 1) {
            "$item Likes"
        } else {
            "$item Like"
        }
    }

    /**
     * Returns the first non-empty provider in list order; a null list, an empty list or one whose
     * providers are all empty gives "".
     */
    private fun checkClinic(clinics: List<MClinic>?): String {
        clinics?.let {
            clinics.forEach { clinic ->
                if (clinic.proveedor.isNotEmpty()) {
                    return clinic.proveedor
                }
            }
        }
        return ""
    }
}
