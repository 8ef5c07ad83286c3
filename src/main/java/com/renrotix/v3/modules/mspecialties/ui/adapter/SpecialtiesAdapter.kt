/*
 * Binds specialties to rows in one of two modes, chosen by the constructor. With a non-null
 * fromFilter, each row shows a check mark that reflects selectedSpecialties, and addSpecialty
 * toggles a specialty in or out of it, up to three picks. Without fromFilter, rows show a forward
 * arrow and the selection stays empty. Selection is matched by idespecialidad, and each change is
 * pushed to the RecyclerView through notify calls so the bound rows redraw.
 */
package com.renrotix.v3.modules.mspecialties.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.v3.mcore.domain.model.MSpecialty
import com.renrotix.v3.modules.mspecialties.ui.R

class SpecialtiesAdapter : RecyclerView.Adapter<SpecialtiesAdapter.SpecialtiesHolder> {
    /**
     * Held by reference from the caller; update and reset change it in place.
     */
    var specialties: ArrayList<MSpecialty>
    /**
     * Holds the MSpecialty objects taken from specialties, in the order they were picked.
     */
    var selectedSpecialties: ArrayList<MSpecialty>
    /**
     * Checked only in addSpecialty; the initial list built by setupSelectedSpecialties is not held
     * to this cap.
     */
    private var maxSelected = 3
    private var hideDivider: Boolean
    /**
     * A non-null value marks filter mode; bindSpecialty looks only at whether it is null, not at
     * its value.
     */
    private var fromFilter: Boolean?

    /**
     * Constructor con filtro
     */
    constructor(specialties: ArrayList<MSpecialty>, selected: ArrayList<Int>, fromFilter: Boolean) : super() {
        this.specialties = specialties
        selectedSpecialties = setupSelectedSpecialties(specialties, selected)
        hideDivider = false
        this.fromFilter = fromFilter
    }

    constructor(specialties: ArrayList<MSpecialty>, hideDivider: Boolean) : super() {
        this.specialties = specialties
        selectedSpecialties = arrayListOf()
        this.hideDivider = hideDivider
        fromFilter = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialtiesHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.mrow_specialty, parent, false)

        return SpecialtiesHolder(v)
    }

    override fun onBindViewHolder(holder: SpecialtiesHolder, position: Int) {
        val specialty = specialties[position]
        // The selection is looked up on every bind, so notifyItemChanged is enough to refresh a
        // row's check mark.
        holder.bindSpecialty(specialty, hideDivider, fromFilter, isSelected(specialty.idespecialidad.toInt()))
    }

    /**
     * Compares ids after toInt, whereas exists compares idespecialidad directly.
     */
    private fun isSelected(idSpecialty: Int): Boolean {
        selectedSpecialties.forEach { mSpecialty ->
            if (mSpecialty.idespecialidad.toInt() == idSpecialty) return true
        }
        return false
    }


    override fun getItemCount(): Int {
        return specialties.size
    }

    /**
     * Maps ids to specialties in the order of selected. An id with no matching specialty is
     * dropped, and a repeated id adds the same specialty twice. Example: specialty ids [4, 7, 9]
     * with selected [9, 5] gives [specialty 9].
     */
    private fun setupSelectedSpecialties(specialties: ArrayList<MSpecialty>, selected: ArrayList<Int>): ArrayList<MSpecialty> {
        val finalSelectedList = arrayListOf<MSpecialty>()
        selected.forEach {
            for (mSpecialty in specialties) {
                val id = mSpecialty.idespecialidad.toInt()

                if (it != null && id == it) {
                    finalSelectedList.add(mSpecialty)
                    break
                }
            }
        }
        return finalSelectedList
    }

    /**
     * Toggles a selection. Example with three already selected: tapping one of them removes it and
     * redraws its row, while tapping a fourth does nothing. A specialty whose id is not found in
     * specialties is ignored.
     */
    fun addSpecialty(specialty: MSpecialty) {
        // index nueva especialidad
        val indexToAdd = exists(specialties, specialty)
        // no existe en lista base especialidad
        if (indexToAdd == -1) return

        // index en lista seleccionada
        val indexSelected = exists(selectedSpecialties, specialty)

        // si existe se elimina, si no se agrega solamente
        // si existe se remueve
        if (indexSelected != -1) { // eliminar de lista seleccionada
            removeAndUpdate(indexSelected, indexToAdd)

        } else {
            // no se pueden seleccionar mas de 3
            if (selectedSpecialties.size >= maxSelected) return

            // se agrega especialidad
            selectedSpecialties.add(specialty)
            notifyItemChanged(specialties.indexOf(specialty))
        }

    }

    /**
     * selectedIndex points into selectedSpecialties and specialtyIndex into specialties; only the
     * row at specialtyIndex is redrawn.
     */
    private fun removeAndUpdate(selectedIndex: Int, specialtyIndex: Int) {
        selectedSpecialties.removeAt(selectedIndex)
        notifyItemChanged(specialtyIndex)
    }

    /**
     * Redraws every row, since any of them may have been showing a check mark.
     */
    fun clearSelected() {
        selectedSpecialties.clear()
        notifyDataSetChanged()
    }

    /**
     * Clears the list the caller passed in as well, because specialties is held by reference.
     */
    fun reset(){
        specialties.clear()
        notifyDataSetChanged()
    }

    fun update(list : List<MSpecialty>){
        specialties.clear()
        specialties.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the first index whose idespecialidad equals the given specialty's, or -1 if there is
     * none.
     */
    private fun exists(list: List<MSpecialty>, specialty: MSpecialty): Int {
        for (i in list.indices) {
            if (list[i].idespecialidad == specialty.idespecialidad) return i
        }

        return -1
    }


    class SpecialtiesHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val name = v.findViewById<TextView>(R.id.tviSpecialtyName)
        private val iconNext = v.findViewById<ImageView>(R.id.iviSpecialtyArrow)
        private val iconCheck = v.findViewById<ImageView>(R.id.iviSpecialtyCheck)
        private val divider = v.findViewById<View>(R.id.vSpecialtyDivider)

        /**
         * @param specialty el objeto a bindear
         * @param hideDivider global setting for hiding divider
         * @param isSelected selected state
         */
        fun bindSpecialty(specialty: MSpecialty, hideDivider: Boolean, fromFilter: Boolean?, isSelected: Boolean) {
            name.text = specialty.especialidad

            // The divider is never set back to visible; the flag is fixed for each adapter, so
            // recycled rows stay consistent.
            if (hideDivider) {
                divider.visibility = View.GONE
            }

            // Con filtro se muestra el check en lugar de la flecha
            if (fromFilter != null) {

                iconNext.visibility = View.GONE
                iconCheck.visibility = View.VISIBLE

                if (isSelected) {
                    iconCheck.setBackgroundResource(R.drawable.background_check_enabled)
                } else {
                    iconCheck.setBackgroundResource(R.drawable.background_check_disabled)
                }
            } else {
                iconNext.visibility = View.VISIBLE
                iconCheck.visibility = View.GONE
            }
        }
    }


}
