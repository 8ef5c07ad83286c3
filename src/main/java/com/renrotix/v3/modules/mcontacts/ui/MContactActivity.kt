/*
 * Shows one contact's detail screen. onCreate reads the Contact from the CONTACT extra, sets up
 * the action bar and tracking, then fills in the name, text, image, email link and phone rows. The
 * email becomes a clickable mailto link only when MContactsHelper accepts it; otherwise its view
 * is hidden. The phone string becomes a list of rows, and tapping a row opens the dialer with that
 * row's number. setupExtras must run before populate, because populate reads the lateinit fields
 * it assigns.
 */
package com.renrotix.v3.modules.mcontacts.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.commons.media.ImageLoader
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.extensions.mColor
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.modules.mcontacts.data.model.Contact
import com.renrotix.v3.modules.mcontacts.ui.model.MPhoneModel
import com.renrotix.v3.modules.mmedicalcenters.ui.extensions.mToHtmlSupport
import kotlinx.android.synthetic.main.activity_mcontact.*

class MContactActivity : RenrotixActivity() {

  private lateinit var mContact: Contact
  private lateinit var imageLoader: ImageLoader

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_mcontact)

    setupExtras()
    setupUI()
    populate()
  }

  override fun viewName(): String {
    return "Contacto"
  }

  private fun setupExtras() {
    val bundle = intent.extras
    imageLoader = DefaultImageLoader()
    // Without the extra, a placeholder contact with ids of -1 and empty strings is used, so
    // populate still runs without a lateinit failure.
    mContact = if (bundle != null && bundle.containsKey("CONTACT")) {
      bundle.getSerializable("CONTACT") as Contact
    } else {
      Contact(-1, -1, "", "", "", "", "", -1)
    }
  }

  private fun setupUI() {
    enableBackButton()
    setActionBarTitle(viewName())
    simpleTracking()
  }

  private fun populate() {
    // LinkMovementMethod makes the mailto anchor that setupEmail builds respond to taps.
    textviewEmail?.movementMethod = LinkMovementMethod.getInstance()
    textviewEmail?.setLinkTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

    textViewTitle?.text = mContact.nombre
    textViewSubTitle?.text = mContact.texto
    imageLoader.loadImage(imageViewContact, mContact.imagen)

    setupEmail(mContact.email)
    buildPhones(mContact.numero)
  }

  private fun setupEmail(email: String?) {
    if (MContactsHelper.emailValid(email)) {
      val mail = "<a href=\"mailto:" + email + "\">" + email + "</a>"
      textviewEmail?.text = mail.mToHtmlSupport()
    } else {
      textviewEmail?.visibility = View.GONE
    }
  }

  private fun buildPhones(phones: String?) {
    // A missing or empty number, or a lone "-", hides the whole phone area.
    if (phones.isNullOrEmpty() || phones.contentEquals("-")) {
      llayPhones.visibility = View.GONE
    } else {
      // Removes any child views already in the layout before the rows are added.
      llayPhones.removeAllViews()
      val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
      // The string is split on "/". For example, "123/456" gives "123" and "456", and each model
      // MContactsHelper builds from the parts gets its own row.
      MContactsHelper.setupPhones(phones.split("/")).forEach { phone ->
        val view = buildItemPhone(phone)
        view.setPadding(10, 10, 10, 10)
        view.layoutParams = params
        llayPhones.addView(view)
        view.setOnClickListener {
          callPhone(phone.phoneNumber)
        }
      }
    }
  }

  private fun buildItemPhone(phone: MPhoneModel?): View {
    val ctx: Context = this
    // Inflating with the parent but attachToRoot false lets buildPhones set layout params before
    // it adds the row.
    val view = LayoutInflater.from(ctx).inflate(R.layout.mitem_contact_phone, llayPhones, false)
    view.findViewById<TextView>(R.id.textviewPhone).text = phone?.phoneText
    view.findViewById<TextView>(R.id.textviewPhone).tag = phone
    view.findViewById<TextView>(R.id.textviewPhone).setTextColor(ContextCompat.getColor(ctx, R.color.colorAccent))
    view.findViewById<ImageView>(R.id.imageViewPhone).visibility = View.VISIBLE
    // SRC_IN tints the icon's opaque pixels with the accent color.
    view.findViewById<ImageView>(R.id.imageViewPhone).drawable.setColorFilter(mColor(this, R.color.colorAccent), PorterDuff.Mode.SRC_IN)
    return view
  }

  internal fun callPhone(numero: String) {
    // If no app handles ACTION_DIAL, the exception is caught and the tap does nothing.
    try {
      val intent = Intent(Intent.ACTION_DIAL)
      intent.data = Uri.parse("tel:$numero")
      startActivity(intent)
    } catch (e: ActivityNotFoundException) { }
  }
}
