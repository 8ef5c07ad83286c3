/*
 * Lets the user pick a male or female olympiad avatar once their inscription has been checked. On
 * creation the activity builds its view model, attaches observers to its LiveData and then shows
 * the send-code dialog. The listener callbacks open the validate-code dialog and then trigger the
 * view model's inscription check. A valid inscription is registered in UserOlympiad and either
 * jumps to StagesActivity, when an avatar already exists, or shows the avatar images for its
 * format. Continue sends the chosen avatar, and the update response stores it on the registered
 * user before opening AvatarActivity.
 */
package com.renrotix.spsa.module.olimpiadas.ui.olympiad

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.lifecycle.Observer

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.data.Injector
import com.renrotix.spsa.module.olimpiadas.data.UserOlympiad
import com.renrotix.spsa.module.olimpiadas.enums.SexAvatar
import com.renrotix.spsa.module.olimpiadas.model.InscriptionUser
import com.renrotix.spsa.module.olimpiadas.ui.dialogs.SPSACodeDialogListener
import com.renrotix.spsa.module.olimpiadas.ui.dialogs.SPSASendCode
import com.renrotix.spsa.module.olimpiadas.ui.dialogs.SPSAValidateCode
import com.renrotix.spsa.module.olimpiadas.ui.dialogs.SelectedAvatarDialog
import com.renrotix.spsa.module.olimpiadas.utils.Utils
import com.renrotix.spsa.module.olimpiadas.viewmodels.OlympiadViewModel
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.tomas.mcommons.data.SPSARemoteResponse

class SelectAvatarActivity : RenrotixVMActivity<OlympiadViewModel>(), SPSACodeDialogListener {
    /**
     * Closing a code dialog leaves this screen entirely, since avatar choice is not possible
     * without a validated code.
     */
    override fun onClosedCodeDialog() {
        onBackPressed()
    }

    /**
     * Holds a SexAvatar value; 0 means nothing has been picked yet, which validateFields checks
     * before any update is sent.
     */
    private var mSelectedAvatar: Int = 0

    override fun onSendCode() {
        val spsaValidateCode = SPSAValidateCode()
        spsaValidateCode.show(supportFragmentManager, SPSAValidateCode.TAG)
    }

    override fun onValidateCode() {
        mViewModel?.onValidateInscription()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repository = Injector.provideOlympiadRepository()
        mViewModel = OlympiadViewModel(repository)
        setContentView(R.layout.activity_select_avatar)
        setupUI()
        setupEvents()
        analytics()?.sendEvent("Olimpiadas", "Ingresar", "Elegir avatar")
    }

    override fun viewName(): String {
        return "Elegir avatar"
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitle(viewName())
        // The reset runs before the observers and the code dialog, so the register calls made
        // later in this activity start from a reset state.
        UserOlympiad.reset()
        mViewModel?.validateInscription?.observe(this, Observer { entity ->
            if (entity != null) {
                validateInscription(entity)
            }
        })

        mViewModel?.updateAvatar?.observe(this, Observer { response ->
            if (response != null) {
                // If no user is registered, the safe call skips the avatar assignment and the null
                // user is passed on to register unchanged.
                var user = UserOlympiad.userOlympiad
                user?.avatar = mSelectedAvatar
                UserOlympiad.reset()
                UserOlympiad.register(user)
                goToActivity(AvatarActivity::class.java)
            }
        })

        mViewModel?.onMessageError?.observe(this, Observer { message ->
            if (message != null) {
                showMessage(message)
            }
        })

        mViewModel?.isViewLoading?.observe(this, Observer { isLoading ->
            when (isLoading == true) {
                true -> {
                    findViewById<RelativeLayout>(R.id.pb).visibility = View.VISIBLE
                }
                else -> {
                    if (isLoading == false) {
                        findViewById<RelativeLayout>(R.id.pb).visibility = View.GONE
                    }
                }
            }
        })
        // Shown only after every observer is attached, so the results of the dialog-driven
        // validation are not missed.
        val spsaSendCode = SPSASendCode()
        spsaSendCode.show(supportFragmentManager, SPSASendCode.TAG)
    }

