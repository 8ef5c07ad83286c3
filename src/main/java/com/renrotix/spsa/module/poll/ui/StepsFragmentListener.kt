/*
 * Contract with two no-argument callbacks, checkButton and updateValue, for implementers.
 */
package com.renrotix.spsa.module.poll.ui

interface StepsFragmentListener {
    fun checkButton()
    fun updateValue()
}
