package com.renrotix.v3.mcoreui.ui.behaviors

/**
 * Any of these may be a no-op, as in NavigationBackView.
 */
interface Behavior {
    /** Method for apply behaviour on view */
    fun apply()
    /** Initialize a behaviour feature   */
    fun enable()
    /** Disable a previous created feature  */
    fun disable()
    /** Method for apply exit behaviour on view */
    fun exit()
}
