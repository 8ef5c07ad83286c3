/*
 * Runs a one-page faces survey. It reads a NetvivData from the intent, asks the view model for the
 * poll by id_encuesta_carita, builds one rating-face widget per suitable question into lyQuestion,
 * and on the save button sends the chosen answers back through the view model. Four LiveData
 * streams drive the screen: retrievePoll fills the form, isViewLoading toggles the progress bar,
 * onMessageError shows toasts and savePoll opens a NetvivDialog. Accepting any dialog finishes the
 * activity, and back presses are ignored.
 */
package com.renrotix.spsa.module.campus.ui.netviv

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.ui.dialog.NetvivDialog
import com.renrotix.spsa.module.campus.ui.dialog.NetvivDialogCallback
import com.renrotix.spsa.module.campus.viewmodel.NetvivViewModel
import com.renrotix.v3.mcoreui.ui.extensions.mColor
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.ext.mShowMessageToast
import com.renrotix.v3.tomas.mcommons.model.NetvivData
import com.renrotix.v3.tomas.mcommons.model.PollDetail
import com.renrotix.v3.tomas.mcommons.model.PollDetailResponse
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mcommons.util.SPSALayoutRatingFace
import kotlinx.android.synthetic.main.activity_netviv_poll_faces.*

/**
 * Displays the [NetvivData] faces poll, recieving the necesary data by parameter
 * and displaying the questions as [SPSALayoutRatingFace] widgets
 *
 */

class NetvivPollFacesActivity : SPSABaseActivity<NetvivViewModel>(), NetvivDialogCallback {

    private var mNetvivData: NetvivData = NetvivData()

    /**
     * Find the necessary views to display the data
     * @param savedInstanceState as [Bundle] for the Activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be set before setupUI, because every observer and request goes through mViewModel?.
        // and would be skipped silently while it is null.
        mViewModel = NetvivViewModel(SPSAInjector.provideNetvivRestRepository())

        setContentView(R.layout.activity_netviv_poll_faces)

        verifyExtras()
        setupUI()
        setupEvents()

        analytics()?.sendEvent("Netviv", "Ingresar", "Realiza encuesta")
    }

    /**
     * Build the passed extras into an [NetvivData]
     */
    private fun verifyExtras() {

        // The cast throws when the extra is missing or has another type, so a caller must put a
        // NetvivData under "netviv_detail_arg".
        mNetvivData = intent?.extras?.getSerializable("netviv_detail_arg") as NetvivData
    }

    /**
     * Setup the UI handlers
     */
    private fun setupUI() {
        setActionBarTitleColor(viewName())

        mViewModel?.retrievePoll?.observe(this, Observer { poll ->
            poll?.let {
                loadData(it)
            }
        })

        mViewModel?.onMessageError?.observe(this, Observer { message ->
            message?.let {
                mShowMessageToast(this, message)
            }
        })

        mViewModel?.isViewLoading?.observe(
            this,
            Observer { result ->
                result?.let {
                    if (result) {
                        pb?.visibility = View.VISIBLE
                    } else if (!result) {
                        pb?.visibility = View.GONE
                    }
                }
            }
        )

        mViewModel?.savePoll?.observe(this, Observer { message ->
            message?.let {
                showDialog(it)
            }
        })

        // With a null id no request is made, so loadData never runs.
        mNetvivData.id_encuesta_carita?.let {
            mViewModel?.getNetvivPoll(it)
        }
    }

    private fun setupEvents() {

        btSave.setOnClickListener { validateSelected() }
    }

    override fun viewName() = "Realiza encuesta"

    /**
     * Display the poll data
     * @param[poll] [PollDetail] Object containing all questions and options for the [NetvivData]
     */
    private fun loadData(poll: PollDetail) {

        setActionBarTitleColor(poll.encuesta.toString())
        // Clears earlier widgets so that a second retrievePoll emission does not show each
        // question twice.
        lyQuestion.removeAllViews()

        if (poll.realizada != 0) {
            // A poll already answered (realizada not 0) shows only the dialog and leaves the save
            // button untouched.
            showDialog("Examen completado")
        } else {

            poll.preguntas?.forEach {

                // Only tipo 6 questions get a widget; any other question is left out and
                // contributes no answer.
                if (it.tipo == 6) {
                    val ratingFace = SPSALayoutRatingFace(this)

                    ratingFace.loadWidget(it)
                    ratingFace.setTexTitleColor(mColor(this, R.color.spsa_white))
                    lyQuestion.addView(ratingFace)
                }
            }

            btSave.visibility = View.VISIBLE

        }
    }

    /**
     * Validate if an option is selected for all questions
     */
    private fun validateSelected() {
        val mListResponse: MutableList<PollDetailResponse> = mutableListOf()

        (0 until lyQuestion.childCount)
            .map { lyQuestion.getChildAt(it) }
            .forEach {


                if (it is SPSALayoutRatingFace) {

                    // getSelected is used as a 1-based position, with 0 meaning no choice. For
                    // example, a selection of 3 with three respuestas adds respuestas[2], while
                    // with two respuestas the bounds check fails and that question is skipped
                    // without a message.
                    if (it.getSelected() > 0) {
                        if ((it.getWidget().respuestas?.size ?: 0) >= it.getSelected()) {
                            it.getWidget().respuestas?.get(it.getSelected() - 1)?.let {
                                mListResponse.add(it)
                            }
                        }
                    } else {
                        mShowMessageToast(this, "seleccione una respuesta en ${it.getWidget().pregunta}")
                        // This return leaves validateSelected itself, since forEach is inline, so
                        // nothing is saved until every face has a selection.
                        return
                    }

                }
            }

        // Answers go in the order the widgets sit in lyQuestion.
        mViewModel?.saveNetvivPoll(mListResponse, mNetvivData.id_encuesta_carita)
    }

    override fun onMessageToAccept(type: Int) {
        finish()
    }

    /**
     * Display a success Dialog when a poll is displayed and saved
     * @param[title] as [String] the text for the message
     */
    private fun showDialog(title: String, description: String = "", image: Int = R.drawable.img_tomas_bien, type: Int = -1) {
        // The type defaults to -1 and only passes through to the dialog; onMessageToAccept here
        // finishes whatever type comes back.
        NetvivDialog().newInstance(title, description, image, type).show(supportFragmentManager, NetvivDialog.TAG)
    }

    /**
     * Disable the backpressed button
     */
    override fun onBackPressed() {}
}
