/*
 * Draws one Contact as a list row and wires up its taps. setUpView finds the row's views and must
 * run before render, which fills the title, subtitle and image, sets an email link and then
 * rebuilds the phone area. Each number gets a row that opens the dialer, plus WhatsApp rows
 * depending on whatsAppEnable and isPlanAON. Both flags come from the constructor and stay fixed
 * for the renderer's life.
 */
package com.renrotix.v3.modules.mcontacts.ui.adapter

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.commons.media.ImageLoader
import com.renrotix.v3.mcoreui.ui.renderer.Renderer
import com.renrotix.v3.modules.mcontacts.data.model.Contact
import com.renrotix.v3.modules.mcontacts.ui.MContactsHelper
import com.renrotix.v3.modules.mcontacts.ui.R
import com.renrotix.v3.modules.mcontacts.ui.model.MPhoneModel
import com.renrotix.v3.modules.mmedicalcenters.ui.extensions.mToHtmlSupport

class ContactRenderer(val isPlanAON: Boolean = false, val whatsAppEnable: Boolean = false) : Renderer<Contact>() {

    /**
     * Assigned in setUpView; render throws UninitializedPropertyAccessException if it runs first.
     */
    private lateinit var imageLoader: ImageLoader

    private var imageViewContact: ImageView? = null
    private var textViewTitle: TextView? = null
    private var textViewSubTitle: TextView? = null
    private var llayPhones: LinearLayout? = null
    private var textviewEmail: TextView? = null

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!.inflate(R.layout.mrow_contact, parent, false)
    }

    override fun setUpView(rootView: View?) {

        imageLoader = DefaultImageLoader()

        imageViewContact = rootView?.findViewById(R.id.imageViewContact)

        textViewTitle = rootView?.findViewById(R.id.textViewTitle)
        textViewSubTitle = rootView?.findViewById(R.id.textViewSubTitle)

        llayPhones = rootView?.findViewById(R.id.llayPhones)
        textviewEmail = rootView?.findViewById(R.id.textviewEmail)
        // Lets the mailto link set in setupEmail respond to taps, and the accent colour marks it
        // as a link.
        textviewEmail?.movementMethod = LinkMovementMethod.getInstance()
        textviewEmail?.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent))
    }

    override fun render() {

        val content = getContent()

        if (content != null) {

            textViewTitle?.text = content?.nombre

            textViewSubTitle?.text = content.texto

            // Throws if the row layout has no imageViewContact view.
            imageLoader.loadImage(imageViewContact!!, content.imagen)

            setupEmail(content.email)

            buildPhones(content.numero)
        }
    }

    override fun hookListeners(rootView: View?) {
    }

    private fun setupEmail(email: String?) {
        // Invalid or missing addresses hide the view, so the row shows no email left from an
        // earlier render.
        if (MContactsHelper.emailValid(email)) {
            val html =  "<a href=\"mailto:"+email
            val html2 = html+"\">"
            val html3 = html2+email+"</a>"

            textviewEmail?.text = html3.mToHtmlSupport()
            textviewEmail?.visibility = View.VISIBLE
        } else {
            textviewEmail?.visibility = View.GONE
        }
    }

    private fun buildPhones(phone: String?) {
        // A null, empty or "-" value hides the whole phone area.
        if (!phone.isNullOrEmpty() && phone != "-") {

            // Clears rows added by an earlier render so numbers are not appended twice.
            llayPhones?.removeAllViews()
            llayPhones?.visibility = View.VISIBLE

            val lparam = LinearLayout.LayoutParams (
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Several numbers share one field, separated by slashes. For example, "2345/6789"
            // gives two entries before MContactsHelper.setupPhones turns them into models.
            val numbers = phone.split("/")

            val phoneList = MContactsHelper.setupPhones(numbers)

            for (mphone in phoneList) {
                val view = buildItemPhone(mphone)

                view.setPadding(10, 10, 10, 10);

                view.layoutParams = lparam

                llayPhones?.addView(view)

                view.setOnClickListener {
                    callPhone(mphone.phoneNumber)
                }

                // With whatsAppEnable set, each number's WhatsApp row comes directly after its
                // dial row.
                if (whatsAppEnable) {
                    val viewWhatsapp = buildWhatsappPhone(mphone)

                    viewWhatsapp.setPadding(10, 10, 10, 10);

                    viewWhatsapp.layoutParams = lparam

                    llayPhones?.addView(viewWhatsapp)

                    viewWhatsapp.setOnClickListener {
                        whatsappAction(mphone.phoneNumber)
                    }
                }
            }

            // isPlanAON adds a WhatsApp row for every number after all the dial rows. With both
            // flags set, each number ends up with two WhatsApp rows.
            if (isPlanAON) {
                for (mphone in phoneList) {
                    val viewWhatsapp = buildWhatsappPhone(mphone)

                    viewWhatsapp.setPadding(10, 10, 10, 10);

                    viewWhatsapp.layoutParams = lparam

                    llayPhones?.addView(viewWhatsapp)

                    viewWhatsapp.setOnClickListener {
                        whatsappAction(mphone.phoneNumber)
                    }
                }
            }

        } else {
            llayPhones?.visibility = View.GONE
        }
    }

    private fun buildItemPhone(phone: MPhoneModel?): View {

        val inflater = LayoutInflater.from(getContext())

        val view = inflater.inflate(R.layout.mitem_contact_phone, llayPhones, false)

        val textPhone: TextView = view.findViewById(R.id.textviewPhone) as TextView

        textPhone.text = phone?.phoneText

        textPhone.tag = phone

        // Dial rows tint the text and the phone icon with the accent colour. The icon tint uses
        // SRC_IN, so only the drawable's shape takes the colour.
        textPhone.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent))

        val imageview: ImageView = view.findViewById(R.id.imageViewPhone) as ImageView

        imageview.visibility = View.VISIBLE

        (view.findViewById(R.id.imageViewPhone) as ImageView).drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);

        return view
    }

    /**
     * Like buildItemPhone, but with the WhatsApp layout and no tinting.
     */
    private fun buildWhatsappPhone(phone: MPhoneModel?): View {

        val inflater = LayoutInflater.from(getContext())

        val view = inflater.inflate(R.layout.mitem_contact_whatsapp, llayPhones, false)

        val textPhone: TextView = view.findViewById(R.id.textviewPhone) as TextView

        textPhone.text = phone?.phoneText

        textPhone.tag = phone

        val imageview: ImageView = view.findViewById(R.id.imageViewPhone) as ImageView

        imageview.visibility = View.VISIBLE

        return view
    }

    internal fun callPhone(phone: String) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed. With no dialer app, the exception is logged and nothing happens.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + phone)
            getContext().startActivity(callIntent)
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
        }
    }

    internal fun whatsappAction(phone: String) {

        // Prefix the country code; parsing as an int drops any leading zero
        val newNumber = "593" + Integer.parseInt(phone)

        try {
            val mIntent = Intent(Intent.ACTION_MAIN)
            // The explicit component and package send the intent straight to that app. If the app
            // is missing, startActivity throws and the catch logs the exception.
            mIntent.component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
            mIntent.action = Intent.ACTION_SEND
            mIntent.type = "text/plain"
            mIntent.putExtra(Intent.EXTRA_TEXT, "")
            mIntent.putExtra("jid", "$newNumber@s.whatsapp.net")
            mIntent.setPackage("com.whatsapp")
            getContext().startActivity(mIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
