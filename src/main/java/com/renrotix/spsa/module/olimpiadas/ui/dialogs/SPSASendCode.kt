/*
 * Requests a code through OlympiadViewModel and reacts to the outcome. Tapping btSendCode calls
 * onGetCode, and three LiveData streams drive the screen: error messages become toasts, the
 * loading flag toggles the pb overlay, and a retrieved-code message is toasted, reported through
 * onSendCode and closes the dialog. The close icon reports onClosedCodeDialog and dismisses. The
 * listener can only come from a hosting context that implements SPSACodeDialogListener.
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
import com.renrotix.v3.mcoreui.ui.widget.MImageView

class SPSASendCode : RenrotixDialogFragment() {

    private var onSelectedListener: SPSACodeDialogListener? = null
    /**
     * This is only usable after onViewCreated has assigned it.
     */
    private lateinit var viewModelOlympiad: OlympiadViewModel

    companion object {
        var TAG: String = SPSASendCode::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.send_code_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ViewModel is scoped to this dialog, so the provider reuses a model it already holds
        // for this owner.
        viewModelOlympiad = ViewModelProvider(
            this,
            OlympiadViewModel(Injector.provideOlympiadRepository()).createFactory()
        )[OlympiadViewModel::class.java]

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed and avoids
        // duplicate observers when the view is recreated.
        viewModelOlympiad.onMessageError.observe(viewLifecycleOwner, Observer<String> { message ->
            message?.let {
                showMessage(message)
            }
        })

        // While true, the overlay covers the dialog and its empty click handler swallows taps such
        // as repeated send requests.
        viewModelOlympiad.isViewLoading.observe(viewLifecycleOwner, Observer<Boolean> { flag ->
            flag?.let {
                if (flag) {
                    requireView().findViewById<RelativeLayout>(R.id.pb).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.pb).visibility = View.GONE
                }
            }
        })

        // Any non-null value counts as success, and the listener hears onSendCode before
        // dismissal.
        viewModelOlympiad.retrieveCode.observe(viewLifecycleOwner, Observer<String> { message ->
            message?.let {
                showMessage(message)
                onSelectedListener?.onSendCode()
                dismissAllowingStateLoss()
            }

        })

        requireView().findViewById<MButton>(R.id.btSendCode).setOnClickListener {
            viewModelOlympiad.onGetCode()
        }

        requireView().findViewById<MImageView>(R.id.ivClosed).setOnClickListener {
            onSelectedListener?.onClosedCodeDialog()
            dismissAllowingStateLoss()
        }

        // Swallows clicks on the loading overlay.
        requireView().findViewById<RelativeLayout>(R.id.pb).setOnClickListener {
        }
    }

    /**
     * Calls only arrive while the view is alive, so requireContext has a context here.
     */
    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * With no setter, a host that does not implement the interface gets no callbacks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SPSACodeDialogListener) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }


}
