/*
 * Shows a mixed list of specialty headers and doctor rows built from one list of MType.
 * getItemViewType labels each position by asking its item whether it is a specialty or a doctor.
 * onCreateViewHolder inflates the matching layout and holder for that label, and onBindViewHolder
 * casts the holder back and fills it from the item's data. For [specialty, doctor, doctor] the
 * types are 0, 1, 1, which gives one header followed by two doctor rows.
 */
package com.renrotix.v3.modules.mdoctors.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcore.domain.model.MClinic
import com.renrotix.v3.mcore.domain.model.MDoctor
import com.renrotix.v3.mcore.domain.model.MSpecialty
import com.renrotix.v3.modules.mdoctors.data.model.MType
import com.renrotix.v3.modules.mdoctors.ui.R

/**
 * dataList is indexed directly by adapter position, and its size is the item count.
 */
class MSpecialtyDoctorAdapter(val dataList: List<MType>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns these values, and the create and bind steps switch on them.
     */
    companion object {
        const val VIEW_TYPE_SPECIALTY = 0
        const val VIEW_TYPE_DOCTOR = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val view: View
        val viewHolder: RecyclerView.ViewHolder

        when (viewType) {
            VIEW_TYPE_SPECIALTY -> {
                view = inflater.inflate(R.layout.mrow_specialty, parent, false)
                viewHolder = SpecialtyViewHolder(view)
            }
            VIEW_TYPE_DOCTOR -> {
                view = inflater.inflate(R.layout.mrow_doctor, parent, false)
                viewHolder = DoctorViewHolder(view)
            }
            else -> {
                view = inflater.inflate(R.layout.mrow_doctor, parent, false)
                viewHolder = DoctorViewHolder(view)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // Switches on the holder's own view type, so each cast matches the holder created for that
        // type; types other than 0 and 1 are left unbound.
        when (vh.itemViewType) {
            VIEW_TYPE_SPECIALTY -> {
                renderTypeSpecialty(vh as SpecialtyViewHolder, position)
            }
            VIEW_TYPE_DOCTOR -> {
                renderTypeDoctor(vh as DoctorViewHolder, position)
            }
        }
    }

    private fun renderTypeSpecialty(vh: SpecialtyViewHolder, position: Int) {
        // A specialty item's data must be an MSpecialty or null; null leaves the row untouched.
        val specialty = dataList[position].data as MSpecialty?
        specialty?.let {
            vh.textView.text = specialty.especialidad
        }
    }

    private fun renderTypeDoctor(vh: DoctorViewHolder, position: Int) {
        val doctor = dataList[position].data as MDoctor?
        doctor?.let {
            // Missing ratings count as 0, and the name is first and last name joined by a space,
            // then upper-cased.
            vh.tviDoctorLikes.text = checkLikes(it.calificaciones ?: 0)
            vh.tviDoctorName.text = checkName(it.nombres + " " + it.apellidos)
            vh.tviDoctorSpecialty.text = it.especialidad
            vh.tviDoctorClinic.text = checkClinic(it.clinicas)
        }
    }

    private fun checkName(item: String): String {
        if (item.isEmpty()) return item
        return item.toUpperCase()
    }

    /**
     * 0 and 1 give the singular, while 5 gives "5 Likes".
     */
    private fun checkLikes(item: Int): String {
        return if (item > 1) {
            "$item Likes"
        } else {
            "$item Like"
        }
    }

    /**
     * Gives the first non-empty provider, or "" for a null list, an empty list or one whose
     * providers are all empty.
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

    override fun getItemViewType(position: Int): Int {
        when {
            // Specialty is checked first, so an item that reports both kinds is shown as a
            // specialty.
            dataList[position].isSpecialty() -> {
                return VIEW_TYPE_SPECIALTY
            }
            dataList[position].isDoctor() -> {
                return VIEW_TYPE_DOCTOR
            }
            else -> {
                return -1
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Holders look up their text views once at creation, so binding does no view searches.
     */
    class SpecialtyViewHolder(val view: View): RecyclerView.ViewHolder(view) {

        val textView: TextView = view.findViewById<TextView>(R.id.tviSpecialtyName)

    }

    class DoctorViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        val tviDoctorName: TextView = view.findViewById<TextView>(R.id.tviDoctorName)
        val tviDoctorLikes: TextView = view.findViewById<TextView>(R.id.tviDoctorLikes)
        val tviDoctorClinic: TextView = view.findViewById<TextView>(R.id.tviDoctorClinic)
        val tviDoctorSpecialty: TextView = view.findViewById<TextView>(R.id.tviDoctorSpecialty)
    }
}
