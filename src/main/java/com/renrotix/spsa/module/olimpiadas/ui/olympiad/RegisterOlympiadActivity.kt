/*
 * Lets the session user sign up for the olympiad, or tells them they already are. onCreate builds
 * the view model, and setupUI observes its live data and asks it to validate the session document
 * number. That result opens either the signed-up dialog or a prompt dialog. Accepting the prompt
 * (REGISTRY_REQUEST) reaches onAccept, which calls retrieveSelectStore, and the infoOlympiad
 * result fills the form. Submitting checks the fields and sends them along with the loaded dni and
 * names. The response dialog's accept (COMPLETE_REGISTRY_REQUEST) closes the screen.
 */
package com.renrotix.spsa.module.olimpiadas.ui.olympiad

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.data.Injector
import com.renrotix.spsa.module.olimpiadas.model.InfoUser
import com.renrotix.spsa.module.olimpiadas.model.ValidateRegister
import com.renrotix.spsa.module.olimpiadas.ui.dialogs.SPSAMessageDialogListener
import com.renrotix.spsa.module.olimpiadas.ui.dialogs.SPSAOMessageDialog
import com.renrotix.spsa.module.olimpiadas.ui.dialogs.SPSAOSignedUp
import com.renrotix.spsa.module.olimpiadas.ui.dialogs.SPSASignedUpListener
import com.renrotix.spsa.module.olimpiadas.viewmodels.OlympiadViewModel
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.domain.model.MUser
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.mcoreui.ui.extensions.mIsValidEmail
import com.renrotix.v3.tomas.mcommons.data.SPSARemoteResponse

import kotlinx.android.synthetic.main.activity_register_olympiad.*

