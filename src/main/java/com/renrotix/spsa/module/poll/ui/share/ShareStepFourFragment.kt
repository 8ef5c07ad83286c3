/*
 * Collects a free-text comment as the answer at index 3, the last of four steps. setupUI binds the
 * comment box, attaches a watcher, restores any stored answer and fills the step label and
 * message. Each edit runs updateValue and shows the button only while the trimmed text is
 * non-empty. getValueSelected stores the trimmed text through activityListener.
 */
package com.renrotix.spsa.module.poll.ui.share

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.ui.BaseStepsFragment

class ShareStepFourFragment : BaseStepsFragment() {

    companion object {
        const val FRAGMENT_INDEX = 3
    }

    lateinit private var comment: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val v = inflater.inflate(R.layout.fragment_step_comment, container, false)
        setupUI(v)
        return v
    }

    private fun setupUI(v: View){
        super.ui(v)
        comment = v.findViewById(R.id.eteShareComment)
        // The watcher is attached before the stored answer is restored, so setText fires
        // afterTextChanged and the button visibility matches the restored text.
        comment.addTextChangedListener(CommentWatcher(comment))
        checkForSelected()
        stepCount!!.text = "4/4"
        stepMsg!!.text = getString(R.string.share_step_four_msg)
    }

    private fun checkForSelected(){
        val answer = activityListener.getAnswer(FRAGMENT_INDEX)
        if(answer != null){
            comment.setText(answer)
        }
    }

    override fun getValueSelected() {
        activityListener.updateAnswer(FRAGMENT_INDEX, comment.text.toString().trim())
    }

    private inner class CommentWatcher(val v : View) : TextWatcher {

        override fun afterTextChanged(editable: Editable) {
            // Reacts only when the watched view is the comment box.
            when (v.id) {
                R.id.eteShareComment -> {
                    updateValue()
                    validateComment(editable.toString().trim())
                }
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    }

    private fun validateComment(comment: String) {
        // Whitespace-only input counts as empty: "  " trims to "" and hides the button, and
        // INVISIBLE keeps the button's layout space.
        if (!comment.isEmpty()) {
            button!!.visibility = View.VISIBLE
        } else {
            button!!.visibility = View.INVISIBLE
        }
    }
}
