/*
 * Shows a fixed, untitled dialog in which the user types an email and presses send to request a
 * poll code. The click trims the text, stops with a toast if it is empty or fails mIsValidEmail,
 * and otherwise passes the address to an MDRPollPresenter with four callbacks. These callbacks
 * show and hide the pb loading view, show messages as toasts, and on success notify the host and
 * close the dialog. The presenter is built in onCreateView, and onDestroy calls cancelOperation on
 * it.
 */
package com.renrotix.spsa.module.poll.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.presenter.MDRPollPresenter
import com.renrotix.spsa.module.poll.ui.GetCodePollDialogListener
import com.renrotix.v3.mcoreui.ui.extensions.mIsValidEmail

class GetCodePollDialog: DialogFragment() {

    val TAG = GetCodePollDialog::class.java.name;
    /**
     * Set only in onAttach when the host context implements the interface, and cleared in
     * onDetach, so a success that arrives after detach notifies no one.
     */
    private var onDialogListener: GetCodePollDialogListener? = null;


    /**
     * Kept as a field so the loading lambdas can reach it after onCreateView returns; it stays
     * null until the view is inflated, which is why the lambdas use safe calls.
     */
    private var pb: RelativeLayout? = null

    private lateinit var presenter: MDRPollPresenter;


    /**
     * Gives the new fragment an empty Bundle as its arguments, so it carries no input values.
     */
    fun newInstance(): GetCodePollDialog {
        val fragment = GetCodePollDialog();
        val bundle = Bundle()
        fragment.arguments = bundle;
        return fragment;
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GetCodePollDialogListener) onDialogListener = context;
    }

    override fun onDetach() {
        super.onDetach()
        onDialogListener = null;
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState);
        // No title, no closing on outside touch and isCancelable false together mean that, in this
        // class, only the success callback dismisses the dialog.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog!!.setCanceledOnTouchOutside(false);
        isCancelable = false;
        return dialog;
    }

    override fun onStart() {
        super.onStart();
        // Runs in onStart because the dialog window exists by then; a transparent window
        // background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        val r = inflater.inflate(R.layout.get_code_poll_dialog, container, false);

        val btSend: Button = r.findViewById(R.id.btEnviarCode);
        val etEmail = r.findViewById<EditText>(R.id.etEmail);
        pb=r.findViewById(R.id.pb)

        presenter=MDRPollPresenter()

        btSend.setOnClickListener {
            // Trimming means input of only spaces reaches validateField as "" and gets the
            // empty-input toast.
            validateField(etEmail.text.toString().trim())

        }



        return r;
    }

    private fun validateField(email: String) {
        if(email.isEmpty()) {
            showMessage()("Ingrese Correo")
            return
        }
        if(!email.mIsValidEmail()) {
            showMessage()("Correo incorrecto")
            return
        }
        // Each helper builds a fresh lambda, so pb and context are read only when the presenter
        // calls the lambda, not at this point.
        presenter.getCodigoPoll(email,showLoading(),hideLoading(),showMessage(),dataSuccess())


    }

    private fun showMessage(): (String?) -> Unit {
        return {
            Toast.makeText(context,it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showLoading(): () -> Unit {
        return {
            pb?.visibility=View.VISIBLE
        }
    }

    private fun hideLoading(): () -> Unit {
        return {
            pb?.visibility=View.GONE
        }
    }


    /**
     * The String the presenter hands over is ignored. dismissAllowingStateLoss does not throw if
     * the host's state is already saved.
     */
    private fun dataSuccess(): (String) -> Unit {
        return {
            onDialogListener?.onGetCodePollDialog();
            dismissAllowingStateLoss();
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.cancelOperation()
    }


}
