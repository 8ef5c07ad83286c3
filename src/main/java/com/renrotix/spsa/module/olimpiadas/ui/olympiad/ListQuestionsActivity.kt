/*
 * Shows one olympiad stage's questions arranged in a circle around a centre view, with a matching
 * row of status icons and the count of answered questions. onCreate reads the Stages object from
 * the intent, registers the view-model observers and shows a welcome dialog. Each onStart clears
 * the previous question views and asks the view model for the stage's questions. The observer then
 * builds the views in loadData. When every question is answered, a completion dialog shows the
 * points earned, and only the next unanswered question opens QuestionActivity.
 */
package com.renrotix.spsa.module.olimpiadas.ui.olympiad

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.data.Injector
import com.renrotix.spsa.module.olimpiadas.data.UserOlympiad
import com.renrotix.spsa.module.olimpiadas.model.DataStageQuestions
import com.renrotix.spsa.module.olimpiadas.model.InscriptionUser
import com.renrotix.spsa.module.olimpiadas.model.SQuestions
import com.renrotix.spsa.module.olimpiadas.model.Stages
import com.renrotix.spsa.module.olimpiadas.ui.dialogs.SPSAMessageDialogListener
import com.renrotix.spsa.module.olimpiadas.ui.dialogs.StageCompletedDialog
import com.renrotix.spsa.module.olimpiadas.ui.dialogs.StagesDialog
import com.renrotix.spsa.module.olimpiadas.utils.LayoutQuestion
import com.renrotix.spsa.module.olimpiadas.utils.Utils
import com.renrotix.spsa.module.olimpiadas.viewmodels.OlympiadViewModel
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable
import com.renrotix.v3.mcoreui.ui.extensions.mVectorDrawable

import kotlinx.android.synthetic.main.activity_list_questions.*

class ListQuestionsActivity : RenrotixVMActivity<OlympiadViewModel>(), SPSAMessageDialogListener {

    // Variables
    private var mStagesDialog: StagesDialog? = null
    // Starts as an empty instance and is replaced in setUpUI by UserOlympiad.userOlympiad, which
    // may be null.
    private var mUserOlympiad: InscriptionUser? = InscriptionUser()
    private var mStages: Stages = Stages()

    companion object {
        const val ARG_STAGES = "stages_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = OlympiadViewModel(Injector.provideOlympiadRepository())

        setContentView(R.layout.activity_list_questions)
        verifyExtras()
        setUpUI()
        setUpEvents()
        // Runs after verifyExtras so that mStages.nombre is already filled in for the event label.
        analytics()?.sendEvent("Olimpiadas", "Ingresar", "Etapa "+mStages.nombre)
    }

    private fun verifyExtras() {
        val data = this.intent?.extras
        // The intent must carry a Stages under ARG_STAGES, because the non-null cast fails when
        // extras or the entry are missing.
        mStages = data?.getSerializable(ARG_STAGES) as Stages
    }

    private fun setUpUI() {
        enableBackButton()
        setActionBarTitle(viewName())
        mUserOlympiad = UserOlympiad.userOlympiad
        frameLayout2.background = mVectorDrawable(this, R.drawable.ic_soporte_emerald)
        // These observers are registered in onCreate, so they are in place before onStart triggers
        // the first request.
        mViewModel?.retrieveStageQuestion?.observe(this, Observer {
            if (it != null) {
                loadData(it)
            }
        })

        mViewModel?.onMessageError?.observe(this, Observer {
            if (it != null) {
                showMessage(it)
            }
        })

        mViewModel?.isViewLoading?.observe(this, Observer {
            when (it) {
                true -> pb.visibility = View.VISIBLE
                false -> pb.visibility = View.GONE
            }
        })

        tvNameUser.text = mUserOlympiad?.nombres
        // When the user or its fields are null, -1 is passed for both format and avatar.
        ivAvatar.setImageDrawable(mDrawable(this, Utils().getImgAvatar(mUserOlympiad?.formato ?: -1,
            mUserOlympiad?.avatar ?: -1)
        ))

        // show dialog
        mStagesDialog = StagesDialog().newInstance("Bienvenid@ a la ${mStages.nombre}  ", "tus preguntas se ver&aacute;n reflejadas aqu&iacute; " +
                "conmigo: <strong><font color='#039e65'>VERDE</font></strong> " +
                "por cada pregunta correcta y &nbsp;" +
                "<strong><font color='#ed5565'>ROJO</font></strong> " +
                "por cada pregunta incorrecta.&nbsp;<br><br>&iexcl;Suerte!.&nbsp;", true)
        mStagesDialog?.show(supportFragmentManager, StagesDialog.TAG)
    }

    private fun setUpEvents() {
        // An empty listener still makes the progress bar clickable, so it takes taps while it is
        // visible.
        pb.setOnClickListener {  }
    }

