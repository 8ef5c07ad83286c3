package com.renrotix.spsa.module.campus.ui.netviv

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.ui.dialog.NetvivDialog
import com.renrotix.spsa.module.campus.ui.dialog.NetvivDialogCallback
import com.renrotix.spsa.module.campus.ui.util.QuestionListener
import com.renrotix.spsa.module.campus.ui.util.SPSAViewPagerAdapter
import com.renrotix.spsa.module.campus.viewmodel.NetvivViewModel
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.ext.mShowMessageToast
import com.renrotix.v3.tomas.mcommons.model.NetvivVideo
import com.renrotix.v3.tomas.mcommons.model.PollDetail
import com.renrotix.v3.tomas.mcommons.model.PollDetailResponse
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_netviv_poll.*

/**
 * Displays the [NetvivVideo] poll, recieving the necesary data by parameter
 * and displaying the questions using a [NetvivQuestionsFragment]
 *
 */
class NetvivPollActivity : SPSABaseActivity<NetvivViewModel>(), QuestionListener, NetvivDialogCallback {

    private var mNetvivVideo: NetvivVideo = NetvivVideo()
    private var currentFragment: Int = 0
    private val mListAnswer: MutableList<PollDetailResponse> = mutableListOf()

    /** List of fragments shown in the view pager
     *
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Find the necessary views to display the data
     * @param savedInstanceState as [Bundle] for the Activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must be assigned before setupUI(), whose observers and poll request go
        // through mViewModel.
        mViewModel = NetvivViewModel(SPSAInjector.provideNetvivRestRepository())

        setContentView(R.layout.activity_netviv_poll)

        // verifyExtras() must run first: setupUI() requests the poll by mNetvivVideo.id_encuesta
        // and the title comes from mNetvivVideo.titulo.
        verifyExtras()
        setupUI()

        // This runs after verifyExtras(), so the event carries the passed video's title.
        analytics()?.sendEvent("Netviv", "Ingresar", "Examen ${mNetvivVideo.titulo}")
    }

    /**
     * Build the passed extras into an [NetvivVideo]
     */
    private fun verifyExtras() {

        // The intent must carry a NetvivVideo under "netviv_detail_arg". A missing or differently
        // typed extra makes this cast throw, and the activity fails to start.
        mNetvivVideo = intent?.extras?.getSerializable("netviv_detail_arg") as NetvivVideo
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
                // Type 1 makes onMessageToAccept() finish the activity once the save result is
                // acknowledged.
                showDialog(it, type = 1)
            }
        })

        mViewModel?.getNetvivPoll(mNetvivVideo.id_encuesta.toString())
    }

    /**
     * Display the poll data
     * @param[poll] [PollDetail] Object containing all questions and options for the [NetvivVideo]
     */
    private fun loadData(poll: PollDetail) {

        setActionBarTitleColor(poll.encuesta.toString())

        // A non-zero realizada means the exam was already taken. No pages are built, and accepting
        // the dialog closes the screen.
        if (poll.realizada != 0) {
            showDialog("Examen completado", type = 1)
        } else {
            val supportFragmentManager = this.supportFragmentManager
            val adapter = SPSAViewPagerAdapter(supportFragmentManager)

            // Only the final question gets true as its "last" flag. With 3 questions, indices 0
            // and 1 get false and index 2 gets true. A null list builds no pages.
            poll.preguntas?.withIndex()?.forEach { (i, pregunta) ->
                fragments.add(
                    NetvivQuestionsFragment().newInstance(
                        pregunta,
                        (i == (poll.preguntas?.size?.minus(1)))
                    )
                )
            }

            adapter.addFragment(fragments, this, vpPoll, llStartIndicator)

            vpPoll.adapter = adapter
        }
    }

    /**
     * Navigate to the next Page in the ViewPager or registers
     * the poll when the last question is answered
     */
    override fun nextStep(response: PollDetailResponse) {

        // Answers are appended in the order they arrive, one per call, and are all sent together
        // by registerPoll().
        mListAnswer.add(response)

        // This advances one page per answer and saves on the last page. With 3 fragments, answers
        // on pages 0 and 1 move forward and the third answer saves. With no fragments, size - 1 is
        // -1, so the first call saves at once.
        if (currentFragment < fragments.size - 1) {
            currentFragment++
            vpPoll.currentItem = currentFragment
        } else {
            registerPoll()
        }
    }

    /**
     * Display a success Dialog when a poll is displayed and saved
     * @param[title] as [String] the text for the message
     */
    private fun showDialog(
        title: String,
        description: String = "",
        image: Int = R.drawable.img_tomas_bien,
        type: Int = -1
    ) {
        NetvivDialog().newInstance(title, description, image, type).show(
            supportFragmentManager,
            NetvivDialog.TAG
        )
    }

    /**
     * Save the collected answers of the poll through the view model
     */
    private fun registerPoll() {
        mViewModel?.saveNetvivPoll(mListAnswer, mNetvivVideo.id_encuesta)
    }

    /**
     * Recieve the callback from the [NetvivDialog] to finish the poll
     * @param type Int for checking the type of action to be done
     */
    override fun onMessageToAccept(type: Int) {

        // Only type 1 dialogs close the screen. Dialogs shown with the default type -1 leave it
        // open.
        if (type == 1) {
            finish()
        }

    }

    // "Netviv" is used as the title when the video has no titulo.
    override fun viewName() = mNetvivVideo.titulo ?: "Netviv"

    /**
     * Disable the backpressed button
     */
    override fun onBackPressed() {}
}
