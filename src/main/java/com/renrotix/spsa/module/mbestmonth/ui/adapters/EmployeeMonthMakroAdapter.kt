/*
 * Supplies a RecyclerView adapter for StoreMakroEmployee rows, reusing the employee row layout
 * row_bestmonth_employee_item. getAdapter builds a new, initially empty adapter whose rows are
 * EmployeeMonthMakroViewHolder instances. Its bind loads the photo, shows the full name and shows
 * the month and year that getMonth derives from mes. It also shows the employee's puesto in
 * tvPost.
 */
package com.renrotix.spsa.module.mbestmonth.ui.adapters

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.mbestmonth.R
import com.renrotix.spsa.module.mbestmonth.models.StoreMakroEmployee
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListViewHolder
import com.renrotix.v3.mcoreui.ui.widget.MCircleImageView
import com.renrotix.v3.mcoreui.utils.date.MDate
import com.renrotix.v3.mcoreui.utils.date.mGetMonth
import com.renrotix.v3.mcoreui.utils.date.mGetYear
import com.renrotix.v3.mcoreui.utils.date.mMonthOfDate
import com.renrotix.v3.mcoreui.utils.date.mToDate
import java.util.Date

class EmployeeMonthMakroAdapter {

    fun getAdapter(): MFormListAdapter<StoreMakroEmployee> {

        return object : MFormListAdapter<StoreMakroEmployee>(emptyList()) {

            override fun getLayoutId(viewType: Int): Int = R.layout.row_bestmonth_employee_item

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {

                return EmployeeMonthMakroViewHolder(
                    view
                )

            }

        }

    }

    class EmployeeMonthMakroViewHolder(view: View) : MFormListViewHolder(view),
        MFormListViewHolder.Binder<StoreMakroEmployee> {

        private val ivEmployee: MCircleImageView = view.findViewById(R.id.ivEmployee)
        private val pbEmployee: ProgressBar = view.findViewById(R.id.pbEmployee)

        private val tvEmployee: TextView = view.findViewById(R.id.tvEmployee)
        private val tvMonth: TextView = view.findViewById(R.id.tvMonth)
        private val tvPost: TextView = view.findViewById(R.id.tvPost)

        override fun bind(entity: StoreMakroEmployee) {

            DefaultImageLoader().loadImageLoading(ivEmployee, pbEmployee, entity.img_cliente)
            tvEmployee.text = StringBuilder()
                .append(entity.nombres_empleado)
                .append(" ")
                .append(entity.apellidos_empleado)
            // orEmpty turns both a null mes and a failed parse into an empty string, so the month
            // text is never set to null here.
            tvMonth.text = entity.mes?.let { getMonth(it) }.orEmpty()
            // tvPost is made visible on every bind. Of the adapters here, only this holder fills
            // it, while EmployeeMonthAdapter inflates the same layout and never touches tvPost.
            tvPost.visibility = View.VISIBLE
            tvPost.text = entity.puesto

        }

        /**
         * The return inside also leaves getMonth directly with the month name, a space and the
         * year. A null result from mToDate, or any exception, ends in the empty string below.
         */
        private fun getMonth(stringDate: String): String {

            try {

                // mGetMonth() minus one goes to mMonthOfDate, so a date whose mGetMonth() is 12
                // asks for mMonthOfDate(11).
                stringDate.mToDate(MDate.yyyyMMDD.value)?.also { date: Date ->

                    return StringBuilder()
                        .append((mMonthOfDate(date.mGetMonth() - 1)))
                        .append(" ")
                        .append(date.mGetYear())
                        .toString()

                }

            } catch (exception: Exception) {

                exception.printStackTrace()

            }

            return ""

        }

    }

}
