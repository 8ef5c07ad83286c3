/*
 * Shows a dialog listing vacancy rules taken from a GrowingVacancyButton. newInstance stores the
 * button in the fragment arguments, and onViewCreated reads it back. It then loads the logo with a
 * progress indicator, fills in the description and feeds the rule list to the recycler adapter.
 * The OK button closes the dialog.
 */
package com.renrotix.spsa.start.growingwiththomas.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.spsa.start.growingwiththomas.ui.adapter.VacantRulesAdapter
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.ui.dialogs.RenrotixDialogFragment
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.model.GrowingVacancyButton
import com.renrotix.v3.tomas.mcommons.model.GrowingVacancyRules

import java.io.Serializable

class RulesDialog() : RenrotixDialogFragment() {

    companion object {
        var TAG: String = RulesDialog::class.java.simpleName
        private const val ARG_DATA_RULES = "data_rules_arg"
    }

    /**
     * Assigned in onViewCreated before any update call; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var adapter: MFormListAdapter<GrowingVacancyRules>

    /**
     * Returns a new dialog rather than configuring the receiver; the button travels in the
     * arguments Bundle, which Android restores when it recreates the fragment.
     */
    fun newInstance(data: GrowingVacancyButton): RulesDialog {
        val rulesDialog = RulesDialog()
        val args = Bundle().apply {
            putSerializable(ARG_DATA_RULES, data)
        }
        rulesDialog.arguments = args

        return rulesDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.rules_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast gives null if the argument is missing or of another type; then only the
        // empty list and the OK button are set up.
        val data = arguments?.getSerializable(ARG_DATA_RULES) as? GrowingVacancyButton
        this.adapter = VacantRulesAdapter().getAdapter()
        requireView().findViewById<MRecyclerView>(R.id.rvRules).adapter = this.adapter
        data?.let { button ->
            DefaultImageLoader().loadImageLoading(
                requireView().findViewById<MImageView>(R.id.ivRules),
                requireView().findViewById<ProgressBar>(R.id.pbRules),
                button.vacante_alerta_logo
            )

            requireView().findViewById<MTextView>(R.id.tvDescription).text =
                button.vacante_alerta_description

            // A null vacante_alerta leaves the list empty.
            button.vacante_alerta?.let {
                adapter.update(it)
            }
        }
        requireView().findViewById<MButton>(R.id.btOk).setOnClickListener {
            // Allowing state loss keeps dismissal from throwing if the host has already saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

}
