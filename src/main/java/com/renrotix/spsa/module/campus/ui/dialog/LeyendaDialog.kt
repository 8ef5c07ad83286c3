/*
 * Legend dialog that inflates leyenda_dialog and closes itself when btEntendido is tapped, leaving
 * all other dialog behaviour to RenrotixDialogFragment.
 */
package com.renrotix.spsa.module.campus.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.spsa.module.campus.R
import com.renrotix.v3.mcoreui.ui.dialogs.RenrotixDialogFragment
import com.renrotix.v3.mcoreui.ui.widget.MButton

class LeyendaDialog : RenrotixDialogFragment() {

    companion object {
        val TAG: String = LeyendaDialog::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.leyenda_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView has returned the view, so requireView finds it. Closing
        // with dismissAllowingStateLoss does not fail if the host has already saved its state.
        requireView().findViewById<MButton>(R.id.btEntendido).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
