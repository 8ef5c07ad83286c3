/*
 * Shows a notification message passed in the launching intent, with a back button and an OK button
 * that closes the screen. onCreate must call extras before populate, because populate reads the
 * lateinit message.
 */
package com.renrotix.v3.mcoreui.fcm.ui

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.renrotix.v3.mcore.core.fcm.MNotification
import com.renrotix.v3.mcoreui.fcm.R
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class MNotificationsActivity : RenrotixVMActivity<ViewModel>() {
    private var data: MNotification? = null

    private lateinit var message: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mnotifications)
        extras()
        enableBackButton()
        setTitle(viewName())
        populate()
    }

    private fun populate() {
        val mTextView: MTextView = findViewById(R.id.textMessage)
        mTextView.text = message
        val mButton: MButton = findViewById(R.id.buttonOk)
        mButton.setOnClickListener { checkAction()
            closeDialog()}
    }

    private fun checkAction() {
        val mData = data

    }

    private fun closeDialog() {
        finish()
    }

    private fun extras() {
        // A missing MESSAGE extra falls back to an empty string, so the text view is left blank.
        message = intent.getStringExtra("MESSAGE") ?: ""
        // DATA must be present and be an MNotification, or the non-null cast throws while onCreate
        // runs.
        data = intent.getSerializableExtra(("DATA")) as MNotification
    }

    override fun viewName() = "Notificaciones"
}
