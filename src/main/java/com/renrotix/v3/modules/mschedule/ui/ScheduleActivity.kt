/*
 * Collects doctor-schedule filters and opens the doctors module with them. Click handlers open
 * time and date pickers, whose choices come back through onSelected. Other handlers start the
 * specialties and medical-centers modules, whose picked lists arrive in onActivityResult. Picked
 * ids are kept in two lists and shown as removable rows. search turns every kept value into a
 * string, using "-1" for anything not chosen.
 */
package com.renrotix.v3.modules.mschedule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.dialogs.MDatePickerFragment
import com.renrotix.v3.mcoreui.ui.dialogs.MTimePickerFragment
import com.renrotix.v3.mcoreui.ui.dialogs.OnSelectedListener
import com.renrotix.v3.mcoreui.ui.model.MOption

import kotlinx.android.synthetic.main.activity_schedule.*

import java.util.Calendar
import java.util.Date

class ScheduleActivity : RenrotixActivity(), OnSelectedListener {

    /**
     * TYPE_* values choose which list and views the row methods touch. The *_CODE values are
     * request codes matched in onActivityResult. The *_KEY strings are extra keys shared with the
     * other modules, and reaching MAX_FILTER rows of one kind hides its input.
     */
    companion object {
        const val TYPE_SPECIALTY = 1
        const val TYPE_MEDICAL_CENTER = 2
        const val PROVIDERS_CODE = 100
        const val SPECIALTIES_CODE = 101
        const val FROM_SCHEDULE_KEY = "FROM_SCHEDULE"
        const val MAX_FILTER = 3
        const val SPECIALTIES_KEY = "SPECIALTIES"
        const val PROVIDERS_KEY = "PROVIDERS"
        const val START_TIME_KEY = "START_TIME"
        const val END_TIME_KEY = "END_TIME"
        const val DAY_KEY = "DAY"
    }

    /**
     * Ids of the chosen specialties and providers. Each result replaces them, and a row's delete
     * button removes one id.
     */
    private lateinit var arraySpecialties: ArrayList<String>
    private lateinit var arrayProviders: ArrayList<String>
    /**
     * Which time field the next time-picker result fills: 0 for start, 1 for end. The click
     * handler must set it before it shows the picker.
     */
    private var timePickerId = 0
    /**
     * -1 means no day is chosen. Otherwise it runs from 0 for Monday to 6 for Sunday, as set by
     * getDayOfWeek.
     */
    private var selectedDay = -1
    /**
     * These stay "-1" until a time is picked, then hold "HH:mm:00".
     */
    private var startTime = "-1"
    private var endTime = "-1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule)

        arraySpecialties = ArrayList()
        arrayProviders = ArrayList()

