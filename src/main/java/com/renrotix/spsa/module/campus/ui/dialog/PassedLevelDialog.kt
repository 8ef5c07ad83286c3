/*
 * Shows a borderless dialog whose title text and colours depend on which TiposEscuela type was
 * passed in its arguments. newInstance stores the type in a Bundle and creates the fragment by
 * class name. onCreateDialog and onStart remove the title bar and the window background, and
 * onCreateView reads the type back to style the inflated layout. The button only dismisses the
 * dialog and reports nothing back.
 */
package com.renrotix.spsa.module.campus.ui.dialog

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
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.model.TiposEscuela
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable

class PassedLevelDialog : DialogFragment() {

    /**
     * Holds the fully qualified class name, which newInstance passes to Fragment.instantiate to
     * create the fragment reflectively.
     */
    val TAG: String = PassedLevelDialog::class.java.name

    fun newInstance(context: Context, tipo:Int): PassedLevelDialog {
        val args = Bundle()
        args.putInt("type",tipo)
        // A throwaway instance is created only to read TAG; the returned fragment is a separate
        // one that carries args.
        return Fragment.instantiate(context, PassedLevelDialog().TAG, args) as PassedLevelDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        // The back button can still dismiss the dialog, but touches outside it are ignored.
        isCancelable = true
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The background is cleared here, once the window exists, so only the layout's own
        // background shows around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.passed_level_dialog, container, false)
        // The !! throws if there is no arguments Bundle, and a missing key falls back to 1. A type
        // that matches none of the three branches below leaves the layout's default title, colours
        // and button.
        val type = arguments!!.getInt("type",1)
        val btCont = v.findViewById<Button>(R.id.btContinuar)
        val tvTitle = v.findViewById<TextView>(R.id.tvTitulo)
        val tvLlegaste = v.findViewById<TextView>(R.id.tvLlegaste)
        if (type == TiposEscuela.TECNICO.type) {
            tvTitle.text = "Escuela\nTécnica"
            tvTitle.setTextColor(Color.parseColor("#f37820"))
            tvLlegaste.setTextColor(Color.parseColor("#f37820"))
            btCont.background = mDrawable(R.drawable.background_corner_pumpkin)
        } else if (type == TiposEscuela.MANDELA.type) {
            tvTitle.text = "Escuela\nMandela"
            tvTitle.setTextColor(Color.parseColor("#11a646"))
            tvLlegaste.setTextColor(Color.parseColor("#11a646"))
            btCont.background = mDrawable(R.drawable.background_corner_green)
        } else if (type == TiposEscuela.CONOCIMIENTOS_SPSA.type) {
            tvTitle.text = "Conocimientos\nSPSA"
            tvTitle.setTextColor(Color.parseColor("#f9b615"))
            tvLlegaste.setTextColor(Color.parseColor("#f9b615"))
            btCont.background = mDrawable(R.drawable.background_corner_yellow)
        }
        btCont.setOnClickListener {
            dismissAllowingStateLoss()
        }
        return v
    }
}
