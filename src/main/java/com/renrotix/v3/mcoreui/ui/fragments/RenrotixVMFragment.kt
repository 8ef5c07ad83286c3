/*
 * A ViewModel-based fragment base. A subclass must set mViewModel before onActivityCreated, where
 * it is replaced by the instance ViewModelProvider keeps for this fragment under that object's
 * class, using createFactory(it). It also installs the application object and honours MARG_HEADER,
 * but not MARG_HEADER_IMAGE.
 */
package com.renrotix.v3.mcoreui.ui.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renrotix.v3.mcore.core.RenrotixApplication
import com.renrotix.v3.mcoreui.ui.viewmodel.createFactory

abstract class RenrotixVMFragment<T : ViewModel> : RenrotixBaseFragment() {

    protected var mViewModel: T? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mArguments = arguments
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModel Factory Setup
        mViewModel = mViewModel?.let {
            // If mViewModel is still null here, it stays null. If an instance of this class is
            // already stored for the fragment, that stored one is returned.
            ViewModelProvider(this, createFactory(it))[it.javaClass]
        }

        setFragmentApplication(activity?.application as? RenrotixApplication)
        // Optional Arguments
        mArguments?.let { mArgs ->
            if (mArgs.getBoolean(MARG_HEADER, false)) {
                showCustomHeader()
            }
        }
    }
}
