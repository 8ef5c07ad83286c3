/*
 * Shows a health caravan poll taken from the launching intent, builds one input widget per
 * question, and submits the answers through CaravanViewModel. onCreate must read the extras before
 * setupUI, because setupUI reads the entity's title and poll id. The loaded poll arrives through
 * the retrievePoll observer, which fills lyContentPoll. The save button walks those same children
 * to build the JSON body. Both a completed poll and a save result open a dialog whose accept
 * closes the screen.
 */
package com.renrotix.spsa.module.healthcaravan.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.renrotix.spsa.module.healthcaravan.R
import com.renrotix.spsa.module.healthcaravan.utils.CaravanDefaultDialog
import com.renrotix.spsa.module.healthcaravan.utils.CaravanDialogListener
import com.renrotix.spsa.module.healthcaravan.viewmodel.CaravanViewModel
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.enums.TypeQuestion
import com.renrotix.v3.tomas.mcommons.model.PollDetail
import com.renrotix.v3.tomas.mcommons.model.SPSACaravanEntity
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mcommons.util.SPSALayoutEditText
import com.renrotix.v3.tomas.mcommons.util.SPSALayoutRadioGroup

import kotlinx.android.synthetic.main.activity_caravan_trivia.*

import org.json.JSONArray
import org.json.JSONObject

class CaravanTriviaActivity : SPSABaseActivity<CaravanViewModel>(), CaravanDialogListener {

    /**
     * Starts as an empty entity and is replaced in verifyExtras, so viewName can run before or
     * after that call.
     */
    private var mSPSACaravanEntity: SPSACaravanEntity = SPSACaravanEntity()

    override fun viewName(): String {
        return mSPSACaravanEntity.titulo ?: "Caravana de la salud"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created before setupUI registers its observers on it.
        mViewModel = CaravanViewModel(SPSAInjector.provideCaravanRepository())
        setContentView(R.layout.activity_caravan_trivia)
        verifyExtras()
        setupUI()
        setupEvents()
        analytics()?.sendEvent("Caravana de la salud", "Ingresar Encuesta", mSPSACaravanEntity.titulo)
    }

    private fun verifyExtras(){
        // The activity must be started with a SPSACaravanEntity under "caravan_arg"; a missing
        // extra makes the cast to the non-null type throw.
        mSPSACaravanEntity = intent?.extras?.getSerializable("caravan_arg") as SPSACaravanEntity
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        mViewModel?.retrievePoll?.observe(this, Observer {
            if(it != null) {
                loadData(it)
            }
        })
        mViewModel?.onMessageError?.observe(this, Observer {
            if(it != null) {
                showMessage(it)
            }
        })
        // A null value leaves the progress bar's visibility as it was.
        mViewModel?.isViewLoading?.observe(this, Observer {
            if (it == true) {
                pbPoll?.visibility = View.VISIBLE
            } else if (it == false) {
                pbPoll?.visibility = View.GONE
            }
        })
        mViewModel?.savePoll?.observe(this, Observer {
            if(it != null) {
                showDialog(it)
            }
        })

        // Clears the container before the poll loads, because validateFields treats every child as
        // an answer widget.
        lyContentPoll.removeAllViews()
        tvTitle.text = mSPSACaravanEntity.titulo
        // With no poll id, no request is made and the form stays empty.
        if(mSPSACaravanEntity.idencuesta != null) {
            mViewModel?.getCaravanPoll(mSPSACaravanEntity.idencuesta!!)
        }
    }

    private fun setupEvents(){
        // Swallows taps while the loading overlay is shown
        pbPoll?.setOnClickListener {  }
        btSavePoll.setOnClickListener {
            validateFields()
        }
    }

    private fun loadData(poll: PollDetail){
        // A realizada of 0 builds the form; any other value shows only the thank-you dialog, and
        // accepting it leaves the screen.
        if(poll.realizada == 0) {
            poll.preguntas?.forEach {
                // Questions whose tipo matches none of these four types get no widget, so they are
                // neither shown nor submitted.
                if (it.tipo == TypeQuestion.EDIT_TEXT_SHORT.value || it.tipo == TypeQuestion.EDIT_TEXT_LONG.value) {
                    val layout = SPSALayoutEditText(this)
                    layout.loadWidget(it)
                    lyContentPoll.addView(layout)
                } else if (it.tipo == TypeQuestion.RADIO_BUTTON.value || it.tipo == TypeQuestion.LINEAR_SCALE.value) {
                    val layout = SPSALayoutRadioGroup(this)
                    layout.loadWidget(it)
                    lyContentPoll.addView(layout)
                }
            }
            btSavePoll.visibility = View.VISIBLE
        } else {
            showDialog("¡Muchas gracias por completar la encuesta!")
        }
    }

    /**
     * Stops at the first unanswered widget in screen order, so a request is sent only when every
     * widget has an answer. For example, the body for poll 5 with one text answer is
     * {"idencuesta":5,"respuestas":[{"idgtpregunta":..,"idgtrespuesta":"","respuesta":"text","tipo":..}]}.
     */
    private fun validateFields(){
        val bodyJson = JSONObject()
        bodyJson.put("idencuesta", mSPSACaravanEntity.idencuesta)

        val respuestas = JSONArray()
        for (index in 0 until lyContentPoll.childCount) {
            val viewRead = lyContentPoll.getChildAt(index)
            if (viewRead is SPSALayoutEditText) {
                if(viewRead.getText().isEmpty()){
                    showMessage("Ingresar ${viewRead.getWidget().pregunta}" )
                    return
                }
                respuestas.put(saveQuestion(viewRead.getWidget().idgtpregunta, "", viewRead.getText(), viewRead.getWidget().tipo))
            } else if(viewRead is SPSALayoutRadioGroup){
                // getSelected() returning -1 is treated as no option chosen.
                if(viewRead.getSelected() == -1){
                    showMessage("Seleccione ${viewRead.getWidget().pregunta}" )
                    return
                }
                // A radio answer sends the selected value as a string plus its label, while text
                // answers send an empty idgtrespuesta.
                respuestas.put(saveQuestion(viewRead.getWidget().idgtpregunta, viewRead.getSelected().toString(),viewRead.getSelectedString(), viewRead.getWidget().tipo))
            }
        }
        bodyJson.put("respuestas", respuestas)
        mViewModel?.saveCaravanPoll(bodyJson)
    }

    /**
     * With org.json, putting a null value removes the key, so a null question id, answer or tipo
     * is left out of the object.
     */
    private fun saveQuestion(idPregunta:Int?, idRespuesta:String, respuesta:String?, tipo:Int?): JSONObject{
        val gtPregunta = JSONObject()
        gtPregunta.put("idgtpregunta", idPregunta)
        gtPregunta.put("idgtrespuesta", idRespuesta)
        gtPregunta.put("respuesta", respuesta)
        gtPregunta.put("tipo", tipo)
        return gtPregunta
    }

    private fun showMessage(message:String){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Used both for the already-completed notice and for the save result message.
     */
    private fun showDialog(message: String) {
        CaravanDefaultDialog().newInstance(message, "Aceptar", 2)
            .show(supportFragmentManager, CaravanDefaultDialog.TAG)
    }

    /**
     * Accepting any dialog from this screen ends the activity through the back action.
     */
    override fun onAcceptMessage() {
        onBackPressed()
    }
}
