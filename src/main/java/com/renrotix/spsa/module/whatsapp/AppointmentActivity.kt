/*
 * Shows the appointment screen and, when its card is tapped, tries to open a chat in the
 * com.whatsapp package, showing a short toast if that launch throws. onCreate inflates the layout
 * before calling setupUI, because setupUI looks views up by id. It then logs an entry event
 * through the optional analytics instance.
 */
package com.renrotix.spsa.module.whatsapp

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.module.whatsapp.R
import com.renrotix.v3.mcore.core.analytics.MAnalytics
import com.renrotix.v3.mcoreui.ui.widget.MCardView
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class AppointmentActivity : SPSABaseActivity<ViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointment)

        setupUI()

        // Enviar evento
        val analytics: MAnalytics? = analytics()
        analytics?.sendEvent("Reserva de Citas", "Ingresar", "Ingresar reserva de citas")
    }


    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        findViewById<MCardView>(R.id.cviAppointment).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                whatsappAction()
            }
        })
    }

    private fun whatsappAction(){
        // Open a WhatsApp conversation with the booking number
        try {
            // ACTION_SEND below replaces this action, while the explicit component and setPackage
            // pin the intent to com.whatsapp's Conversation activity.
            val sendIntent = Intent(Intent.ACTION_MAIN)
            sendIntent.component =
                ComponentName("com.whatsapp", "com.whatsapp.Conversation")
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, "")
            sendIntent.putExtra(
                "jid",
                "51900000000" + "@s.whatsapp.net"
            )
            sendIntent.setPackage("com.whatsapp")
            startActivity(sendIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            showMessage("próximamente")
        }
    }

    private fun showMessage(msg: String){
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun viewName(): String {
        return "Reserva de Citas"
    }

}
