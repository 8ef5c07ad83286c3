/*
 * Shows a static roulette rules dialog from its own layout; it takes no arguments, and its only
 * button dismisses it without notifying any listener.
 */
package com.renrotix.spsa.module.olimpiadas.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.v3.mcoreui.ui.dialogs.RenrotixDialogFragment
import com.renrotix.v3.mcoreui.ui.widget.MButton

class RulesRouletteDialog : RenrotixDialogFragment() {

    companion object {
        var TAG: String = RulesRouletteDialog::class.java.simpleName
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.rules_roulette_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dismissAllowingStateLoss lets the tap close the dialog even after the host's state has
        // been saved, where dismiss would throw.
        requireView().findViewById<MButton>(R.id.btStart).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
