/*
 * Keeps a process-wide list of plan numbers and reports whether a given plan is in it.
 */
package com.renrotix.v3.mcore.core.external

object WLEcuador {

    var wlPlans = arrayListOf<Int>()


    fun setPlans(list: ArrayList<Int>) {
        wlPlans.addAll(list)
    }

    fun checkIfWLIsEcuador(plan: Int): Boolean {
        return wlPlans.contains(plan)
    }

}
