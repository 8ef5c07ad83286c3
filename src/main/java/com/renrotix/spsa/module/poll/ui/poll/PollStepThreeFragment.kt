package com.renrotix.spsa.module.poll.ui.poll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.ui.BaseStepsFragment
import com.renrotix.spsa.module.poll.util.FacesView

class PollStepThreeFragment : BaseStepsFragment() {

    private lateinit var facesView: FacesView
    private lateinit var container: RelativeLayout

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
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
        checkForSelected()
        stepCount.text = "3/4"
        stepMsg.text = getString(R.string.poll_step_three_msg)
    }

    /**
     * Check the selection of this fragment stored in the poll activity
     * if for some other reason this fragment needs to be redrawn
     */
    private fun checkForSelected() {
        val i: Int? = activityListener.getValue(FRAGMENT_INDEX)
        // Null means no answer is stored yet, so the faces keep their default state.
        i?.let { facesView.setSelected(it) }
    }

    /**
     * Listener method needed to communicate the result / selection back to the activity
     */
    override fun getValueSelected() {
        // Saves the face selection plus one; a null selection throws, so a face must already be
        // picked.
        activityListener.updateValue(
                FRAGMENT_INDEX,
                facesView.faceSelected!!.plus(1))
    }

    companion object {
        /**
         * Slot of this step in the activity's stored answers; it must differ from the other steps'
         * 0, 1 and 3.
         */
        const val FRAGMENT_INDEX = 2
    }
}
