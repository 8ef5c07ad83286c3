/*
 * Shows one FAQ entry's question and answer. onCreate reads the MFQuestion from the hosting
 * activity's intent extras, and onCreateView inflates the layout and binds the two text views.
 * onActivityCreated runs after both, fills the views and sends an analytics event, so the lateinit
 * views are ready by the time the text is set.
 */
package com.renrotix.v3.modules.mfaq.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment
import com.renrotix.v3.modules.mfaq.data.model.MFQuestion

/**
 * A simple [Fragment] subclass.
 * Use the [FAQDetailsFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class FAQDetailsFragment : RenrotixFragment() {
    private var mParam1: String? = null
    private var mParam2: String? = null
    /**
     * Stays null when the activity's intent has no extras; the text views are then left untouched.
     */
    private var entity: MFQuestion? = null

    private lateinit var textViewQuestion: TextView
    private lateinit var textViewAnswer: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = arguments?.getString(ARG_PARAM1)
            mParam2 = arguments?.getString(ARG_PARAM2)
        }
        extras()
    }

    private fun extras() {
        if (activity?.intent != null) {
            if (activity?.intent?.extras != null) {
                // Reads the key that goToFAQDetails in FAQFragment stores; the cast is non-null,
                // so the extras must hold an MFQuestion under that key.
                entity = activity?.intent?.extras?.getSerializable("FAQ") as MFQuestion
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_faqdetails, container, false)
        setUpUI(view)
        return view
    }

    private fun setUpUI(viewContainer: View) {
        textViewQuestion = viewContainer.findViewById(R.id.textViewQuestion)
        textViewAnswer = viewContainer.findViewById(R.id.textViewAnswer)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        entity?.let {
            textViewQuestion.text = it.pregunta
            textViewAnswer.text = it.contenido
        }
        // Sent even when entity is null, in which case the label is null.
        analytics()?.sendEvent("Preguntas Frecuentes", "Ver Detalle", entity?.pregunta)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment FAQDetailsFragment.
         */
        fun newInstance(param1: String, param2: String): FAQDetailsFragment {
            // Arguments travel in a Bundle so they are restored when the system recreates the
            // fragment; onCreate reads them back.
            val fragment = FAQDetailsFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

}
