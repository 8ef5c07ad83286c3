/*
 * Lays out dates as a table: each date gets a header row followed by rows of MRadioButton cells,
 * one per schedule. Clicking a cell marks that schedule through clearList and rebuilds the whole
 * table from the same list, so selection lives only in the schedules' selected flags, which
 * validateSelected and getSelected read.
 */
package com.renrotix.v3.modules.mdoctors.ui.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.renrotix.v3.modules.mdoctors.data.model.MDate
import com.renrotix.v3.modules.mdoctors.data.model.MSExtraData
import com.renrotix.v3.modules.mdoctors.ui.R
import com.renrotix.v3.modules.mdoctors.ui.extensions.formatToHeader
import com.renrotix.v3.modules.mdoctors.ui.extensions.toDate

class MRadioGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the list from the last non-null loadData; clearList changes its items in place.
     */
    private var mDateList : List<MDate> = mutableListOf()

    init { inflate(context, R.layout.m_radio_group,this) }

    fun loadData(dateList: List<MDate>?, mType: Int?) {
        dateList?.let { list ->
            mDateList = list
            findViewById<TableLayout>(R.id.tableLayoutSchedules).removeAllViews()
            mDateList.forEachIndexed { index, date ->
                var textHeader: View? = null
                var rowHeader = TableRow(context)

                textHeader = buildHeader(date, mType = mType)
                rowHeader.addView(textHeader, 0)
                findViewById<TableLayout>(R.id.tableLayoutSchedules).addView(rowHeader)

                // Build rows
                var rowIndex = -1
                var row = TableRow(context)
                // Fewer than three schedules fill a single row; a date with no schedules matches
                // no branch and shows only its header.
                if (date.schedules.size < 3) {
                    when (date.schedules.size) {
                        1 -> {
                            val button = MRadioButton(context)
                            button.setData(date.schedules[0], mType = mType)
                            // The rebuild runs inside the click, so this button and its row are
                            // replaced; clearList leaves only schedule 0 of this date selected.
                            button.setOnClickListener {
                                date.schedules[0].selected = true
                                findViewById<TableLayout>(R.id.tableLayoutSchedules).removeAllViews()
                                this@MRadioGroup.loadData(clearList(mDateList,index, 0), mType)
                            }
                            row.addView(button, rowIndex)
                            findViewById<TableLayout>(R.id.tableLayoutSchedules).addView(row)
                        }
                        2 -> {
                            val button1 = MRadioButton(context)
                            button1.setData(date.schedules[0], mType = mType)
                            button1.setOnClickListener {
                                date.schedules[0].selected = true
                                findViewById<TableLayout>(R.id.tableLayoutSchedules).removeAllViews()
                                this@MRadioGroup.loadData(clearList(mDateList, index, 0), mType)
                            }
                            row.addView(button1, rowIndex)

                            val button2 = MRadioButton(context)
                            button2.setData(date.schedules[1], mType = mType)
                            button2.setOnClickListener {
                                date.schedules[1].selected = true
                                findViewById<TableLayout>(R.id.tableLayoutSchedules).removeAllViews()
                                this@MRadioGroup.loadData(clearList(mDateList, index, 1), mType)
                            }
                            row.addView(button2, rowIndex)
                            findViewById<TableLayout>(R.id.tableLayoutSchedules).addView(row)
                        }
                    }
                } else {

                    // Three or more schedules are wrapped three per row: with 7 schedules rowIndex
                    // reaches 2 after the third and sixth buttons, giving rows of 3, 3 and 1.
                    date.schedules.forEachIndexed { subIndex, subIt ->
                        rowIndex++
                        val button = MRadioButton(context)
                        button.setData(subIt, mType = mType)
                        button.setOnClickListener {
                            subIt.selected = true
                            findViewById<TableLayout>(R.id.tableLayoutSchedules).removeAllViews()
                            this@MRadioGroup.loadData(clearList(mDateList, index, subIndex), mType)
                        }
                        row.addView(button, rowIndex)

                        if (rowIndex > 0 && rowIndex % 2 == 0) {
                            rowIndex = -1
                            findViewById<TableLayout>(R.id.tableLayoutSchedules).addView(row)
                            row = TableRow(context)
                        }
                    }

                    // Add the last row when it is not full
                    if (rowIndex != -1) {
                        // With exactly 3 or 6 schedules the last flush left rowIndex at -1, so no
                        // empty row is added; with 7 it is 0 and the one-button row is kept.
                        findViewById<TableLayout>(R.id.tableLayoutSchedules).addView(row)
                    }

                }
            }
        }
    }

    /**
     * Sets selected to true only at the given date and schedule indexes and false everywhere else,
     * then returns the same list; null gives null, which loadData ignores.
     */
    internal fun clearList(dateList: List<MDate>?, indexDateList: Int, indexSchedules: Int) : List<MDate>? {
        dateList?.forEachIndexed { index, it ->
            it.schedules.forEachIndexed { idx, ing ->
                dateList[index].schedules[idx].selected = ((indexDateList == index) && (idx == indexSchedules))
            }
        }
        return dateList;
    }

    /**
     * True when any schedule in the stored list is selected; false for an empty list or before
     * loadData.
     */
    fun validateSelected(): Boolean {
        var value = false
        for(data_list in mDateList) {
            data_list.schedules.forEach {
                if(it.selected)
                    value = true
            }
        }
        return value
    }

    /**
     * Returns the data_extra of the last selected schedule in list order; after a click clearList
     * leaves one, and with none selected the result is null.
     */
    fun getSelected():MSExtraData? {
        var item: MSExtraData? = null
        for(data_list in mDateList) {
            data_list.schedules.forEach {
                if(it.selected)
                    item = it.data_extra
            }
        }
        return item
    }

    private fun buildHeader(mItem: MDate, mType: Int?) : View {
        val rowView = LayoutInflater.from(context).inflate(R.layout.mrow_date_header, null, false)
        val textViewHeader: TextView = rowView.findViewById(R.id.textViewHeader)
        // Type 1 titles are parsed as "yyyy-MM-dd" and reformatted; a null parse result sets null
        // text through the safe call. Other types show the title capitalized.
        if(mType == 1) {
            val d = mItem.title.toDate("yyyy-MM-dd")
            textViewHeader.text = d?.formatToHeader()
        } else {
            textViewHeader.text = "${mItem.title.capitalize()}"
        }
        return rowView;
    }

}
