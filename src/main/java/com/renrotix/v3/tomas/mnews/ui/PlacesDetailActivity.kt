/*
 * Shows one PlaceEntity taken from the launching intent: its image, phone, address, optional
 * extension and opening date, and a grid of its employees. setupExtras must run first, because
 * place is lateinit and setupUI, populate, the analytics event and viewName all read it. populate
 * fills the views once and sets a span lookup that widens the items of an incomplete last row.
 * Tapping the phone row keeps only digits and dots, checks the result with ValidationsHelper, and
 * then opens the dialer or shows a toast.
 */
package com.renrotix.v3.tomas.mnews.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import com.renrotix.v3.tomas.mnews.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mFormat
import com.renrotix.v3.mcoreui.ui.extensions.mParse
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.model.EmployeeEntity
import com.renrotix.v3.tomas.mcommons.model.PlaceEntity
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mcommons.util.ValidationsHelper
import com.renrotix.v3.tomas.mnews.ui.adapter.PlacesWorkerAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PlacesDetailActivity : SPSABaseActivity<ViewModel>() {

    companion object {

        /**
         * Extra key for the serialized PlaceEntity, the same "ENTITY" string PlacesLandingActivity
         * uses when it opens this screen.
         */
        const val ENTITY_ID = "ENTITY"
    }

    private lateinit var imageLoader: DefaultImageLoader
    private lateinit var place: PlaceEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_place_detail)

        imageLoader = DefaultImageLoader()

        // Order matters: setupExtras assigns place, which the next two calls and the analytics
        // event read.
        setupExtras()
        setupUI()
        populate()

        analytics()?.sendEventParent(place.tienda, "Ver Detalle", "Novedades")
    }

    private fun setupExtras() {
        // The non-null cast throws if the intent carries no PlaceEntity under ENTITY_ID, so this
        // screen needs one to open.
        place = intent?.extras?.getSerializable(ENTITY_ID) as PlaceEntity
    }

    private fun setupUI() {
        setActionBarTitleColor(place.tienda)
        enableBackButton()
    }

    private fun populate() {
        with(place) {

            val employeeList = this.empleado
            val totalItems = employeeList.size

            val thumb = findViewById<ImageView>(R.id.iviNewDetailThumb)
            imageLoader.loadImage(thumb, this.img_url)

            // Full rows give each item 2 of the 6 spans, and the leftover items of the last row
            // widen to fill it. With 7 employees the residue is 1, so only position 6 (above 7 - 1
            // - 1 = 5) spans 6. With 8 the residue is 2, so positions 6 and 7 span 3 each.
            val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {

                    val residue = totalItems % 3

                    if (residue == 0) {
                        return 2 // 3 items in row
                    } else if (position > totalItems - 1 - residue) { // if it is last and residue%3!=0
                        return when (residue) {
                            1 -> 6 // 1 items in row
                            else -> 3 // 2 items in row
                        }
                    }
                    return 2 // 3 items in row
                }
            }

            // Six spans fit the 1, 2 and 3 items per row that the lookup produces.
            val layoutManager = GridLayoutManager(this@PlacesDetailActivity, 6)
            layoutManager.spanSizeLookup = spanSizeLookup

            val recycler = findViewById<MRecyclerView>(R.id.rv)
            recycler.layoutManager = layoutManager
            recycler.adapter = PlacesWorkerAdapter(employeeList)

            val phone = findViewById<MTextView>(R.id.tviNewDetailPhone)
            phone.text = this.telefono

            val address = findViewById<MTextView>(R.id.tviNewDetailAddress)
            address.text = this.direccion

            // The extension is shown only when it is non-empty and is not the literal text "null";
            // otherwise the view keeps the visibility set in the layout.
            if (!this.anexo.isNullOrEmpty() && place.anexo != "null") {
                val anexo = findViewById<MTextView>(R.id.tviPlaceDetailAnexo)
                anexo.visibility = View.VISIBLE
                anexo.text = "Anexo: ${place.anexo}"
            }

            // Same rule as the extension: the opening date row appears only for a present value
            // that is not the text "null".
            if (!this.apertura.isNullOrEmpty() && place.apertura != "null") {
                val release = findViewById<LinearLayout>(R.id.llayReleaseDate)
                release.visibility = View.VISIBLE
                val date = findViewById<MTextView>(R.id.tviReleaseDate)
                date.text = getReleaseDate(place.apertura)

            }

            findViewById<LinearLayout>(R.id.llayPlacePhone).setOnClickListener { phoneAction(Intent.ACTION_DIAL, "tel:") }

        }
    }

    private fun getEmployeeName(employee: EmployeeEntity): String = "${employee.nombres}\n${employee.apellidos}"

    /**
     * action and ext give the intent action and the URI scheme, here ACTION_DIAL with "tel:", so
     * the dialer opens with the number filled in instead of placing a call.
     */
    private fun phoneAction(action: String, ext: String) {

        // Removes everything but digits and dots, so "(01) 555-1234" becomes "015551234" before
        // validation.
        val phoneNumber = place.telefono.replace("[^\\d.]".toRegex(), "")

        if (ValidationsHelper.isNumberValid(phoneNumber)) {

            val number = "$ext$phoneNumber"

            try {
                val callIntent = Intent(action)
                callIntent.data = Uri.parse(number)
                startActivity(callIntent)
            } catch (e: Exception) {
                showMessage(e.message!!)
            }
        } else {
            showMessage("No es un número válido")
        }
    }

    /**
     * Reads the value as yyyy-MM-dd and shows it as dd/MM/yyyy after the label.
     */
    private fun getReleaseDate(stringDate: String?): String {
        val date = stringToDate(stringDate)
        val df = SimpleDateFormat("dd/MM/yyyy").mFormat(date)
        return "Fecha de apertura: $df"
    }

    /**
     * Calendar.MONTH counts from 0, so 1 is added before matching; a null date gives an empty
     * string.
     */
    private fun getEmployeeMonth(stringDate: String): String = stringToDate(stringDate)?.let {
        var month = ""
        Calendar.getInstance().apply {
            time = it
        }.apply {
            month = when (get(Calendar.MONTH) + 1) {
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
        month
    } ?: ""

    private fun stringToDate(stringDate: String?): Date? {
        stringDate ?: return null
        return SimpleDateFormat("yyyy-MM-dd").mParse(stringDate)
    }

    private fun showMessage(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    override fun viewName(): String = place.tienda
}
