/*
 * Shows the signed-in user's olympiad stages in a horizontal list with their point total, and
 * offers a hidden-phrase or roulette challenge through dialogs. onCreate builds the view model and
 * registers observers, and every onStart asks for the stages by the user's dni. When stages
 * arrive, the results are requested and loadData sorts the stages by tipo, keeping the
 * hidden-phrase stage or roulette data in fields that onAccept reads later. The arriving results
 * then set the points label. onAccept moves through the challenge flow by request codes 1, 2 and
 * 3.
 */
package com.renrotix.spsa.module.olimpiadas.ui.olympiad

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.data.Injector
import com.renrotix.spsa.module.olimpiadas.data.UserOlympiad
import com.renrotix.spsa.module.olimpiadas.model.InscriptionUser
import com.renrotix.spsa.module.olimpiadas.model.ResultStages
import com.renrotix.spsa.module.olimpiadas.model.SPSAStageData
import com.renrotix.spsa.module.olimpiadas.model.Stages
import com.renrotix.spsa.module.olimpiadas.ui.adapter.StageAdapter
import com.renrotix.spsa.module.olimpiadas.ui.dialogs.ChallengeDialog
import com.renrotix.spsa.module.olimpiadas.ui.dialogs.RulesHiddenPhraseDialog
import com.renrotix.spsa.module.olimpiadas.ui.dialogs.SPSAMessageDialogListener
import com.renrotix.spsa.module.olimpiadas.ui.dialogs.StagesDialog
import com.renrotix.spsa.module.olimpiadas.ui.dialogs.TotalPointsDialog
import com.renrotix.spsa.module.olimpiadas.viewmodels.OlympiadViewModel
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import kotlinx.android.synthetic.main.activity_stages.*

class StagesActivity : RenrotixVMActivity<OlympiadViewModel>(), SPSAMessageDialogListener {

