/*
 * Lists EmployeeEntity rows from item_worker_place. Each holder shows nombres and apellidos on two
 * lines and a Spanish month name taken from fecha. The month comes from parsing fecha as
 * yyyy-MM-dd into a Date and loading it into a Calendar. The Calendar's zero-based MONTH is
 * shifted by one and then mapped to a name. The adapter has no method that replaces places, so
 * changes to the list need their own notify call.
 */
package com.renrotix.v3.tomas.mnews.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcoreui.ui.extensions.mInflate
import com.renrotix.v3.tomas.mcommons.model.EmployeeEntity
import com.renrotix.v3.tomas.mnews.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PlacesWorkerAdapter(var places: ArrayList<EmployeeEntity>): RecyclerView.Adapter<PlacesWorkerAdapter.PlacesHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacesHolder =
        PlacesHolder(parent.mInflate(R.layout.item_worker_place, false))

    override fun onBindViewHolder(holder: PlacesHolder, position: Int) {

        val o = places[position]

        holder.bindPlace(o)
    }

    override fun getItemCount(): Int = places.size

    class PlacesHolder(v: View): RecyclerView.ViewHolder(v) {

        private val tviNewDetailEmployeeOne = v.findViewById<TextView>(R.id.tviNewDetailEmployeeOne)
        private val tviNewDetailMonthOne = v.findViewById<TextView>(R.id.tviNewDetailMonthOne)


        fun bindPlace(employee: EmployeeEntity) {
            tviNewDetailEmployeeOne.text = employee.nombres + "\n" + employee.apellidos

            tviNewDetailMonthOne.text = getEmployeeMonth(employee.fecha)
        }

        fun getEmployeeMonth(stringDate: String?): String {
            val date = stringToDate(stringDate)
            // No date given: no month to show
            if (date == null) {
                return ""
            }
            val calendar = Calendar.getInstance()
            calendar.time = date

            // Calendar.MONTH runs 0 to 11, so adding one gives 1 to 12. For example, a fecha whose
            // month part is 03 reads as 2, becomes 3 and maps to Marzo.
            return when(calendar.get(Calendar.MONTH)+ 1) {
                1 -> "Enero"
                2 -> "Febrero"
                3 -> "Marzo"
                4 -> "Abril"
                5 -> "Mayo"
                6 -> "Junio"
                7 -> "Julio"
                8 -> "Agosto"
                9 -> "Setiembre"
                10 -> "Octubre"
                11 -> "Noviembre"
                12 -> "Diciembre"
                else -> ""
            }
        }

        private fun stringToDate(stringDate: String?): Date? {
            if (stringDate.isNullOrEmpty()) {
                return null
            }

            // SimpleDateFormat is lenient by default, so a month part of 13 rolls into January of
            // the next year instead of failing. Text that does not start with this pattern makes
            // parse throw ParseException, which propagates out of bindPlace. The default locale
            // and time zone apply.
            val pattern = "yyyy-MM-dd"
            val format = SimpleDateFormat(pattern)

            return format.parse(stringDate)
        }
    }
}
