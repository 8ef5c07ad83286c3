/*
 * A deprecated fragment base that copies the arguments in onCreate. In onActivityCreated it
 * installs the application object and calls the header hooks the arguments ask for. simpleTracking
 * reports the current screen through the application's tracker.
 */
package com.renrotix.v3.mcoreui.ui.fragments

import android.os.Bundle
import com.renrotix.v3.mcore.core.RenrotixApplication
import com.renrotix.v3.mcore.core.analytics.MTracker

@Deprecated("Usar la clase @RenrotixVMFragment")
abstract class RenrotixFragment : RenrotixBaseFragment() {

    protected fun tracker(): MTracker? = getFragmentApplication()?.mTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments may be null, which leaves mArguments null and skips every header check below.
        mArguments = arguments
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setFragmentApplication(activity?.application as? RenrotixApplication)

        mArguments?.let { mArgs ->
            if (mArgs.getBoolean(MARG_HEADER, false)) {
                showCustomHeader()
            }
            // -1 marks an absent image, so a stored -1 shows nothing. Any other stored int, such
            // as 0, is passed on to showCustomHeaderImage.
            if (mArgs.containsKey(MARG_HEADER_IMAGE) && mArgs.getInt(MARG_HEADER_IMAGE, -1) != -1) {
                showCustomHeaderImage(mArgs.getInt(MARG_HEADER_IMAGE))
            }
        }
    }

    /**
     * Does nothing unless an activity is attached and the application object is set.
     */
    protected fun simpleTracking() {
        activity?.let { mActivity ->
            tracker()?.currentScreen(mActivity, viewFragmentName())
        }
    }
}
