/*
 * Shows one health caravan poll, builds an input widget per question and posts the answers as JSON
 * through CaravanViewModel. onCreate creates the view model and reads the caravan entity from the
 * intent before setupUI, because setupUI observes the view model and requests the poll by the
 * entity's idencuesta. The retrievePoll observer fills lyContentPoll, or shows a thank-you dialog
 * if the poll is already done. The save button gathers answers in layout order and sends them only
 * if every one is filled. A saved result opens a dialog, and accepting it closes the screen
 * through onAcceptMessage.
 */
package com.renrotix.spsa.module.healthcaravan.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.lifecycle.Observer

import com.renrotix.spsa.module.healthcaravan.R
import com.renrotix.spsa.module.healthcaravan.utils.CaravanDefaultDialog
import com.renrotix.spsa.module.healthcaravan.utils.CaravanDialogListener
import com.renrotix.spsa.module.healthcaravan.viewmodel.CaravanViewModel
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.enums.TypeQuestion
import com.renrotix.v3.tomas.mcommons.model.PollDetail
import com.renrotix.v3.tomas.mcommons.model.SPSACaravanEntity
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mcommons.util.SPSALayoutEditText
import com.renrotix.v3.tomas.mcommons.util.SPSALayoutRadioGroup

import org.json.JSONArray
import org.json.JSONObject

class CaravanPollActivity : SPSABaseActivity<CaravanViewModel>(), CaravanDialogListener {

    /**
     * Holds a default until verifyExtras replaces it, so viewName and analytics always have an
     * entity to read.
     */
    private var mSPSACaravanEntity = SPSACaravanEntity()

    /**
     * On Create
     * @param savedInstanceState -- SavedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Configuración para Inyección de dependencia.
        mViewModel = CaravanViewModel(SPSAInjector.provideCaravanRepository())
        setContentView(R.layout.activity_caravan_poll)
        // Must precede setupUI and the analytics call, since both read the poll id or title from
        // the entity.
        verifyExtras()
        setupUI()
        setupEvents()

        analytics()?.sendEvent("Caravana de la salud", "Ingresar Encuesta", mSPSACaravanEntity.titulo)
    }

    /**
     * Verify Extras
     */
    private fun verifyExtras() {
        // The cast is to a non-null type, so a missing "caravan_arg" extra throws here instead of
        // keeping the default entity.
        mSPSACaravanEntity = intent?.extras?.getSerializable("caravan_arg") as SPSACaravanEntity
    }

    /**
     * Setup UI
     */
    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        mViewModel?.retrievePoll?.observe(this, Observer {
            it?.let { poll ->
                loadData(poll)
            }
        })
        mViewModel?.onMessageError?.observe(this, Observer {
            it?.let { strMessage ->
                showMessage(strMessage)
            }
        })
        mViewModel?.isViewLoading?.observe(this, Observer {
            // A null value matches neither branch and leaves the overlay's visibility as it was.
            if (it == true) {
                findViewById<RelativeLayout>(R.id.pbPoll)?.visibility = View.VISIBLE
            } else if (it == false) {
                findViewById<RelativeLayout>(R.id.pbPoll)?.visibility = View.GONE
            }
        })
        mViewModel?.savePoll?.observe(this, Observer {
            it?.let { message ->
                showDialog(message)
            }
        })

        // Clean Layout
        findViewById<LinearLayout>(R.id.lyContentPoll).removeAllViews()