        setupUI()
        setupEvents()
    }

    private fun setupUI(){
        setActionBarTitle(viewName())
        enableBackButton()
    }

    private fun setupEvents(){
        eteHourFrom.setOnClickListener {
            timePickerId = 0
            showTimeDialog()
        }

        eteHourTo.setOnClickListener {
            timePickerId = 1
            showTimeDialog()
        }

        eteDate.setOnClickListener {
            showDateDialog()
        }

        eteSpecialty.setOnClickListener {
            goToSpecialties()
        }

        eteMedicalCenter.setOnClickListener {
            goToProviders()
        }

        btnSearch.setOnClickListener {
            search()
        }
    }

    private fun showTimeDialog(){
        val timePicker = MTimePickerFragment()
        timePicker.show(supportFragmentManager, "timePicker")
    }

    private fun showDateDialog(){
        val datePicker = MDatePickerFragment()
        datePicker.show(supportFragmentManager, "datePicker")
    }

    /**
     * Sends the ids already chosen as MOption objects with empty names, so the specialties module
     * can start from them. When navigation() is null nothing happens, and any exception it throws
     * is caught and ignored.
     */
    private fun goToSpecialties(){
        val vBundle = Bundle()
        val specialties = arrayListOf<MOption>()
        arraySpecialties.forEach {
            specialties.add(MOption(it, ""))
        }
        vBundle.putParcelableArrayList(SPECIALTIES_KEY, specialties)
        vBundle.putBoolean(FROM_SCHEDULE_KEY, true)
        try{
            navigation()?.goToActivityForResult(this,
                    vBundle,
                    "renrotix.modules.specialties",
                    SPECIALTIES_CODE)
        } catch (exc: Exception){

        }
    }

    /**
     * Works the same way as goToSpecialties, using PROVIDERS_KEY and PROVIDERS_CODE.
     */
    private fun goToProviders(){
        val vBundle = Bundle()
        val providers = arrayListOf<MOption>()
        arrayProviders.forEach {
            providers.add(MOption(it, ""))
        }
        vBundle.putParcelableArrayList(PROVIDERS_KEY, providers)
        vBundle.putBoolean(FROM_SCHEDULE_KEY, true)
        try{
            navigation()?.goToActivityForResult(this,
                    vBundle,
                    "renrotix.modules.medicalcenters",
                    PROVIDERS_CODE)
        } catch (exc: Exception){

        }
    }

    /**
     * Every filter is sent as a String. A day that was never chosen gives "-1", and the
     * specialties ["4","9"] give "4,9".
     */
    private fun search(){
        val vBundle = Bundle()
        vBundle.putBoolean(FROM_SCHEDULE_KEY, true)
        vBundle.putString(START_TIME_KEY, startTime)
        vBundle.putString(END_TIME_KEY, endTime)
        vBundle.putString(DAY_KEY, selectedDay.toString())
        vBundle.putString(SPECIALTIES_KEY, formatValues(arraySpecialties))
        vBundle.putString(PROVIDERS_KEY, formatValues(arrayProviders))
        try{
            navigation()?.goToActivity(this,
                    vBundle,
                    "renrotix.modules.doctors", false)
        } catch (exc: Exception){

        }
    }

    /**
     * Joins the values with commas, or returns "-1" for an empty list: ["2"] gives "2" and []
     * gives "-1".
     */
    private fun formatValues(arrayValues: ArrayList<String>):String{
        var values = "-1"
        if(arrayValues.isNotEmpty()){
            values = arrayValues.joinToString(",")
        }
        return values
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply that has extras and the expected key changes anything. The
        // returned list then replaces both the stored ids and the shown rows.
        if(data != null){
            val extras = data.extras
            if(extras != null){
                if(resultCode == Activity.RESULT_OK){
                    if(requestCode == SPECIALTIES_CODE){
                        if(extras.containsKey(SPECIALTIES_KEY)){
                            val items = data.getParcelableArrayListExtra<MOption>(SPECIALTIES_KEY)
                            // addItemsOption builds its rows from items alone, so clearing the id
                            // list afterwards leaves the rows as they are.
                            addItemsOption(items, TYPE_SPECIALTY)
                            arraySpecialties.clear()
                            items.forEach {
                                arraySpecialties.add(it.id)
                            }
                        }
                    } else if(requestCode == PROVIDERS_CODE){
                        if(extras.containsKey(PROVIDERS_KEY)){
                            val items = data.getParcelableArrayListExtra<MOption>(PROVIDERS_KEY)
                            addItemsOption(items, TYPE_MEDICAL_CENTER)
                            arrayProviders.clear()
                            items.forEach {
                                arrayProviders.add(it.id)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts from the specialty views and swaps to the medical-center ones only for
     * TYPE_MEDICAL_CENTER. Any other type value is therefore treated as a specialty.
     */
    private fun addItemsOption(options: List<MOption>, type: Int){
        var container = llaySpecialties
        var titleValues = tviSpecialtiesTitle
        var titleInput = eteSpecialty

        if(type == TYPE_MEDICAL_CENTER){
            container = llayMedicalCenters
            titleValues = tviProvidersTitle
            titleInput = eteMedicalCenter
        }

        // Old rows are removed first, so repeated results don't stack up.
        container.removeAllViews()
        options.forEach { option ->
            val item = buildItemOption(option, container, type)
            container.addView(item)
        }

        // With no options, the title's visibility stays as it was. The input is hidden only when
        // there are exactly MAX_FILTER rows, so with more rows it stays visible.
        if(container.childCount > 0){
            titleValues.visibility = View.VISIBLE
            if(container.childCount == MAX_FILTER){
                titleInput.visibility = View.GONE
            }
        }
    }

    private fun buildItemOption(option: MOption, vContainer: ViewGroup, type: Int): View{
        // The row is inflated without a parent, so its layout params are set here: full width,
        // wrapped height and a 10 dp top margin.
        val item = layoutInflater.inflate(R.layout.row_schedule_option, null, false)
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, screenHelper.dpToPx(10), 0, 0)
        item.layoutParams = layoutParams

        val title = item.findViewById<TextView>(R.id.tviName)
        val delete = item.findViewById<ImageView>(R.id.iviDelete)

        title.text = option.name
        item.tag = option

        // The listener captures this option, row and container, so removeItemOption removes just
        // this row.
        delete.setOnClickListener {
            removeItemOption(option, item, vContainer, type)
        }

        return item
    }

    /**
     * Removes one occurrence of the id and shows the input again, since the count is now below the
     * limit. The title is hidden only when that id list becomes empty.
     */
    private fun removeItemOption(option: MOption?, item: View, vContainer: ViewGroup, type: Int){
        vContainer.removeView(item)
        if(option != null){
            if(type == TYPE_SPECIALTY){
                arraySpecialties.remove(option.id)
                eteSpecialty.visibility = View.VISIBLE
                if(arraySpecialties.isEmpty()){
                    tviSpecialtiesTitle.visibility = View.GONE
                }
            } else if(type == TYPE_MEDICAL_CENTER){
                arrayProviders.remove(option.id)
                eteMedicalCenter.visibility = View.VISIBLE
                if(arrayProviders.isEmpty()){
                    tviProvidersTitle.visibility = View.GONE
                }
            }
        }
    }

    override fun onSelected(code: Int, year: Int, month: Int, day: Int, hourOfDay: Int, minute:Int, date: Date?) {
        when(code){
            MDatePickerFragment.CODE -> {
                // Builds day/month/year from the values as they arrive, so day 5 and month 3 give
                // "05/03/" followed by the year. The text field is set before the null date check
                // runs.
                val selectedDate = "${formatTime(day)}/${formatTime(month)}/$year"
                eteDate.text = selectedDate
                if(date == null){
                    throw NullPointerException()
                }
                selectedDay = getDayOfWeek(date)
            }
            MTimePickerFragment.CODE -> {
                if(timePickerId == 0){
                    val selectedTime = "${formatTime(hourOfDay)}:${formatTime(minute)}"
                    // ":00" is always appended for seconds, so hour 9 and minute 5 store
                    // "09:05:00" but show "09:05".
                    startTime = "$selectedTime:00"
                    eteHourFrom.text = selectedTime
                } else if(timePickerId == 1){
                    val selectedTime = "${formatTime(hourOfDay)}:${formatTime(minute)}"
                    endTime = "$selectedTime:00"
                    eteHourTo.text = selectedTime
                }
            }
        }
    }

    /**
     * Calendar counts Sunday as 1 through Saturday as 7. Subtracting 2 gives Monday 0 through
     * Saturday 5, and Sunday's -1 is wrapped to 6.
     */
    private fun getDayOfWeek(date: Date): Int{
        val calendar = Calendar.getInstance()
        calendar.time = date
        var day = calendar.get(Calendar.DAY_OF_WEEK) - 2
        if(day == -1){
            day = 6
        }
        return day
    }

    /**
     * Pads single digits with a leading zero: 7 gives "07", while 12 gives "12".
     */
    private fun formatTime(value: Int): String{
        if(value < 10){
            return "0$value"
        } else {
            return "$value"
        }
    }

    /**
     * setupUI uses this as the action bar title.
     */
    override fun viewName(): String {
        return "Horarios de Médicos"
    }
}
