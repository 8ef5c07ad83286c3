/*
 * Attachment widget that holds at most one File and switches between two states: empty, or showing
 * the file's name with a delete icon. setFile fills it and the delete icon clears it. Choosing a
 * file is left to the host through the area returned by onClickAdjunct.
 */
package com.renrotix.v3.tomas.mcommons.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.R
import java.io.File

class SPSALayoutAdjunct @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null while nothing is attached, including after the delete icon is tapped.
     */
    private var mFile: File? = null

    init {
        inflate(context, R.layout.spsa_layout_widget_adjunct,this)
        findViewById<MImageView>(R.id.ivWidgetDeleteAdjunct).setOnClickListener {
            resetAdjunct()
        }
    }

    /**
     * Returns the tappable area so the host can set its own click handler on it.
     */
    fun onClickAdjunct(): LinearLayout {
        return findViewById<LinearLayout>(R.id.lyWidgetAdjunct)
    }

    fun getFile(): File? {
        return mFile
    }

    fun setFile(file: File) {
        mFile = file
        buildFile()
    }

    /**
     * Does nothing while mFile is null, so it only switches the view into the attached state.
     */
    private fun buildFile() {
        mFile?.let {
            findViewById<MImageView>(R.id.ivWidgetPlus).visibility = View.GONE
            findViewById<MTextView>(R.id.tvWidgetAdjunct).text = it.name
            findViewById<MImageView>(R.id.ivWidgetDeleteAdjunct).visibility = View.VISIBLE
        }
    }

    private fun resetAdjunct() {
        mFile = null
        findViewById<MImageView>(R.id.ivWidgetPlus).visibility = View.VISIBLE
        findViewById<MTextView>(R.id.tvWidgetAdjunct).text = "Adjuntar"
        findViewById<MImageView>(R.id.ivWidgetDeleteAdjunct).visibility = View.GONE
    }
}
