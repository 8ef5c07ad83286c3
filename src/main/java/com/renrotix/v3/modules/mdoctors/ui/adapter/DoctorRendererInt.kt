/*
 * Does the same row binding as the other doctor renderer, against the same layout. It reads the
 * combined name field and the likes count instead of separate names and ratings, and it writes no
 * clinic text. inflate wires the views through setUpView before render fills them from content.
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

class DoctorRendererInt: Renderer<MDoctor>() {

    private lateinit var tviDoctorName: TextView
    private lateinit var tviDoctorSpecialty: TextView
    private lateinit var tviDoctorClinic: TextView
    private lateinit var tviDoctorLikes: TextView

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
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
        content?.let {
            // Missing likes count as 0, which is shown as "0 Like".
            tviDoctorLikes.text = checkLikes((it.likes ?: 0))
            // A null combined name becomes "", which checkName returns unchanged; any other name
            // is upper-cased.
            tviDoctorName.text = (checkName(it.nombres_apellidos ?: ""))
            // tviDoctorClinic is looked up in setUpView but is not written here, so it keeps the
            // layout's own text.
            tviDoctorSpecialty.text = it.especialidad
        }
    }

    override fun hookListeners(rootView: View) {
    }

    private fun checkName(item: String): String {
        if (item.isEmpty()) return item
        return item.toUpperCase()
    }

    private fun checkLikes(item: Int): String {
        return if (item > 1) {
            "$item Likes"
        } else {
            "$item Like"
        }
    }

    /**
     * Takes a non-null list: the first non-empty provider wins, otherwise the result is "".
     */
    private fun checkClinic(clinics: List<MClinic>): String {
        clinics.forEach { clinic ->
            if (clinic.proveedor.isNotEmpty()) {
                return clinic.proveedor
            }
        }
        return ""
    }
}
