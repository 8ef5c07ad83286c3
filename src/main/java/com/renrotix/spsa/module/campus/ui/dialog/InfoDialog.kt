/*
 * Dialog that shows one CapamaniaNivel: its name, a school label and colour chosen from escuela,
 * and either a button that opens the level's link or, when there is no link, the tvCentralizado
 * text. The level reaches the dialog only through the "nivel" argument, which newInstance sets and
 * onCreateView reads back. onCreateView then fills the views through loaddata and wires the start
 * and close buttons.
 */
package com.renrotix.spsa.module.campus.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.model.CapamaniaNivel
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage

class InfoDialog : DialogFragment() {
    /**
     * Holds the name of the runtime class, which newInstance passes to Fragment.instantiate as the
     * class to load.
     */
    val TAG: String = this::class.java.name

    private lateinit var ivClose: ImageView
    private lateinit var ivTipoCurso: ImageView
    private lateinit var btEmpezar: Button
    private lateinit var tvCurso: TextView
    private lateinit var tvCentralizado: TextView
    private lateinit var tvCursotext: TextView
    private lateinit var tvEscuela: TextView
    var mNivel: CapamaniaNivel? = null

    /**
     * [newInstance ->]
     */
    fun newInstance(context: Context, nivel: CapamaniaNivel): InfoDialog {
        val args = Bundle()
        args.putSerializable("nivel", nivel)
        return Fragment.instantiate(context, InfoDialog().TAG, args) as InfoDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A touch outside the dialog does not close it, while isCancelable keeps cancelling with
        // the back button enabled.
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = true
        return dialog
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Clears the window's default background so that only the inflated layout's own
            // drawables show.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.info_dialog, container, false)

        // Requires the "nivel" argument. The cast is to a non-null type, so a missing argument
        // throws here rather than leaving mNivel null.
        mNivel = arguments?.getSerializable("nivel") as CapamaniaNivel

        btEmpezar = view.findViewById(R.id.btEmpezar)
        tvCurso = view.findViewById(R.id.tvCurso)
        tvCursotext = view.findViewById(R.id.tvCursotext)
        tvEscuela = view.findViewById(R.id.tvEscuela)
        tvCentralizado = view.findViewById(R.id.tvCentralizado)
        ivTipoCurso = view.findViewById(R.id.ivTipoCurso)
        ivClose = view.findViewById(R.id.ivClose)
        tvCurso.text = mNivel?.nombre
        // Must follow the findViewById calls above, because loaddata writes to these lateinit
        // views.
        loaddata(mNivel)
        // A null or empty link selects the in-person icon, hides the start button and shows
        // tvCentralizado. Any other link shows the virtual icon and the button.
        if (mNivel?.link.isNullOrEmpty()) {
            ivTipoCurso.setImageDrawable(mDrawable(R.drawable.ic_curso_presencial))
            btEmpezar.visibility = View.GONE
            tvCentralizado.visibility = View.VISIBLE
        } else {
            ivTipoCurso.setImageDrawable(mDrawable(R.drawable.ic_curso_virtual))
            btEmpezar.visibility = View.VISIBLE
            tvCentralizado.visibility = View.GONE
        }
        btEmpezar.setOnClickListener {
            val i = Intent()
            i.mOpenWebPage(mNivel?.link, context)
            // dismissAllowingStateLoss avoids the exception that dismiss throws once the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
        ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        return view
    }

    fun loaddata(capamaniaNivel: CapamaniaNivel?) {
        var escuela = ""
        var color = "#919191"
        var drawable = mDrawable(R.drawable.background_corner_grey)
        // Codes 1 to 3 each pick a drawable, a label and a colour. Any other value, or a null
        // level, keeps the grey default with an empty label. For example, escuela 2 gives the
        // green background, "ESCUELA MANDELA" and #11a646 on three text views.
        if (capamaniaNivel?.escuela == 1) {
            drawable = mDrawable(R.drawable.background_corner_pumpkin)
            escuela = "ESCUELA TÉCNICA"
            color = "#f37820"
        } else if (capamaniaNivel?.escuela == 2) {
            drawable = mDrawable(R.drawable.background_corner_green)
            escuela = "ESCUELA MANDELA"
            color = "#11a646"
        } else if (capamaniaNivel?.escuela == 3) {
            drawable = mDrawable(R.drawable.background_corner_yellow)
            escuela = "CONOCIMIENTOS SPSA"
            color = "#f9b615"
        }
        btEmpezar.background = drawable
        tvCursotext.setTextColor(Color.parseColor(color))
        tvEscuela.setTextColor(Color.parseColor(color))
        tvCentralizado.setTextColor(Color.parseColor(color))
        tvEscuela.text = escuela

    }
}
