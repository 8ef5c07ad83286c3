/*
 * Shows a borderless dialog describing a PointInformation passed as a Serializable argument under
 * the key "info". newInstance builds the fragment by class name through Fragment.instantiate, and
 * onCreateDialog and onStart remove the title bar and the window background. onCreateView then
 * copies the info's title, description, points and image into the layout. The button only
 * dismisses the dialog.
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
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.model.PointInformation
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable

class PointInformationDialog : DialogFragment() {

    val TAG: String = PointInformationDialog::class.java.name
    /**
     * Set from the arguments in onCreateView; it stays null until then.
     */
    var mInfo: PointInformation? = null

    fun newInstance(context: Context, info: PointInformation): PointInformationDialog {
        val args = Bundle()
        args.putSerializable("info", info)
        return Fragment.instantiate(context, PointInformationDialog().TAG, args) as PointInformationDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = true
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.point_information_dialog, container, false)
        // The non-null cast throws if the arguments or the "info" entry are missing, so once this
        // line passes, mInfo is set and the let block below always runs.
        mInfo = arguments?.getSerializable("info") as PointInformation
        val btSee = v.findViewById<Button>(R.id.btEntendido)
        val tvTitulo = v.findViewById<TextView>(R.id.tvTitulo)
        val tvDescripcion = v.findViewById<TextView>(R.id.tvDescripcion)
        val tvPuntos = v.findViewById<TextView>(R.id.tvPuntos)
        val ivImg = v.findViewById<ImageView>(R.id.ivImg)

        mInfo?.let{ info ->
            tvTitulo.text = info.titulo
            // descripcion is a string resource id resolved through the context; if the fragment
            // has no context, the text becomes null.
            tvDescripcion.text = context?.resources?.getString(info.descripcion)
            tvPuntos.text = info.puntos
            ivImg.setImageDrawable(mDrawable(info.img))
        }

        btSee.setOnClickListener {
            dismissAllowingStateLoss()
        }
        return v
    }
}