    // Stays 0 until onAccept gets request code 1, so until then every stages load shows the
    // welcome dialog again.
    private var isShowStageDialog = 0
    private var mSPSAStageDataRoulette: SPSAStageData? = null
    private var mStageHiddenPhrase: Stages? = null
    // Replaced in setupUI by UserOlympiad.userOlympiad.
    private var mUserOlympiad: InscriptionUser? = InscriptionUser()
    // Starts empty so the points dialog can open before any results arrive.
    private var mResultStages: ResultStages = ResultStages()
    private var mListStages: List<Stages> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = OlympiadViewModel(Injector.provideOlympiadRepository())
        setContentView(R.layout.activity_stages)
        setupUI()
        setupEvents()
        analytics()?.sendEvent("Olimpiadas", "Ingresar", "Etapas")
    }

    // ===========================================================================
    // ===================================== Start Private Methods ===============
    // ===========================================================================

    private fun setupUI() {
        mUserOlympiad = UserOlympiad.userOlympiad
        enableBackButton()
        setActionBarTitle(viewName())
        //Start ViewModel
        mViewModel?.retrieveStages?.observe(this, Observer {
            it?.let {
                // Results are fetched only after stages arrive. A null user or dni gives the text
                // "null", and a missing formato sends -1.
                mViewModel?.onGetResult(mUserOlympiad?.dni.toString(), mUserOlympiad?.formato ?: -1)
                this.loadData(it)
            }
        })
        mViewModel?.retrieveResult?.observe(this, Observer {
            it?.let {
                loadDataResult(it)
            }
        })
        mViewModel?.onMessageError?.observe(this, Observer { error ->
            error?.let { this.showMessage(it) }
        })
        mViewModel?.isViewLoading?.observe(this, Observer {
            // A null value leaves the visibility as it is.
            if (it == true) pbStages.visibility = View.VISIBLE
            else if (it == false) pbStages.visibility = View.GONE
        })
        //End ViewModel
        rvStares.setMRecyclerLinearHorizontal()
    }

    override fun onStart() {
        super.onStart()
        // Runs on each onStart, so coming back from a question or challenge screen reloads the
        // stages and then the results.
        mViewModel?.retrieveStages(mUserOlympiad?.dni.toString())
    }

    private fun setupEvents() {
        //PbStage Loading: swallow clicks while loading
        pbStages.setOnClickListener { }
        //Points
        ivPoint.setOnClickListener {
            // Shows whatever results were last loaded, or the empty default.
            TotalPointsDialog().newInstance(mResultStages)
                .show(supportFragmentManager, TotalPointsDialog.TAG)
        }
        //Reglamento
        ivRules.setOnClickListener { goToActivity(RulesActivity::class.java) }
    }
    
    private fun loadData(itData: List<Stages>) {
        // Stages with tipo 0 are the question stages listed. Stages with tipo 1 are challenge
        // stages.
        val listQuestions = itData.filter { it.tipo == 0 }
        val listHiddenPhrase = itData.filter { it.tipo == 1 }
        val listStagesBDRoulette = itData.filter { it.tipo == 1 && it.completado == 0 }

        // The first tipo 1 stage becomes the hidden-phrase challenge.
        if (listHiddenPhrase.isNotEmpty()) {
            //Set Values
            mStageHiddenPhrase = listHiddenPhrase.first()
        }

        // Exactly four incomplete tipo 1 stages switch to the roulette and clear the hidden
        // phrase, so onAccept takes the roulette branches. For example, five tipo 1 stages with
        // four incomplete give the roulette, and three incomplete keep the hidden phrase. Neither
        // field is cleared when a check fails, so values from an earlier load remain.
        if (listStagesBDRoulette.size == 4) {
            //Set Values
            mStageHiddenPhrase = null
            mSPSAStageDataRoulette = SPSAStageData(listStagesBDRoulette)
        }
        //Set List Stages
        mListStages = listQuestions
        //Set Adapter RV
        rvStares.setAdapter(StageAdapter(mListStages) { stages ->
            val bundle = Bundle()
            // ListQuestionsActivity gets the tapped stage under this key, which is also used for
            // the hidden-phrase stage.
            bundle.putSerializable("stages_arg", stages)
            goToActivity(ListQuestionsActivity::class.java, bundle)
        })
        //Show Dialog
        if (isShowStageDialog == 0) {
            // Shown on each load while isShowStageDialog is 0.
            StagesDialog().newInstance(
                "Hola, ${mUserOlympiad?.nombres}! ",
                "Este es un juego de aprendizaje digital. Existen 6 etapas con 10 preguntas en cada una de ellas. Cada una tiene un tiempo de 20 segundos. El colaborador con menor tiempo de respuesta y mayor puntaje gana!."
            ).show(supportFragmentManager, StagesDialog.TAG)
        }
    }

    private fun loadDataResult(result: ResultStages) {
        mResultStages = result
        //Points
        var mPoint = 0
        // A null list adds nothing and a null puntaje counts as 0. For example, 100, null and 250
        // show "350 Puntos".
        result.results_afiliado?.forEach {
            mPoint += it.puntaje ?: 0
        }
        tvPoints.text = "$mPoint Puntos"
    }

    private fun goToActivity(c: Class<*>, bundle: Bundle? = null) {
        // Navigation errors are printed and the user stays on this screen.
        try {
            navigation()?.goToActivity(this, bundle, c, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // ===========================================================================
    // ===================================== End Private Methods =================
    // ===========================================================================

    override fun viewName(): String {
        // setupUI uses this as the action bar title after mUserOlympiad is assigned.
        return "Hola, ${mUserOlympiad?.nombres}"
    }

    // ===========================================================================
    // ===================================== Start Override Methods ==============
    // ===========================================================================

    override fun onAccept(requestCode: Int) {
        // Code 1 announces a challenge, code 2 shows its rules or starts the roulette, and code 3
        // opens the hidden phrase.
        when (requestCode) {
            1 -> {
                isShowStageDialog = 1
                if (mStageHiddenPhrase != null) {
                    // The challenge is offered only for a hidden phrase that is not completed and
                    // has state 1.
                    if (mStageHiddenPhrase?.completado != 1 && mStageHiddenPhrase?.state == 1) {
                        ChallengeDialog().newInstance(
                            "¡Reto de la Frase Escondida!",
                            "Elige las palabras que completan la frase correcta y gana 500 puntos descubriendo a qué Conducta de Oro representan las 3 imágenes"
                        ).show(supportFragmentManager, ChallengeDialog.TAG)
                    }
                } else if (mSPSAStageDataRoulette != null)
                    // Reached only when there is no hidden-phrase stage but roulette data exists.
                    ChallengeDialog().newInstance(
                        "¡Reto de la Ruleta!",
                        "Gana hasta 500 puntos extras respondiendo la siguiente pregunta"
                    ).show(supportFragmentManager, ChallengeDialog.TAG)
            }
            2 -> {
                // The hidden phrase wins over the roulette, and its rules dialog gets the stage
                // puntaje as text, or "null" if it is missing.
                if (mStageHiddenPhrase != null)
                    RulesHiddenPhraseDialog().newInstance(mStageHiddenPhrase?.puntaje.toString())
                        .show(supportFragmentManager, RulesHiddenPhraseDialog.TAG)
                else
                    mSPSAStageDataRoulette?.let {
                        val bundle = Bundle()
                        // SPSARouletteActivity gets the four incomplete tipo 1 stages under this
                        // key.
                        bundle.putSerializable("stages_roulette_arg", it)
                        goToActivity(SPSARouletteActivity::class.java, bundle)
                    }
            }
            3 -> {
                // Code 3 acts only for the hidden phrase. With the roulette it does nothing.
                if (mStageHiddenPhrase != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("stages_arg", mStageHiddenPhrase)
                    goToActivity(HiddenPhraseActivity::class.java, bundle)
                }
            }
        }
    }

    // ===========================================================================
    // ===================================== End Override Methods ================
    // ===========================================================================
}