        // Obtain Poll
        mSPSACaravanEntity.idencuesta?.let { mViewModel?.getCaravanPoll(it) }
    }

    /**
     * Setup Events
     */
    private fun setupEvents() {
        // Swallow clicks on the loading overlay
        findViewById<RelativeLayout>(R.id.pbPoll)?.setOnClickListener {  }
        findViewById<MButton>(R.id.btSavePoll).setOnClickListener {
            validateFields()
        }
    }

    /**
     * Show Data
     * @param poll -- Poll Detail
     */
    private fun loadData(poll: PollDetail) {
        // Widgets are built only when realizada equals 0; a null or any other value takes the
        // thank-you branch.
        if (poll.realizada?.equals(0) == true) {
            poll.preguntas?.forEach {
                // Question types other than these four get no widget, so they are never validated
                // or answered.
                when (it.tipo) {
                    TypeQuestion.EDIT_TEXT_SHORT.value, TypeQuestion.EDIT_TEXT_LONG.value -> {
                        val layout = SPSALayoutEditText(this)
                        layout.loadWidget(it)
                        findViewById<LinearLayout>(R.id.lyContentPoll).addView(layout)
                    }
                    TypeQuestion.RADIO_BUTTON.value, TypeQuestion.LINEAR_SCALE.value -> {
                        val layout = SPSALayoutRadioGroup(this)
                        layout.loadWidget(it)
                        findViewById<LinearLayout>(R.id.lyContentPoll).addView(layout)
                    }
                }
            }
            (findViewById(R.id.btSavePoll) as MButton).visibility = View.VISIBLE
        } else {
            showDialog("¡Muchas gracias por completar la encuesta!")
        }
    }

    /**
     * Make JSONObject
     */
    private fun validateFields() {
        val json = JSONObject()
        json.put("idencuesta", mSPSACaravanEntity.idencuesta)
        val array = JSONArray()
        var bCancel = false
        // Children are read in the order they were added, so answers follow the order of the
        // questions.
        for(i in 0 until findViewById<LinearLayout>(R.id.lyContentPoll).childCount) {
            val widget = findViewById<LinearLayout>(R.id.lyContentPoll).getChildAt(i)
            if (widget is SPSALayoutEditText) {
                // The first blank answer shows a toast and stops the loop, and bCancel then keeps
                // anything from being sent.
                if (widget.getText().isEmpty()) {
                    showMessage("Ingresar ${widget.getWidget()?.pregunta}")
                    bCancel = true
                    break
                } else {
                    // Text answers send an empty idgtrespuesta, because only the typed text
                    // identifies the answer.
                    array.put(saveQuestion(widget.getWidget()?.idgtpregunta, "", widget.getText(), widget.getWidget()?.tipo))
                }
            } else if (widget is SPSALayoutRadioGroup) {
                if (widget.getSelected() == -1) {
                    showMessage("Seleccione ${widget.getWidget()?.pregunta}")
                    bCancel = true
                    break
                } else {
                    // getSelected is -1 when nothing is chosen. Otherwise its value goes out as a
                    // string in idgtrespuesta and the option's label as respuesta.
                    array.put(saveQuestion(widget.getWidget()?.idgtpregunta, widget.getSelected().toString(), widget.getSelectedString(), widget.getWidget()?.tipo))
                }
            }
        }
        if (!bCancel) {
            json.put("respuestas", array)
            mViewModel?.saveCaravanPoll(json)
        }
    }

    /**
     * Save Question
     */
    private fun saveQuestion(idPregunta: Int?, idRespuesta: String, respuesta: String, tipo: Int?) : JSONObject {
        // For example, question 5 of type t with choice 2 labelled "Sí" yields
        // {"idgtpregunta":5,"idgtrespuesta":"2","respuesta":"Sí","tipo":t}.
        val json = JSONObject()
        json.put("idgtpregunta", idPregunta)
        json.put("idgtrespuesta", idRespuesta)
        json.put("respuesta", respuesta)
        json.put("tipo", tipo)
        return json
    }

    /**
     * Show Message
     * @param strMessage -- Message
     */
    private fun showMessage(strMessage: String) {
        Toast.makeText(this, strMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Show Dialog
     * @param strMessage -- Message
     */
    private fun showDialog(strMessage: String) {
        CaravanDefaultDialog().newInstance(strMessage,  "Aceptar", 2)
                .show(supportFragmentManager, CaravanDefaultDialog.TAG)
    }

    /**
     * View Name
     * @return String
     */
    override fun viewName(): String {
        // Falls back to the module name when the caravan has no title; this also becomes the
        // action bar title.
        return mSPSACaravanEntity.titulo ?: "Caravana de la salud"
    }

    /**
     * On accept message
     */
    override fun onAcceptMessage() {
        // Accepting either the thank-you or the save dialog leaves the poll screen.
        onBackPressed()
    }

}
