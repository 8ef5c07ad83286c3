/*
 * Shows the selected_avatar_dialog layout with a single accept button that only dismisses the
 * dialog. It reports nothing back to its host and reads no arguments.
 */
package com.renrotix.spsa.module.olimpiadas.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.v3.mcoreui.ui.dialogs.RenrotixDialogFragment
import com.renrotix.v3.mcoreui.ui.widget.MButton

class SelectedAvatarDialog: RenrotixDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.selected_avatar_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MButton>(R.id.btAccept).setOnClickListener {
            // dismissAllowingStateLoss closes the dialog even if the host has already saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Holds the simple class name, "SelectedAvatarDialog".
         */
        var TAG: String = SelectedAvatarDialog::class.java.simpleName
    }
}
