/*
 * Binds one MComment row by putting its nombre and comentario into two TextViews that are looked
 * up once and cached.
 */
package com.renrotix.v3.modules.mhealth.commons.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renrotix.v3.mcore.domain.model.MComment
import com.renrotix.v3.mcoreui.ui.renderer.Renderer
import com.renrotix.v3.modules.mhealth.commons.R

class CommentRenderer : Renderer<MComment>() {

    private var textUserName: TextView? = null
    private var textViewComment: TextView? = null

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // The row is not attached to parent here, because the adapter attaches it. setUpView runs
        // now so the TextViews are cached before render.
        val view = inflater!!.inflate(R.layout.mrow_comment, parent, false)
        setUpView(view)
        return view
    }

    override fun setUpView(rootView: View?) {
        textUserName = rootView?.findViewById(R.id.textUserName)
        textViewComment = rootView?.findViewById(R.id.textViewComment)
    }

    override fun render() {

        // content is the item bound by the base Renderer. The safe calls make render do nothing
        // for a view the layout lacks.
        with(content) {
            textUserName?.text = this.nombre
            textViewComment?.text = this.comentario
        }
    }
    override fun hookListeners(rootView: View?) {}
}
