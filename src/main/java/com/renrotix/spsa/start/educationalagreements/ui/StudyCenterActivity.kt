/*
 * Shows the detail screen for one educational agreement that arrives in the launching intent.
 * onCreate reads the entity and sets up the action bar. It then fills the image, title, body,
 * contacts and validity from the entity, and finally logs a view event with the agreement title.
 * Each contact gets its own inflated row, blank fields in a row are hidden, and phone numbers in a
 * row become tappable tel: links.
 */
package com.renrotix.spsa.start.educationalagreements.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModel

import com.renrotix.spsa.start.educationalagreements.R
import com.renrotix.spsa.start.educationalagreements.data.AgreementsDocument
import com.renrotix.spsa.start.educationalagreements.data.AgreementsEntity
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.commons.media.ImageLoader
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

import kotlin.TypeCastException

class StudyCenterActivity : SPSABaseActivity<ViewModel>() {

    /**
     * Set only by extras. populate, populateContacts and the analytics call all read it, so it
     * must be assigned before any of them runs.
     */
    private lateinit var studyCenter: AgreementsEntity
    private lateinit var imageLoader: ImageLoader

    // Life Cycle of Activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_educational_agreement)

        imageLoader = DefaultImageLoader()
        // The order is required: extras fills studyCenter, which populate and the analytics event
        // below depend on.
        extras()
        ui()
        populate()

        analytics()?.sendEvent(
                "Convenios Educativos",
                "Ver Detalle",
                studyCenter.titulo)
    }

    override fun viewName(): String = "Convenios Educativos"

    /**
     * Get intent extra data
     */
    private fun extras() {
        if (intent != null && intent.extras != null) {
            // If the extras exist but hold no value under "STUDYCENTER", the Elvis branch throws
            // TypeCastException instead of leaving studyCenter unset.
            val eAgreementCard: AgreementsEntity? = intent.extras?.getSerializable("STUDYCENTER") as AgreementsEntity?
            studyCenter = eAgreementCard ?: throw TypeCastException("null cannot be cast to non-null type com.renrotix.spsa.start.educationalagreements.data.AgreementsEntity")
        }
    }

    private fun ui() {
        enableBackButton()
        setActionBarTitleColor(viewName())
    }

    /**
     * Populate data and images
     */
    private fun populate() {
        val ivMid: ImageView = findViewById(R.id.iviEADetail)
        val pbMid: ProgressBar = findViewById(R.id.pbarEADetail)
        imageLoader.loadImageLoading(ivMid, pbMid, studyCenter.imagen_d)

        val mtvTitle: MTextView = findViewById(R.id.tviEATitle)
        mtvTitle.text = studyCenter.titulo

        val mtvContent: MTextView = findViewById(R.id.tviEAContent)
        mtvContent.text = studyCenter.detalle_convenio

        populateContacts()

        // Validity is hidden when missing or literally "null"
        if (studyCenter.validez.isNullOrEmpty() || studyCenter.validez == "null") {
            findViewById<LinearLayout>(R.id.llayEAValid).visibility = View.GONE
        } else {
            val mtvValid: MTextView = findViewById(R.id.tviEAValid)
            mtvValid.text = studyCenter.validez
        }
    }

    private fun populateContacts() {
        val contacts: List<AgreementsDocument>? = studyCenter.contacto
        if (!contacts.isNullOrEmpty()) {
            // Old rows are cleared first, so running this again does not duplicate contacts. One
            // row is then added per contact, in list order.
            findViewById<LinearLayout>(R.id.llayContactsList).removeAllViews()
            for (contact: AgreementsDocument in contacts) {
                findViewById<LinearLayout>(R.id.llayContactsList).addView(buildContactView(contact))
            }
        } else {
            // A null or empty contact list hides the whole contacts section instead of showing an
            // empty block.
            findViewById<LinearLayout>(R.id.llayEAContacts).visibility = View.GONE
        }
    }

    private fun buildContactView(contact: AgreementsDocument): View {
        // The row is inflated with no parent, so the layout_* params on its XML root are ignored.
        // lparams below supplies full width and wrap-content height.
        val view: View = LayoutInflater.from(this).inflate(R.layout.row_contact, null, false)
        val lparams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 15 dp is converted to pixels for this screen and used as both the top and bottom margin
        // between rows.
        val marginPx = screenHelper.dpToPx(15)
        lparams.setMargins(0, marginPx, 0, marginPx)
        view.layoutParams = lparams

        val mtvName = view.findViewById<TextView>(R.id.tviEAContactName)
        val mtvCharge = view.findViewById<TextView>(R.id.tviEAContactCharge)
        val mtvAddress = view.findViewById<TextView>(R.id.tviEAContactAddress)
        val mtvEmail = view.findViewById<TextView>(R.id.tviEAContactEmail)
        val mtvPhone = view.findViewById<TextView>(R.id.tviEAContactPhone)

        // A null field falls back to an empty string, which the checks below treat as missing.
        val name = (contact.nombres ?: "".trim())
        val charge = (contact.cargo ?: "".trim())
        val address = (contact.direccion ?: "".trim())
        val email = (contact.email ?: "".trim())
        val phone = (contact.numero ?: "".trim())

        // Empty values and "-" placeholders hide the field
        if (name.isNotEmpty() && name != "-") {
            mtvName.text = name
        } else {
            mtvName.visibility = View.GONE
        }

        if (charge.isNotEmpty() && charge != "-") {
            mtvCharge.text = charge
        } else {
            mtvCharge.visibility = View.GONE
        }

        if (address.isNotEmpty() && address != "-") {
            mtvAddress.text = address
        } else {
            mtvAddress.visibility = View.GONE
        }

        if (email.isNotEmpty() && email != "-") {
            mtvEmail.text = email.replace(";", "\n")
        } else {
            mtvEmail.visibility = View.GONE
        }

        if (phone.isNotEmpty() && phone != "-") {
            // Numbers joined by " / " go on separate lines, so "111 / 222" shows as two lines that
            // Linkify can match one by one.
            mtvPhone.text = phone.replace(" / ", "\n")
        } else {
            mtvPhone.visibility = View.GONE
        }

        // Wraps each phone-number match in a tel: link. The match filter decides which matches
        // count, and the transform filter reduces each link to digits and plus signs.
        Linkify.addLinks(mtvPhone, Patterns.PHONE,"tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
        // Without LinkMovementMethod the links would be drawn but would not respond to taps.
        mtvPhone.movementMethod = LinkMovementMethod.getInstance()

        return view
    }
}
