/*
 * Shows the entry screen for an external poll whose address comes from FunctionalityPresenter.
 * onCreate hands the presenter callbacks built by the private factory methods: loading show and
 * hide, an error toast, a no-op for empty features, link assignment, and logout. The start button
 * then opens the link in a browser. Until a link arrives, or if opening it throws, the button
 * shows a toast instead.
 */
package com.renrotix.spsa.module.poll.ui.poll

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.lifecycle.ViewModel

import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.ui.GetCodePollDialogListener
import com.renrotix.spsa.module.poll.ui.dialog.ValidateCodePollDialog
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.session.MAccessManager
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.tomas.mcommons.data.Link
import com.renrotix.v3.tomas.mcommons.data.presenter.FunctionalityPresenter
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

/**
 * Activity - Pulso Encuesta de Clima organizacional y de liderazgo
 */
class PollWeatherActivity : SPSABaseActivity<ViewModel>(), GetCodePollDialogListener {
    /**
     * Stays empty until dataSuccess receives a non-empty list; goToLink uses this to choose
     * between the browser and the toast.
     */
    private var link = ""
    private lateinit var funcPresenter: FunctionalityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_poll_weather)
        enableBackButton()
        setActionBarTitleColor(viewName())

        funcPresenter = FunctionalityPresenter()

        ui()

        analytics()?.sendEvent("Pulso Encuesta Clima", "Ingresar", "Ingresar pulso encuesta clima & liderazgo mandela")

        // Each factory call returns a new closure that captures this activity, and the presenter
        // invokes the closures as its request progresses.
        funcPresenter.getLink(
            showLoading(),
            hideLoading(),
            showMessage(),
            emptyFeatures(),
            dataSuccess(),
            logout()
        )
    }

    fun ui() {
        findViewById<MButton>(R.id.btEmpezar).setOnClickListener {
            goToLink()
        }
    }

    /**
     * Ir a link definido desde servidor, una vez esta definido
     */
    private fun goToLink() {
        try {
            // An empty link means no address has arrived yet, so a toast is shown instead of
            // starting an intent with an empty URI.
            if (link.isNotEmpty()) {
                analytics()?.sendEvent("Pulso Encuesta Clima", "Link", link)
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(link)
                startActivity(browserIntent)
            }else{
                Toast.makeText(this@PollWeatherActivity, "Próximamente", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Any exception here, such as ActivityNotFoundException when no app handles the view
            // intent, gives the same toast as a missing link.
            Toast.makeText(this@PollWeatherActivity, "Próximamente", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Muestra un mensaje en caso de recibir algún error
     */
    private fun showMessage(): (String?) -> Unit {
        return { message: String? ->
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Muestra la carga
     */
    private fun showLoading(): () -> Unit {
        return {
            // The safe call skips the change when the layout has no view with this id.
            findViewById<RelativeLayout>(R.id.pb)?.visibility = View.VISIBLE
        }
    }

    /**
     * Oculta la carga
     */
    private fun hideLoading(): () -> Unit {
        return {
            findViewById<RelativeLayout>(R.id.pb)?.visibility = View.GONE
        }
    }

    /**
     * No hay caracteristicas encontradas
     */
    private fun emptyFeatures(): () -> Unit {
        // The empty-features case is accepted but changes nothing on screen.
        return {

        }
    }

    /**
     * Se detecto que la sesión ya caduco, por lo que se debe volver a iniciar sesión (cerrar session apropiadamente opción remove)
     */
    private fun logout(): () -> Unit {
        return {
            // The cast assumes the preference manager is MDefaultSharedPref. The session is
            // removed before navigating, so the destination opens with no stored session.
            val pref = MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref
            MAccessManager.removeSession(pref)
            navigation()?.goToActivity(this, null, "tomas.choosestore", true)
        }
    }

    /**
     * Asigna url
     */
    private fun dataSuccess(): (List<Link>) -> Unit {
        return { list ->
            if (list.isNotEmpty()) {
                // Only the first entry is used. An empty list keeps the earlier value, at first
                // empty, so the start button keeps showing the toast.
                link = list[0].link
            }
        }
    }

    /**
     * Cuando se muestra el diálogos
     */
    override fun onGetCodePollDialog() {
        // Creates a new dialog instance just to read TAG and shows the code validation dialog on
        // this activity's fragment manager.
        ValidateCodePollDialog().newInstance().show(supportFragmentManager, ValidateCodePollDialog().TAG)
    }

    /**
     * Define el nombre de la pantalla
     */
    override fun viewName(): String {
        return "Encuesta Clima & Liderazgo Mandela"
    }
}
