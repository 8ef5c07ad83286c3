/*
 * Shows a stage results list in a dialog, along with the sum of their points. newInstance puts a
 * ResultStages into the new fragment's argument bundle under ARG_RESULT. onViewCreated reads it
 * back, adds up each affiliate's puntaje and shows the total. It then gives the same list to a
 * form list view with swiping hidden. The accept button closes the dialog.
 */
package com.renrotix.spsa.module.olimpiadas.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.model.ResultStages
import com.renrotix.spsa.module.olimpiadas.model.ResultAffiliate
import com.renrotix.spsa.module.olimpiadas.ui.adapter.ResultAdapter
import com.renrotix.v3.mcoreui.components.MFormListView
import com.renrotix.v3.mcoreui.ui.dialogs.RenrotixDialogFragment
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MTextView

/**
 * Dialogo que muestra la puntuacion final
 */

class TotalPointsDialog : RenrotixDialogFragment() {

    companion object {
        var TAG = TotalPointsDialog::class.java.simpleName
        /**
         * Key that newInstance writes the ResultStages under and onViewCreated reads it from.
         */
        private const val ARG_RESULT = "result_arg"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.total_points_dialog, container, false)
    }

    /**
     * Returns a separate new dialog rather than setting up this one, and serializes the result
     * into that dialog's arguments.
     */
    fun newInstance(result: ResultStages): TotalPointsDialog {
        val fragment = TotalPointsDialog()
        val data = Bundle().apply {
            putSerializable(ARG_RESULT, result)
        }
        fragment.arguments = data
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expects the fragment to have been made through newInstance, because the cast assumes the
        // argument is present.
        val arguments = arguments?.getSerializable(ARG_RESULT) as ResultStages
        val listResult = arguments.results_afiliado

        //Obtenemos el total de puntos
        var total = 0
        // A null list leaves the total at 0, and a null puntaje adds 0, so scores 10, null and 5
        // give 15.
        listResult?.forEach {
            total += it.puntaje ?: 0
        }

        requireView().findViewById<MTextView>(R.id.tvTotalPoints).text = total.toString()

        //Renderizamos el score por etapa
        val adapter = ResultAdapter().getAdapter()
        // The first callback passed to build is empty, and the second hides swipe on this list.
        view.findViewById<MFormListView<ResultAffiliate>>(R.id.mFormListViewResult).build(adapter,{      },
            {   view.findViewById<MFormListView<ResultAffiliate>>(R.id.mFormListViewResult).hideSwipe()   }  )
        view.findViewById<MFormListView<ResultAffiliate>>(R.id.mFormListViewResult)
            .renderData(arguments.results_afiliado ?: emptyList())

        //Cierra el dialogo
        requireView().findViewById<MButton>(R.id.btAccept).setOnClickListener {
            // Allowing state loss lets the dialog close even after the host's state has been
            // saved.
            dismissAllowingStateLoss()
        }
    }
}