    private fun loadData(data: DataStageQuestions) {
        var numberQuestion = 1
        var degrado = 0f
        val r = resources.getDimensionPixelSize(R.dimen.dimen130)
        var cantidadCorrectas = 0
        var totalPuntos = 0
        var duration = 0
        var isStageArchivado = true
        // Only entries with is_respuesta == 1 count as answered, and that count is used below as
        // the index of the only question that can be opened. For example, 3 answered means only
        // index 3 responds to a tap.
        val numRespondidas = data.preguntas?.filter { question ->
            question.respuesta_afiliado?.is_respuesta == 1
        } ?: listOf()

        val respondidas = numRespondidas.size
        data.preguntas?.forEachIndexed { index, SQuestions ->
            duration += 500
            numberQuestion = index + 1
            val animation = AlphaAnimation(0.0f, 1.0f)
            animation.duration = duration.toLong()
            val question = LayoutQuestion(this)
            question.id = View.generateViewId()
            question.loadWidget(SQuestions, numberQuestion)
            question.setOnClickListener {
                // only the next unanswered question can be opened
                if (SQuestions.respuesta_afiliado?.is_respuesta == 0  && index == respondidas) {
                    goToQuestion(SQuestions)
                }
            }
            clContent.addView(question)
            question.startAnimation(animation)
            val set = ConstraintSet()
            // The set is cloned after addView so it includes the new view, and applying it keeps
            // the constraints already placed on earlier questions.
            set.clone(clContent)
            set.constrainCircle(question.id, vCenter.id, r, degrado)
            set.applyTo(clContent)
            // Each question is placed 36 degrees further round the circle: index 0 at 0, index 2
            // at 72. The positions repeat after ten questions.
            degrado += 360f / 10f
            val imageView = ImageView(this)
            when(SQuestions.respuesta_afiliado?.is_respuesta) {
                1 -> {
                    // This counts every answered question, correct or not, while points are only
                    // added for correct answers.
                    cantidadCorrectas += 1
                    if (SQuestions.respuesta_afiliado?.is_correct != 1) {
                        imageView.setImageDrawable(mDrawable(this, R.drawable.ic_error_medium_pink))
                    } else {
                        imageView.setImageDrawable(mDrawable(this, R.drawable.ic_correcto_check))
                        totalPuntos += SQuestions.respuesta_afiliado?.puntaje ?: 0
                    }
                }

                else -> {
                    // Any value other than 1, null included, marks the question as unanswered, so
                    // the stage is not complete.
                    isStageArchivado = false
                    imageView.setImageDrawable(mDrawable(this, R.drawable.ic_desactivado))
                }
            }
            lyContentStateQuestion.addView(imageView)
            imageView.startAnimation(animation)
        }
        tvTotalPoints.text = "Total de Preguntas: $cantidadCorrectas/${data.preguntas?.size}"

        // This also stays true when preguntas is null or empty, so the completion dialog then
        // shows with 0 points.
        if (isStageArchivado) {
            mStagesDialog?.let {
                // The welcome dialog is dismissed only if it is really showing, and state loss is
                // allowed because data may arrive after the state has been saved.
                if (it.showsDialog && it.dialog?.isShowing == true && it.isRemoving == false) {
                    it.dismissAllowingStateLoss()
                    mStagesDialog = null
                }
            }
            val dialog = StageCompletedDialog().newInstance(mStages.nombre.toString(), totalPuntos.toString())
            dialog.show(supportFragmentManager, StageCompletedDialog.TAG)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again on return from QuestionActivity, so old question views and icons are
        // removed before the reload adds new ones.
        clearQuestion()
        lyContentStateQuestion.removeAllViews()
        // A null user gives the string "null" as dni, and a missing stage id is sent as -1.
        mViewModel?.retrieveStageQuestion(mUserOlympiad?.dni.toString(), mStages.idjuegop ?: -1)
    }

    private fun clearQuestion() {
        val count = clContent.childCount
        // iterate backwards so removals don't shift the remaining children
        for (i in count - 1 downTo 0) {
            val child = clContent.getChildAt(i)
            if (child is LayoutQuestion) {
                // Only LayoutQuestion children are removed, which keeps vCenter and the other
                // layout views in place.
                clContent.removeView(child)
            }
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    internal fun goToQuestion(question: SQuestions) {
        try {
            val extras = Bundle()
            extras.putSerializable("question_arg", question)
            extras.putSerializable(ARG_STAGES, mStages)
            // Any exception from navigation is printed and swallowed, so the screen stays open.
            navigation()?.goToActivity(this, extras, QuestionActivity::class.java, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun viewName(): String = mStages.nombre ?: "Olimpiadas"

    // Only request code 2 closes the screen, and all other codes are ignored.
    override fun onAccept(requestCode: Int) {
        if (requestCode == 2) {
            onBackPressed()
        }
    }
}
