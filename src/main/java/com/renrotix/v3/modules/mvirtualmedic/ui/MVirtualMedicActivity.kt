/*
 * Shows a screen with two cards, and each card opens a fixed web link in whichever app the system
 * picks to view it. onCreate sets the layout, back button and title before it wires the card
 * clicks.
 */
package com.renrotix.v3.modules.mvirtualmedic.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.cardview.widget.CardView
import com.renrotix.v3.mcoreui.ui.RenrotixActivity

class MVirtualMedicActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mvirtual_medic)
        enableBackButton()
        // The title is taken from viewName(), so the screen title and the value returned by the
        // override below stay the same.
        title = viewName()

        setUpCardListeners()
    }

    private fun setUpCardListeners() {
        // This runs once per onCreate, just before the two click listeners are attached.
        simpleTracking()

        findViewById<CardView>(R.id.cardViewItem1).setOnClickListener {
            openBrowser("https://drive.google.com/uc?id=DRIVE_FILE_ID_1")
        }

        findViewById<CardView>(R.id.cardViewItem2).setOnClickListener {
            openBrowser("https://drive.google.com/uc?id=DRIVE_FILE_ID_2")
        }
    }

    private fun openBrowser(link: String) {
        val uri = Uri.parse(link)
        // The implicit ACTION_VIEW intent names no target, so Android resolves the handling
        // activity from the action and the parsed URI.
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        startActivity(intent)
    }

    override fun viewName(): String {
        return "Médico Virtual Aseguradora Ejemplo"
    }
}
