/*
 * Records a face choice as the answer at index 2, the third of four steps. The face view's 0-based
 * selection is restored from, and saved back to, a 1-based string kept by activityListener. The
 * fragment itself is passed to the faces view as its listener.
 */
package com.renrotix.spsa.module.poll.ui.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.ui.BaseStepsFragment
import com.renrotix.spsa.module.poll.util.FacesView

class ShareStepThreeFragment : BaseStepsFragment() {

    lateinit private var container : RelativeLayout
    lateinit private var facesView: FacesView

    companion object {
        const val FRAGMENT_INDEX = 2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val v = inflater.inflate(R.layout.fragment_step_faces, container, false)
        setupUI(v)
        return v
    }

    private fun setupUI(v: View){
        super.ui(v)
        facesView = v.findViewById(R.id.faviSteps)
        container = v.findViewById(R.id.rlayStepsFaces)
        facesView.setListener(this)
        checkForSelected()
        stepCount!!.text = "3/4"
        stepMsg!!.text = getString(R.string.share_step_three_msg)
    }

    private fun checkForSelected(){
        val answer = activityListener.getAnswer(FRAGMENT_INDEX)
        if(answer != null){
            // Converts the stored 1-based string to the view's 0-based index, so "1" selects 0; a
            // non-numeric answer makes toInt throw.
            facesView.setSelected(answer.toInt() - 1)
        }
    }

    override fun getValueSelected() {
        // Adds one before storing, so faceSelected 0 is saved as "1"; the !! throws when nothing
        // is selected.
        activityListener.updateAnswer(FRAGMENT_INDEX, (facesView.faceSelected!! + 1).toString())
    }
}
