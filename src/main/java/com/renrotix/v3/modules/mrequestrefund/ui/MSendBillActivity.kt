/*
 * Screen for emailing a bill image as a refund request. onCreate reads the bill from the intent
 * extras, creates the presenter, wires the send button and then fills the views, so mUserBill must
 * be set before populate and the send handler read it. Sending validates the form first. It then
 * hands the presenter callbacks for loading, messages and completion, plus sender, recipients,
 * message, subject and the image file. Extra recipients come from the contacts list that
 * setUpContacts fills according to the owner id. The completion dialog leads back to the bills
 * list.
 */
package com.renrotix.v3.modules.mrequestrefund.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.commons.media.ImageLoader
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.helper.FormHelper
import com.renrotix.v3.modules.mrequestrefund.data.model.MEmailEntity
import com.renrotix.v3.modules.mrequestrefund.data.model.MUserBill
import com.renrotix.v3.modules.mrequestrefund.data.presenter.RefundPresenter

import kotlinx.android.synthetic.main.activity_msend_bill.*

import java.io.File

class MSendBillActivity : RenrotixActivity() {
    //
    // ----------------------- data variables --------------------------------------
    private var mUserBill: MUserBill? = null

    //
    // ----------------------- ui variables ----------------------------------------
    private val imageLoader: ImageLoader = DefaultImageLoader()
    private lateinit var presenter: RefundPresenter

    private val emails: MutableList<MEmailEntity> = mutableListOf()

    //
    // ----------------------- lifecycle -------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msend_bill)

        // Must run before populate, which skips all view filling when mUserBill is null.
        verifyExtras()

        presenter = RefundPresenter()

        setupUI()

        populate()
    }

    //
    // ----------------------- setup -----------------------------------------------
    private fun setupUI() {
        enableBackButton()

        butSend.setOnClickListener {
            if (validateFields()) {
                // Each call builds fresh lambdas; the presenter decides when to invoke them, and
                // the finish callback's String argument is ignored by the dialog.
                presenter.sendEmail(
                    showLoading(), hideLoading(),
                    showMessage(), showFinishDialog(),
                    getEmailFrom(), getEmailsTo(),
                    getMessage(), "Reembolso", File(mUserBill?.image)
                )
            }
        }
    }

    private fun getEmailFrom() = eteEmailFrom.text.toString().trim()
    private fun getEmailTo() = eteEmailCC.text.toString().trim()
    private fun getMessage() = eteEmailMessage.text.toString().trim()

    /**
     * Joins the CC field with every contact's correo using commas. For example, CC "a@x" plus one
     * contact "r@y" gives "a@x,r@y"; with no contacts only the CC value is sent.
     */
    private fun getEmailsTo(): String {
        var emailsTo = getEmailTo()
        if (emails.isNotEmpty()) {
            emails.forEach {
                emailsTo += "," + it.correo
            }
        }
        return emailsTo
    }

    private fun showFinishDialog(): (String) -> Unit {
        return {
            // The dialog cannot be cancelled, so the positive button, which calls goToList, is the
            // only way to close it.
            val dialogView = layoutInflater.inflate(R.layout.layout_confirm_dialog, null)
            val alertDialog = AlertDialog.Builder(this).create()
            alertDialog.setCancelable(false)

            val tviTitle = dialogView.findViewById<TextView>(R.id.tviTitle)
            tviTitle.text = "Su factura ha sido enviado por correo"

            alertDialog.setButton(
                DialogInterface.BUTTON_POSITIVE, "Aceptar",
                DialogInterface.OnClickListener { dialog, which -> goToList() }
            )

            alertDialog.setView(dialogView)
            alertDialog.show()
        }
    }

    //
    // ----------------------- validation ------------------------------------------
    private fun validateFields(): Boolean {
        // All three checks run into separate values before combining, so every invalid field gets
        // its error marker in one pass; chaining the calls with && would short-circuit and skip
        // the later ones.
        val isValidEmail = FormHelper.validateEmail(eteEmailFrom)
        val isValidEmail2 = FormHelper.validateEmail(eteEmailCC)
        val isValidMessage = validateMessage()

        return isValidEmail && isValidEmail2 && isValidMessage
    }

    private fun validateMessage(): Boolean {
        // A message of only whitespace counts as empty; the error is cleared on success so a
        // corrected field loses its old marker.
        val isValidMessage = eteEmailMessage.text.toString().trim().isNotEmpty()

        if (isValidMessage) {
            eteEmailMessage.error = null
        } else {
            eteEmailMessage.error = "Mensaje vacío"
        }

        return isValidMessage
    }


    //
    // ----------------------- populate --------------------------------------------
    private fun populate() {
        if (mUserBill != null) {
            setUpContacts()

            // The image view and the file name both come from the same bill passed in the extras.
            imageLoader.loadImage(iviRestPhoto, File(mUserBill?.image))
            tviPhotoName.text = mUserBill?.imageName
        }
    }

    fun goToList() {
        try {
            // If navigation() returns null nothing happens, and any exception thrown is caught and
            // ignored.
            navigation()?.goToClearActivityFlow(this, null, MBillsActivity::class.java)
        } catch (e: Exception) {
        }
    }

    //
    // ----------------------- ui callbacks ----------------------------------------
    private fun showLoading(): () -> Unit {
        return {
            // GONE also removes the overlay from layout, unlike INVISIBLE.
            rlayRestLoading.visibility = View.VISIBLE
        }
    }

    private fun hideLoading(): () -> Unit {
        return {
            rlayRestLoading.visibility = View.GONE
        }
    }

    private fun showMessage(): (String?) -> Unit {
        return {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    //
    // ----------------------- extras ----------------------------------------------
    private fun verifyExtras() {
        val extras = intent?.extras
        // The extra stored under "MUSER_BILL" is cast to MUserBill.
        mUserBill = extras?.getSerializable("MUSER_BILL") as MUserBill
    }

    private fun setUpContacts() {
        val ownerId = renrotixApplication.appInfo.ownerId
        // Only owner ids 5 and 7 add a contact; any other id leaves the list empty and the
        // container keeps its layout visibility.
        when (ownerId) {
            5 -> {
                emails.add(MEmailEntity("Reembolso Empresa A", "reembolsos@empresa-a.example"))
            }
            7 -> {
                emails.add(MEmailEntity("Reembolso Empresa B", "reembolsos@empresa-b.example"))
            }
        }

        if (emails.isNotEmpty()) {
            // Only the first contact is shown, while getEmailsTo sends to all of them; this branch
            // adds at most one.
            llayEmailContacts.addView(buildEmailItem(emails[0]))
            llayEmailContainer.visibility = View.VISIBLE
        }
    }

    private fun buildEmailItem(email: MEmailEntity): View {
        // Inflated without a parent, so the wrap-content layout params are set explicitly before
        // the view is added.
        val view = LayoutInflater.from(this).inflate(R.layout.row_item_email, null, false);
        val linearLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        view.layoutParams = linearLayoutParams

        val tviContaxtEmail = view.findViewById<TextView>(R.id.tviContaxtEmail)
        tviContaxtEmail.text = email.correo

        return view
    }


}
