/*
 * Records a face choice as the answer at index 0, the first of four steps. setupUI binds the faces
 * view, registers this fragment as its listener and restores any stored choice. getValueSelected
 * writes the current choice back through activityListener.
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

class ShareStepOneFragment : BaseStepsFragment(){

    lateinit private var container : RelativeLayout
    lateinit private var facesView: FacesView

    companion object {
        const val FRAGMENT_INDEX = 0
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
        stepCount!!.text = "1/4"
        stepMsg!!.text = getString(R.string.share_step_one_msg)
    }

    private fun checkForSelected(){
        val answer = activityListener.getAnswer(FRAGMENT_INDEX)
        if(answer != null){
            // Stored answers are 1-based strings and the view index is 0-based, so "3" selects 2;
            // a non-numeric answer makes toInt throw.
            facesView.setSelected(answer.toInt() - 1)
        }
    }

    override fun getValueSelected() {
        // Maps back to 1-based, so faceSelected 2 is stored as "3"; the !! throws if no face is
        // selected.
        activityListener.updateAnswer(FRAGMENT_INDEX, (facesView.faceSelected!! + 1).toString())
    }
}
