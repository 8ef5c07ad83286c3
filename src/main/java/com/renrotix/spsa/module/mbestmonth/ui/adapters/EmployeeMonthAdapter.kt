/*
 * Supplies a RecyclerView adapter for StoreEmployee rows. getAdapter builds a new, initially empty
 * adapter on the row_bestmonth_employee_item layout and wraps each row in an
 * EmployeeMonthViewHolder. Its bind loads the employee photo and joins first and last names with a
 * single space. It also turns the mes date string into a month name followed by the year, through
 * getMonth.
 */
package com.renrotix.spsa.module.mbestmonth.ui.adapters

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.mbestmonth.R
import com.renrotix.spsa.module.mbestmonth.models.StoreEmployee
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

class EmployeeMonthAdapter {

    fun getAdapter(): MFormListAdapter<StoreEmployee> {

        return object : MFormListAdapter<StoreEmployee>(emptyList()) {

            override fun getLayoutId(viewType: Int): Int = R.layout.row_bestmonth_employee_item

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {

                return EmployeeMonthViewHolder(view)

            }

        }

    }

    class EmployeeMonthViewHolder(view: View) : MFormListViewHolder(view), MFormListViewHolder.Binder<StoreEmployee> {

        private val ivEmployee: MCircleImageView = view.findViewById(R.id.ivEmployee)
        private val pbEmployee: ProgressBar = view.findViewById(R.id.pbEmployee)

        private val tvEmployee: TextView = view.findViewById(R.id.tvEmployee)
        private val tvMonth: TextView = view.findViewById(R.id.tvMonth)

        override fun bind(entity: StoreEmployee) {

            DefaultImageLoader().loadImageLoading(ivEmployee, pbEmployee, entity.img_cliente)
            tvEmployee.text = StringBuilder()
                    .append(entity.nombres_empleado)
                    .append(" ")
                    .append(entity.apellidos_empleado)
            // When mes is null, the month text is set to null rather than to an empty string;
            // otherwise it gets getMonth's result, which is empty whenever parsing fails.
            tvMonth.text = entity.mes?.let { getMonth(it) }

        }

        /**
         * The return inside also is a non-local return that leaves getMonth itself. A parsed date
         * therefore yields the formatted text, while a null parse result or any thrown exception
         * falls through to the empty string below.
         */
        private fun getMonth(stringDate: String): String {

            try {

                // Parses with the MDate.yyyyMMDD pattern and passes mGetMonth() minus one to
                // mMonthOfDate. A date whose mGetMonth() is 3 gives mMonthOfDate(2), then a space,
                // then mGetYear(), so both helpers must keep that offset of one.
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
