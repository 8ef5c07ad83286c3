/*
 * Row view that inflates its layout into itself, shows a title, stores an id and runs a
 * caller-supplied action when the delete icon is tapped. Callers invoke loadWidget first; until
 * then idKey returns an empty string.
 */
package com.renrotix.spsa.module.recognition.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.renrotix.spsa.module.recognition.R
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class SPSALayoutEntityRecognition @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var mId: String

    init {
        inflate(context, R.layout.spsa_row_entity_recognition, this)
        mId = ""
    }

    fun loadWidget(title: String, id: String, action: () -> Unit) {
        findViewById<MTextView>(R.id.tvTitle).apply {
            this.text = title
        }
        this.mId = id
        findViewById<MImageView>(R.id.ivDelete).apply {
            // Each loadWidget call replaces the previous click listener.
            setOnClickListener { action() }
        }
    }

    val idKey: String
        get() = mId

}
