package com.renrotix.spsa.module.poll.ui.poll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.ui.BaseStepsFragment
import com.renrotix.spsa.module.poll.util.NumbersView

class PollStepFourFragment : BaseStepsFragment() {

    private lateinit var numbersView: NumbersView

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val v  = inflater.inflate(R.layout.fragment_step_numbers, container, false)
        setupUI(v)
        return v
    }

    private fun setupUI(v: View?) {
        super.ui(v)
        numbersView = v!!.findViewById(R.id.nuviSteps)
        numbersView.setListener(this)
        checkForSelected()
        stepCount.text = "4/4"
        stepMsg.text = getString(R.string.poll_step_four_msg)
    }

    /**
     * Check the selection of this fragment stored on the poll activity
     * if for some other reason this fragment needs to be redrawn
     */
    private fun checkForSelected() {
        val i: Int? = activityListener.getValue(FRAGMENT_INDEX)
        i?.let { numbersView.setSelected(it) }
    }

    /**
     * Listener method needed to communicate the result / selection back to the activity
     */
    override fun getValueSelected() {
        // Stores the selection plus one, so a first number at 0 is saved as 1. A null selection
        // throws here, so call this only after a number is picked.
        activityListener.updateValue(
                FRAGMENT_INDEX,
                numbersView.numberSelected!!.plus(1))
    }

    companion object {
        /**
         * Slot this step reads and writes in the activity's stored answers; the four steps use 0
         * to 3, so it must stay unique.
         */
        const val FRAGMENT_INDEX = 3
    }

}