class RegisterOlympiadActivity : RenrotixVMActivity<OlympiadViewModel>(), SPSASignedUpListener,
    SPSAMessageDialogListener {
    // Null until setupUI reads the session.
    private var mUser: MUser? = null
    private val sp: MDefaultSharedPref = MDataInjection.instance().sharedPreferenceManager()
            as MDefaultSharedPref
    // Replaced by loadDataUser. Registration sends its dni and nombres, not the text of tvDni and
    // tvNames.
    private var mInfoUser = InfoUser()
    // Request codes let onAccept tell which message dialog was accepted.
    private val REGISTRY_REQUEST = 777
    private val COMPLETE_REGISTRY_REQUEST = 778

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupUI, which registers observers on mViewModel. setContentView must
        // also come first because setupUI touches the layout's views.
        mViewModel = OlympiadViewModel(Injector.provideOlympiadRepository())
        setContentView(R.layout.activity_register_olympiad)
        setupUI()
        setupEvents()
        analytics()?.sendEvent("Olimpiadas", "Ingresar", "Olimpiadas")
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitle(viewName())

        mUser = sp.session()

        mViewModel?.validateOlympiad?.observe(this, androidx.lifecycle.Observer { response ->
            response?.let {
                validateRegister(it)
            }
        })
        mViewModel?.infoOlympiad?.observe(this, androidx.lifecycle.Observer { response ->
            response?.let {
                loadDataUser(it)
            }
        })
        mViewModel?.registerOlympiad?.observe(this, androidx.lifecycle.Observer { response ->
            response?.let {
                SPSAOMessageDialog().newInstance(it, "Aceptar", COMPLETE_REGISTRY_REQUEST)
                    .show(supportFragmentManager, SPSAOMessageDialog.TAG)
            }
        })

        mViewModel?.onMessageError?.observe(this, androidx.lifecycle.Observer { response ->
            response?.let {
                showMessage(it)
            }
        })

        // A null value leaves the progress overlay's visibility unchanged.
        mViewModel?.isViewLoading?.observe(this, androidx.lifecycle.Observer { response ->
            if (response == true) {
                pbOlympiad.visibility = View.VISIBLE
            } else if (response == false) {
                pbOlympiad.visibility = View.GONE
            }

        })

        val adapter =
            ArrayAdapter.createFromResource(
                this,
                R.array.spOlympiadFormat,
                R.layout.simple_spinner_format
            )
        adapter.setDropDownViewResource(R.layout.simple_spinner_format_drop_down_item)
        spFormat.adapter = adapter

        // If there is no session, the safe call yields null and toString() sends the text "null".
        mViewModel?.onValidateRegister(mUser?.num_doc.toString())

    }

    private fun setupEvents() {
        // Swallows touches while the loading overlay is shown
        pbOlympiad.setOnClickListener {

        }
        // Nothing is sent while any field check fails.
        btRegister.setOnClickListener {
            if (validateFields())
                mViewModel?.onRegisterOlympiad(
                    mInfoUser.dni.toString(), mInfoUser.nombres.toString(), getFormat(),
                    getStore(), getSection(), getPosition(), getPhone(), getMail()
                )
        }
    }

    private fun validateRegister(entity: SPSARemoteResponse<ValidateRegister>) {
        when {
            // A missing data object also counts here, since null != 0, and shows the signed-up
            // dialog.
            entity.data?.valida != 0 -> {
                SPSAOSignedUp().newInstance(entity.message.toString())
                    .show(supportFragmentManager, SPSAOSignedUp.TAG)
            }
            else -> {
                // The request code 1 in this call is what onAccept later receives, so it can call
                // retrieveSelectStore.
                SPSAOMessageDialog().newInstance(
                    "Para poder jugar es necesario\nque te inscribas primero", "Inscribirme",
                    REGISTRY_REQUEST, 1
                ).show(supportFragmentManager, SPSAOMessageDialog.TAG)
            }

        }
    }

    private fun loadDataUser(entity: InfoUser) {
        mInfoUser = entity
        tvDni.text = mInfoUser.dni
        tvNames.text = mInfoUser.nombres
        etStore.setText(mInfoUser.tienda)
        etSection.setText(mInfoUser.seccion)
        etPosition.setText(mInfoUser.puesto)
        etPhone.setText(mInfoUser.telefono)
        etMail.setText(mInfoUser.correo)
        // A null formato becomes 0. Only 1 to 5 change the spinner, because position 0 is what
        // getFormat treats as no choice. For example, formato 3 selects item index 3.
        val pos = mInfoUser.formato ?: 0
        if (pos in 1..5)
            spFormat.setSelection(pos)
    }

    // Checks run in this order. Only the first failure is toasted, and later fields are not
    // checked until it is fixed.
    private fun validateFields(): Boolean {
        when {
            getFormat() == "" -> {
                showMessage("Seleccionar formato")
                return false
            }
            getStore() == "" -> {
                showMessage("Ingrese tienda")
                return false
            }
            getSection() == "" -> {
                showMessage("Ingrese sección")
                return false
            }
            getPosition() == "" -> {
                showMessage("Ingrese puesto")
                return false
            }
            getPhone() == "" -> {
                showMessage("Ingrese telefono")
                return false
            }
            getMail() == "" -> {
                showMessage("Ingrese correo")
                return false
            }
            // The address format is checked only once the field is non-empty, so an empty field
            // gets the "Ingrese correo" message instead.
            !getMail().mIsValidEmail() -> {
                showMessage("Correo incorrecto")
                return false
            }
            else -> return true
        }
    }

    // The format is sent as the spinner index in text form. For example, index 2 gives "2", and
    // index 0 gives "".
    private fun getFormat(): String {
        var text = ""
        if (spFormat.selectedItemPosition != 0)
            text = spFormat.selectedItemPosition.toString().trim()
        return text
    }

    // Each field getter returns the trimmed text, or "" when the field is empty. Text of only
    // spaces trims to "" and fails validateFields.
    private fun getStore(): String {
        var text = ""
        if (!etStore.text.isNullOrEmpty())
            text = etStore.text.toString().trim()
        return text
    }

    private fun getSection(): String {
        var text = ""
        if (!etSection.text.isNullOrEmpty())
            text = etSection.text.toString().trim()
        return text
    }

    private fun getPosition(): String {
        var text = ""
        if (!etPosition.text.isNullOrEmpty())
            text = etPosition.text.toString().trim()
        return text
    }

    private fun getPhone(): String {
        var text = ""
        if (!etPhone.text.isNullOrEmpty())
            text = etPhone.text.toString().trim()
        return text
    }

    private fun getMail(): String {
        var text = ""
        if (!etMail.text.isNullOrEmpty())
            text = etMail.text.toString().trim()
        return text
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }


    // Called when the already-signed-up dialog is accepted; it leaves the screen.
    override fun onSignedUpAccept() {
        onBackPressed()
    }

    // Any request code other than the two above is ignored.
    override fun onAccept(requestCode: Int) {
        if (requestCode == REGISTRY_REQUEST) {
            mViewModel?.retrieveSelectStore(mUser?.num_doc.toString())
        } else if (requestCode == COMPLETE_REGISTRY_REQUEST) {
            onBackPressed()
        }

    }

    override fun viewName(): String = "Olimpiadas"
}
