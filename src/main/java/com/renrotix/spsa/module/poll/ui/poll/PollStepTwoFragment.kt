/*
 * Shows the second of four poll steps, using the faces layout, and reports the chosen face to the
 * hosting activity. setupUI runs once the view is inflated. It restores any earlier answer stored
 * under FRAGMENT_INDEX, then sets the step label and a question with one word highlighted.
 * getValueSelected later writes the current face back under the same index.
 */
package com.renrotix.spsa.module.poll.ui.poll

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.ui.BaseStepsFragment
import com.renrotix.spsa.module.poll.util.FacesView

class PollStepTwoFragment : BaseStepsFragment() {

    private lateinit var facesView: FacesView
    private lateinit var container: RelativeLayout

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment system, not by this call.
        val v  = inflater.inflate(R.layout.fragment_step_faces, container, false)
        setupUI(v)
        return v
    }

    private fun setupUI(v: View?) {
        super.ui(v)
        facesView = v!!.findViewById(R.id.faviSteps)
        container = v.findViewById(R.id.rlayStepsFaces)
        container.setBackgroundResource(R.drawable.background_poll)
        facesView.setListener(this)
        // Restores a stored answer so the selection survives the view being rebuilt; if no value
        // is stored, the view is left unselected.
        checkForSelected()
        stepCount.text = "2/4"
        stepMsg.text = getFormattedQuestion()
    }

    /**
     * Colors the first occurrence of word red within the step message; the end index is exclusive,
     * so start plus word length covers exactly that word.
     */
    private fun getFormattedQuestion(): SpannableString {
        val msgString = getString(R.string.poll_step_two_msg)
        val spannableMessage = SpannableString(msgString)

        val word = "\u00e1rea"
        val color = Color.RED
        val start: Int = spannableMessage.indexOf(word)
        val end: Int = start + word.length

        // indexOf gives -1 when the word is absent, and the message is then returned uncolored.
        if (start != -1) {
            spannableMessage.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE )
        }
        return spannableMessage
    }

    /**
     * Check the selection of this fragment stored in the poll activity
     * if for some other reason this fragment needs to be redrawn
     */
    private fun checkForSelected() {
        val i: Int? = activityListener.getValue(FRAGMENT_INDEX)
        i?.let { facesView.setSelected(it) }
    }

    /**
     * Listener method needed to communicate the result / selection back to the activity
     */
    override fun getValueSelected() {
        // Stores the selection shifted by one, so face 0 is saved as 1; faceSelected must be
        // non-null here or the !! throws.
        activityListener.updateValue(
                FRAGMENT_INDEX,
                facesView.faceSelected!!.plus(1))
    }

    companion object {
        /**
         * Slot this step reads and writes in the activity's stored values.
         */
        const val FRAGMENT_INDEX = 1
    }
}
