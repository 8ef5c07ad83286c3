/*
 * Binds a next button and step labels from a step layout and forwards next clicks to the host
 * StepsListener. Subclasses must call ui with their inflated view before checkButton runs, and
 * they implement getValueSelected, which updateValue delegates to.
 */
package com.renrotix.spsa.module.poll.ui

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.renrotix.spsa.module.poll.R
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment

abstract class BaseStepsFragment: RenrotixFragment(), StepsFragmentListener {

    lateinit var activityListener: StepsListener
    lateinit var button : Button
    lateinit var stepCount : TextView
    lateinit var stepMsg : TextView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement StepsListener. Otherwise activityListener stays uninitialized
        // and the first next click throws.
        if(context is StepsListener) activityListener = context
    }

    fun ui(v:View?){
        button = v!!.findViewById(R.id.butNext)
        stepCount  = v.findViewById(R.id.tviStepCount)
        stepMsg = v.findViewById(R.id.tviStepMessage)
        button.setOnClickListener {
            if(button.visibility == View.VISIBLE) activityListener.nextStep()
        }
    }

    override fun checkButton() {
        if(button.visibility == View.GONE) button.visibility = View.VISIBLE
    }

    override fun updateValue() {
        getValueSelected()
    }


    abstract fun getValueSelected()

}