    private fun setupEvents() {
        findViewById<MImageView>(R.id.ivMan).setOnClickListener {
            // Tapping the avatar that is already selected does nothing.
            if (mSelectedAvatar != SexAvatar.HOMBRE.value) {
                selectedAvatar(SexAvatar.HOMBRE.value)
            }
        }

        findViewById<MImageView>(R.id.ivWoman).setOnClickListener {
            if (mSelectedAvatar != SexAvatar.MUJER.value) {
                selectedAvatar(SexAvatar.MUJER.value)
            }
        }

        // Consumes clicks so the loading overlay blocks the views beneath it.
        findViewById<RelativeLayout>(R.id.pb).setOnClickListener {
        }

        findViewById<MButton>(R.id.btContinue).setOnClickListener {
            if (validateFields()) {
                mViewModel?.onUpdateAvatar(mSelectedAvatar)
            }
        }

    }
    private fun goToActivity(c: Class<*>) {
        // Navigation exceptions are printed and swallowed, so the user stays on this screen.
        try {
            navigation()?.goToActivity(this, null, c, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun validateInscription(entity : SPSARemoteResponse<InscriptionUser>) {
        // Only valida equal to 1 passes. Null data also fails, because null != 1. Note that a null
        // message is shown as the text "null".
        if (entity.data?.valida != 1){
            showMessage(entity.message.toString())
            onBackPressed()
        } else {
            UserOlympiad.register(entity?.data)
            // A null avatar maps to -1, so only positive values skip ahead. For example, avatar 2
            // opens StagesActivity, while 0 or null shows the avatar picker.
            if ((entity?.data?.avatar ?: -1) > 0){
                goToActivity(StagesActivity::class.java)
            } else {
                loadFormatAvatar(entity?.data)

            }
        }

    }

    private fun loadFormatAvatar(data : InscriptionUser?) {

        val selectedAvatarDialog = SelectedAvatarDialog()
        selectedAvatarDialog.show(supportFragmentManager, SelectedAvatarDialog.TAG)

        var utils = Utils()
        // A missing formato is sent as -1. The callback yields the woman drawable first and the
        // man drawable second, which is the reverse of the view order below.
        utils.getImageFormat(formato = data?.formato ?: -1) { womanFormat, manFormat ->
            findViewById<MImageView>(R.id.ivMan).setImageDrawable(mDrawable(this, manFormat))
            findViewById<MImageView>(R.id.ivWoman).setImageDrawable(mDrawable(this, womanFormat))

        }

    }

    private fun validateFields() : Boolean {
        // Still 0 until one of the two images has been tapped.
        if (mSelectedAvatar == 0) {
            showMessage("Selecciona tu avatar")
            return false
        }
        return true
    }

    /**
     * The value is stored even if it matches neither SexAvatar constant, but in that case neither
     * highlight changes.
     */
    private fun selectedAvatar(avatar: Int) {
        mSelectedAvatar = avatar
        if (avatar == SexAvatar.HOMBRE.value){
            findViewById<MImageView>(R.id.ivMan).setBackgroundResource(R.drawable.bg_border_light_gold_radius_4)
            findViewById<MImageView>(R.id.ivWoman).setBackgroundColor(
                Color.TRANSPARENT
            )
        } else if (avatar == SexAvatar.MUJER.value) {
            findViewById<MImageView>(R.id.ivWoman).setBackgroundResource(R.drawable.bg_border_light_gold_radius_4)
            findViewById<MImageView>(R.id.ivMan).setBackgroundColor(
                Color.TRANSPARENT
            )
        }
    }

    /**
     * Uses a short toast for both validation hints and server errors.
     */
    private fun showMessage(message : String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
