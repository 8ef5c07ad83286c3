/*
 * Shows a dialog where the user types a code and sends it to OlympiadViewModel for validation,
 * then reacts to the view model's LiveData. onViewCreated first builds the view model. It then
 * subscribes to error messages, loading state and validation results, and wires the continue and
 * close buttons. A non-null validation result shows a toast, notifies the attaching context if it
 * implements SPSACodeDialogListener, and dismisses the dialog. The listener is set in onAttach and
 * cleared in onDetach, so callbacks reach the host only while the dialog is attached.
 */
package com.renrotix.spsa.module.olimpiadas.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.data.Injector
import com.renrotix.spsa.module.olimpiadas.viewmodels.OlympiadViewModel
import com.renrotix.v3.mcoreui.ui.dialogs.RenrotixDialogFragment
import com.renrotix.v3.mcoreui.ui.viewmodel.createFactory
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MEditText
import com.renrotix.v3.mcoreui.ui.widget.MImageView

class SPSAValidateCode: RenrotixDialogFragment() {

    /**
     * Holds the attaching context only when it implements SPSACodeDialogListener. Otherwise it
     * stays null and every callback is skipped.
     */
    private var onSelectedListener: SPSACodeDialogListener? = null

    private lateinit var viewModelOlympiad: OlympiadViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.validate_code_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this dialog fragment, and its factory is created from a
        // newly constructed OlympiadViewModel backed by the injected repository.
        viewModelOlympiad = ViewModelProvider(this, OlympiadViewModel(Injector.provideOlympiadRepository())
            .createFactory())[OlympiadViewModel::class.java]

        viewModelOlympiad.onMessageError.observe(viewLifecycleOwner, Observer {
            it?.let { message ->
                showMessage(message)
            }
        })

        // A null state leaves the overlay as it is. Only an explicit true or false shows or hides
        // pb.
        viewModelOlympiad.isViewLoading.observe(viewLifecycleOwner, Observer { state ->
           if (state == true){
               requireView().findViewById<RelativeLayout>(R.id.pb).visibility = View.VISIBLE
           } else if (state == false) {
               requireView().findViewById<RelativeLayout>(R.id.pb).visibility = View.GONE
           }
        })

        // Any non-null value counts as success: the value is toasted, the host is told, and the
        // dialog closes.
        viewModelOlympiad.validateCode.observe(viewLifecycleOwner, Observer {code->
            code?.let {
                showMessage(it)
                onSelectedListener?.onValidateCode()
                dismissAllowingStateLoss()
            }
        })

        requireView().findViewById<MButton>(R.id.btContinue).setOnClickListener {
            // Whitespace-only input trims to an empty string, so it is rejected here with a toast
            // and never reaches the view model.
            val code = getCode()
            if (code.isNotEmpty()) {
                viewModelOlympiad.onValidateCode(code = code)
            } else {
                showMessage("Ingrese código")
            }
        }

        requireView().findViewById<MImageView>(R.id.ivClosed).setOnClickListener {
            onSelectedListener?.onClosedCodeDialog()
            dismissAllowingStateLoss()
        }

        // Consumes taps while the loading overlay is shown
        requireView().findViewById<RelativeLayout>(R.id.pb).setOnClickListener {  }
    }

    /**
     * Returns the trimmed text of etCode, or an empty string when that text is null or empty. For
     * example, "  AB12 " yields "AB12".
     */
    private fun getCode(): String{
        val text = requireView().findViewById<MEditText>(R.id.etCode).text
        var code = ""
        if (!text.isNullOrEmpty()) {
            code = requireView().findViewById<MEditText>(R.id.etCode).text.toString().trim()
        }
        return code
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context as? SPSACodeDialogListener)?.let {
            onSelectedListener = it
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }

    companion object {
        /**
         * Holds the simple class name, "SPSAValidateCode".
         */
        var TAG: String = SPSAValidateCode::class.java.simpleName
    }
}
