/*
 * Lets the host activity receive title changes from DoctorsFragment.
 */
package com.renrotix.v3.modules.mdoctors.ui

interface DoctorsListener {
    fun changeTitle(title: String)
}
