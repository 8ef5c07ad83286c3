/*
 * Lists and adds comments for either a provider or a doctor, chosen by the OPTION extra of the
 * host activity's intent. onCreateView inflates the layout and wires the send button.
 * onActivityCreated then reads the extras, creates the CommentPresenter and loads the list. Every
 * presenter call gets lambdas built here, and the presenter reports loading, errors, results and
 * empty lists through them. A successful send opens a dialog whose action reloads the list.
 */
package com.renrotix.v3.modules.mhealth.commons.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.v3.mcore.domain.model.MComment
import com.renrotix.v3.mcoreui.ui.dialogs.MDialogHelper
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment
import com.renrotix.v3.mcoreui.ui.recyclerview.MarginDecoration
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.modules.mhealth.commons.R
import com.renrotix.v3.modules.mhealth.commons.data.CommentPresenter

class MCommentFragment : RenrotixFragment() {

    private var idProvider: String? = null
    private var idDoctor: String? = null
    /**
     * The default -1 matches neither constant, so without an OPTION extra, loading and sending
     * both do nothing.
     */
    private var option: Int = -1

    private var comments: List<MComment>? = null
    /**
     * Assigned in onActivityCreated. Using it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: CommentPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_mcomment, container, false)
        setupUI(view)
        return view
    }

    private fun setupUI(view: View) {
        editTextComment = view.findViewById(R.id.editTextComment)
        imageViewSend = view.findViewById(R.id.imageViewSend)
        textViewEmpty = view.findViewById(R.id.textViewEmpty)
        recyclerViewComment = view.findViewById(R.id.recyclerViewComment)
        buttonBack = view.findViewById(R.id.iviCommentsBack)

        val sizeDividerHorizontalCards = resources.getDimensionPixelOffset(R.dimen.dimen4)

        recyclerViewComment.layoutManager = LinearLayoutManager(activity)
        recyclerViewComment.addItemDecoration(MarginDecoration(sizeDividerHorizontalCards))
        // Tells RecyclerView that adapter changes do not change its own size.
        recyclerViewComment.setHasFixedSize(true)

        imageViewSend.setOnClickListener {
            sendComment()
        }
    }

    /**
     * Assigned in setupUI. Reading them before onCreateView has run throws.
     */
    lateinit var imageViewSend: View
    lateinit var editTextComment: EditText
    lateinit var textViewEmpty: View
    lateinit var recyclerViewComment: RecyclerView
    lateinit var buttonBack: View

    /**
     * Only isNotEmpty is checked, so text made only of spaces is still sent.
     */
    private fun sendComment() {
        val comment = editTextComment.text.toString()
        Log.v("CONSOLE", "comment $comment option $option idDoctor $idDoctor idProvider $idProvider")
        if (comment.isNotEmpty()) {
            when (option) {
                // If the matching id is null, the let block is skipped and nothing is sent.
                PROVIDER_OPTION -> idProvider?.let {
                    presenter.addProviderComment(
                        idProvider = it,
                        comment = comment,
                        mShowLoading = showLoading(),
                        mHideLoading = hideLoading(),
                        mError = showMessage(),
                        actionSuccess = actionSuccess()
                    )
                }
                DOCTOR_OPTION -> idDoctor?.let {
                    presenter.addDoctorComment(
                        idDoctor = it,
                        comment = comment,
                        mShowLoading = showLoading(),
                        mHideLoading = hideLoading(),
                        mError = showMessage(),
                        actionSuccess = actionSuccess()
                    )
                }
            }

        }
    }

    /**
     * Order matters: extras() must fill option and the ids, and the presenter must exist, before
     * retrieveComments runs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCustomTitle("Comentarios")
        extras()
        presenter = CommentPresenter()
        buttonBack.setOnClickListener {
            activity?.finish()
        }
        retrieveComments()
    }

    private fun retrieveComments() {
        when (option) {
            PROVIDER_OPTION -> idProvider?.let {
                presenter.retrieveProviderComments(
                    idProvider = it,
                    mShowLoading = showLoading(),
                    mHideLoading = hideLoading(),
                    mError = showMessage(),
                    renderComments = renderComments(),
                    emptyComments = emptyComments()
                )
            }
            DOCTOR_OPTION -> idDoctor?.let {
                presenter.retrieveDoctorComments(
                    idDoctor = it,
                    mShowLoading = showLoading(),
                    mHideLoading = hideLoading(),
                    mError = showMessage(),
                    renderComments = renderComments(),
                    emptyComments = emptyComments()
                )
            }
        }
    }

    /**
     * Dialog action after a successful send; it reloads the list from the server.
     */
    fun mDialogAction(): (Any?) -> Unit = {
        retrieveComments()
    }

    /**
     * The dialog is shown only while the fragment still has an activity.
     */
    private fun actionSuccess(): (Any?) -> Unit = {
        activity?.let {
            MDialogHelper.simpleDialog(
                context = it,
                mTitle = "Tomas",
                mMessage = "Se agregó el comentario satisfactoriamente.",
                mDialogAction = mDialogAction(),
                mData = null
            )
        }
    }

    /**
     * Each call stores the list, hides the empty view, shows the list and installs a fresh
     * CommentRenderer adapter, which replaces any earlier one.
     */
    fun renderComments(): (mCommentList:List<MComment>) -> Unit =  { mCommentList ->
        comments = mCommentList
        textViewEmpty.visibility = View.GONE
        recyclerViewComment.visibility = View.VISIBLE

        val mRendererBuilder = RendererBuilder<MComment>()
            .withPrototype(CommentRenderer())
            .bind(MComment::class.java, CommentRenderer::class.java)

        recyclerViewComment.adapter = RVRendererAdapter(mRendererBuilder, comments)
    }

    private fun showLoading(): () -> Unit =  {

    }

    fun hideLoading(): () -> Unit =  {

    }

    /**
     * Errors reach the user as a short toast. Nothing is shown if the fragment is detached.
     */
    fun showMessage(): (message:String?) -> Unit =  { message ->
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Opposite of renderComments: shows the empty view and hides the list.
     */
    fun emptyComments(): () -> Unit =  {
        textViewEmpty.visibility = View.VISIBLE
        recyclerViewComment.visibility = View.GONE
    }

    /**
     * Each value is set only if its key is present, so a missing key keeps the default (null id,
     * option -1).
     */
    private fun extras() {
        activity?.let { safeActivity ->
            safeActivity.intent?.let { safeIntents ->
                safeIntents.extras?.let { safeBundle ->
                    if (safeBundle.containsKey("PROVIDER")) {
                        idProvider = safeBundle.getString("PROVIDER")
                    }
                    if (safeBundle.containsKey("DOCTOR")) {
                        idDoctor = safeBundle.getString("DOCTOR")
                    }
                    if (safeBundle.containsKey("OPTION")){
                        option = safeBundle.getInt("OPTION")
                    }
                }
            }
        }
    }
}

/**
 * Values of the OPTION extra: 1 selects the provider calls and 2 the doctor calls.
 */
private const val PROVIDER_OPTION = 1

private const val DOCTOR_OPTION = 2
