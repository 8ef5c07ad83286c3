/*
 * Tells the user a stage is finished and how many points were earned. newInstance stores the stage
 * name and points in the arguments bundle. onViewCreated reads them back, with empty strings as
 * defaults, and fills the texts. Accept sends code 2 to a host implementing
 * SPSAMessageDialogListener, then dismisses the dialog.
 */
package com.renrotix.spsa.module.olimpiadas.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.v3.mcoreui.ui.dialogs.RenrotixDialogFragment
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class StageCompletedDialog: RenrotixDialogFragment() {
    private var onSelectedListener: SPSAMessageDialogListener? = null

    /**
     * Being a member function, this must be called on an existing dialog. It returns a separate
     * new instance that carries the arguments.
     */
    fun newInstance(stage: String, point: String): StageCompletedDialog {
        val dialog = StageCompletedDialog()
        val args = Bundle()
        args.putString(ARG_STAGE_NAME, stage)
        args.putString(ARG_POINTS, point)
        dialog.arguments = args
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.stages_complete_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val stage = arguments?.getString(ARG_STAGE_NAME) ?: ""
        val point = arguments?.getString(ARG_POINTS) ?: ""

        // A point value of "50" shows "+ 50", and a missing value shows "+ ".
        requireView().findViewById<MTextView>(R.id.tvPoints).text = "+ $point"
        requireView().findViewById<MTextView>(R.id.tvDescription).text = "Has terminado la ${stage}\ufe0f. Haz click en Aceptar y estarás listo para jugar nuestra siguiente etapa."

        requireView().findViewById<MButton>(R.id.btAccept).setOnClickListener {
            // Code 2 identifies this dialog to the listener, since StagesDialog sends 1 through
            // the same interface.
            onSelectedListener?.onAccept(2)
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context as? SPSAMessageDialogListener)?.let {
            onSelectedListener = it
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }

    companion object {
        /**
         * These private keys pair each putString in newInstance with its getString in
         * onViewCreated.
         */
        private const val ARG_STAGE_NAME = "stage_name_arg"
        private const val ARG_POINTS = "point_arg"

        var TAG: String = StageCompletedDialog::class.java.simpleName
    }
}
