/*
 * Shows a medical rest's photo and a mail form, and gathers the fixed recipients of the user's
 * plan and company into emails. A valid send hands the presenter the sender, the copy address
 * joined with those recipients, the message and the photo file. The presenter reports back through
 * the loading, message and finish callbacks below. The finish dialog leads back to the rest list.
 */
package com.renrotix.v3.modules.mmedicalrest.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.commons.media.ImageLoader
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.helper.FormHelper
import com.renrotix.v3.modules.mmedicalrest.data.MEmailEntity
import com.renrotix.v3.modules.mmedicalrest.data.MUserMedicalRest
import com.renrotix.v3.modules.mmedicalrest.data.RestContact
import com.renrotix.v3.modules.mmedicalrest.data.presenter.MedicalRestPresenter
import com.renrotix.v3.modules.mmedicalrest.ui.aon.AONContacts

import kotlinx.android.synthetic.main.activity_msend_bill.*

import java.io.File

/**
 * Sends the medical rest given under "MEDICAL_REST" by email, as MSendBillActivity sends a bill:
 * sender, copy and message are checked, and the fixed recipients of the user's plan (AONContacts)
 * and company (the contacts file) receive it too.
 */
class MMedicalRestSendActivity : RenrotixActivity() {
    private var medicalRest: MUserMedicalRest? = null
    private val imageLoader: ImageLoader = DefaultImageLoader()
    private lateinit var presenter: MedicalRestPresenter

    /**
     * Fixed recipients from both sources, in the order they were added.
     */
    private val emails: MutableList<MEmailEntity> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msend_bill)
        // The starting intent must carry a MUserMedicalRest under MEDICAL_REST, because the cast
        // to a non-null type throws when it is missing.
        medicalRest = intent?.extras?.getSerializable("MEDICAL_REST") as MUserMedicalRest
        presenter = MedicalRestPresenter()
        enableBackButton()

        butSend.setOnClickListener {
            if (validateFields()) {
                // The subject is fixed, and the file comes from the rest's image path.
                presenter.sendEmail(showLoading(), hideLoading(), showMessage(), showFinishDialog(),
                    eteEmailFrom.text.toString().trim(), getEmailsTo(),
                    eteEmailMessage.text.toString().trim(), "Descanso médico", File(medicalRest?.image))
            }
        }
        // populate runs after the presenter exists, since it asks it for the company contacts.
        populate()
    }

    override fun onDestroy() {
        presenter.cancelOperation()
        super.onDestroy()
    }

    private fun getEmailsTo(): String {
        // The copy address comes first, then each recipient after a comma: copy "C" with
        // recipients "R1" and "R2" gives "C,R1,R2".
        var emailsTo = eteEmailCC.text.toString().trim()
        emails.forEach { emailsTo += "," + it.correo }
        return emailsTo
    }

    private fun validateFields(): Boolean {
        // All three checks run before they are combined, so every invalid field shows its error at
        // once.
        val isValidEmail = FormHelper.validateEmail(eteEmailFrom)
        val isValidEmail2 = FormHelper.validateEmail(eteEmailCC)
        val isValidMessage = eteEmailMessage.text.toString().trim().isNotEmpty()
        eteEmailMessage.error = if (isValidMessage) null else "Mensaje vacío"
        return isValidEmail && isValidEmail2 && isValidMessage
    }

    private fun populate() {
        medicalRest?.let {
            imageLoader.loadImage(iviRestPhoto, File(it.image))
            tviPhotoName.text = it.imageName
        }
        val plan = (MDataInjection.sharedPreferenceManager() as MDefaultSharedPref).healthPlan()
        // Plan recipients are added at once. Company recipients follow when the contacts file
        // arrives, keeping entries whose idempresa equals the plan's, one MEmailEntity per
        // address.
        addContacts(AONContacts.contacts(plan?.idplan.toString()))
        presenter.getEmailContacts(showLoading(), hideLoading(), showMessage()) { contacts: List<RestContact> ->
            addContacts(contacts.filter { it.idempresa == plan?.idempresa }
                .flatMap { it.correos }.map { MEmailEntity(it.nombre, it.correo) })
        }
    }

    private fun addContacts(contacts: List<MEmailEntity>) {
        // emails collects both sources so getEmailsTo sends to all of them, and each address also
        // gets its own row.
        emails.addAll(contacts)
        contacts.forEach {
            val view = LayoutInflater.from(this).inflate(R.layout.row_item_email, llayEmailContacts, false)
            view.findViewById<TextView>(R.id.tviContaxtEmail).text = it.correo
            llayEmailContacts.addView(view)
        }
        // The container stays hidden until a first recipient exists, and nothing here hides it
        // again.
        if (emails.isNotEmpty()) llayEmailContainer.visibility = View.VISIBLE
    }

    /**
     * Not cancelable, so the user must tap Aceptar to leave.
     */
    private fun showFinishDialog(): (String) -> Unit = {
        val dialogView = layoutInflater.inflate(R.layout.layout_confirm_dialog, null)
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setCancelable(false)
        dialogView.findViewById<TextView>(R.id.tviTitle).text = "Su descanso médico ha sido enviado por correo"
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Aceptar") { _, _ ->
            try {
                // Any exception while navigating is ignored, and the dialog simply closes.
                navigation()?.goToClearActivityFlow(this, null, MMedicalRestListActivity::class.java)
            } catch (e: Exception) {
            }
        }
        alertDialog.setView(dialogView)
        alertDialog.show()
    }

    /**
     * Each of these returns a new lambda for the presenter to call, and the views are looked up
     * when it runs.
     */
    private fun showLoading(): () -> Unit = { rlayRestLoading.visibility = View.VISIBLE }

    private fun hideLoading(): () -> Unit = { rlayRestLoading.visibility = View.GONE }

    private fun showMessage(): (String?) -> Unit = { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
}
