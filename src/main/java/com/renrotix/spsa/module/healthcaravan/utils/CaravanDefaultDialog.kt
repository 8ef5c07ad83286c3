/*
 * Dialog fragment that shows either a welcome message with the given name in bold, or the title
 * alone in bold with a custom button label. newInstance stores title, button text and type in the
 * arguments Bundle, and onViewCreated reads them back to build the spanned text. In onAttach the
 * host context is kept as a listener if it implements CaravanDialogListener. It is told when
 * accept is pressed and is released in onDetach.
 */
package com.renrotix.spsa.module.healthcaravan.utils

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.spsa.module.healthcaravan.R
import com.renrotix.v3.mcoreui.ui.dialogs.RenrotixDialogFragment
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class CaravanDefaultDialog : RenrotixDialogFragment() {

    /* variables */
    companion object {
        private const val ARG_TITLE = "title_arg"
        private const val ARG_TITLE_BUTTON = "title_button_arg"
        private const val ARG_TYPE = "type_arg"

        /**
         * Only TYPE_WELCOME is tested; TYPE_MESSAGE and any other value take the plain-title
         * branch.
         */
        const val TYPE_WELCOME = 1
        const val TYPE_MESSAGE = 2

        var TAG: String = CaravanDefaultDialog::class.java.simpleName
    }

    private var onSelectedListener: CaravanDialogListener? = null

    /* instancia del fragmento */
    fun newInstance(title: String, titleButton: String = "Aceptar", type: Int = TYPE_WELCOME): CaravanDefaultDialog {
        val fragment = CaravanDefaultDialog()
        val args = Bundle()
        args.putString(ARG_TITLE, title)
        args.putString(ARG_TITLE_BUTTON, titleButton)
        args.putInt(ARG_TYPE, type)
        fragment.arguments = args
        return fragment
    }

    /* funciones del ciclo de vida del fragmento */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.caravan_default_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* variables */
        val title: String = arguments?.getString(ARG_TITLE).orEmpty()
        val titleButton: String = arguments?.getString(ARG_TITLE_BUTTON).orEmpty()
        // getInt returns 0 for a missing key, so the fallback applies only when arguments is null;
        // a missing type takes the message branch.
        val type: Int = arguments?.getInt(ARG_TYPE) ?: TYPE_WELCOME

        /* texto de mensaje */
        var message = SpannableString(title)
        // The welcome branch ignores titleButton, so the button keeps the label from the layout.
        if (type == TYPE_WELCOME) {
            message =
                SpannableString("Bienvenido a $title, recuerda que es obligatorio responder una breve encuesta a la hora de terminar de ver el vídeo. Muchas gracias!")
            // Start 12 is the length of "Bienvenido a", so the bold run covers the space, the
            // title and the comma; for title "Ruta" the end is 17 and " Ruta," is bold.
            message.setSpan(
                StyleSpan(Typeface.BOLD),
                12,
                "Bienvenido a $title,".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // An empty title gives a zero-length span, so no text is bold.
            message.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            requireView().findViewById<MButton>(R.id.btAccept).text = titleButton
        }
        requireView().findViewById<MTextView>(R.id.tvTitle).text = message

        /* botón */
        requireView().findViewById<MButton>(R.id.btAccept).setOnClickListener {
            onSelectedListener?.onAcceptMessage()
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, accept only closes the dialog.
        if (context is CaravanDialogListener) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the dialog holds no reference to the host after detaching.
        onSelectedListener = null
    }
}
