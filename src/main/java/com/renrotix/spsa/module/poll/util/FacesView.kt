/*
 * Shows a row of five face images that act as a single-choice rating, tracked by a zero-based
 * index in faceSelected. Each constructor inflates the layout and wires the click handlers through
 * inflateView. A tap or an outside call to setSelected dims the previously chosen face and lights
 * the new one. It then notifies the StepsFragmentListener through updateValue and checkButton, so
 * setListener must be called before the first tap or setSelected call, because the listener is
 * dereferenced with !!.
 */
package com.renrotix.spsa.module.poll.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.ui.StepsFragmentListener
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable

class FacesView : LinearLayout {

    /**
     * Holds a zero-based index into faces, or null while nothing has been chosen; the selected
     * constructor stores it without changing any image.
     */
    var faceSelected: Int? = null

    /**
     * The three lists are index-aligned: entry i of faces shows drawablesDisabled[i] or
     * drawablesEnabled[i], so all three must keep the same order and length.
     */
    private lateinit var faces: ArrayList<ImageView>
    private lateinit var drawablesDisabled: ArrayList<Int>
    private lateinit var drawablesEnabled: ArrayList<Int>

    private var fragmentListener: StepsFragmentListener? = null

    private lateinit var faceOne: ImageView
    private lateinit var faceTwo: ImageView
    private lateinit var faceThree: ImageView
    private lateinit var faceFour: ImageView
    private lateinit var faceFive: ImageView

    constructor(context: Context, selected: Int) : super(context) {
        faceSelected = selected
        inflateView()
    }

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView()
    }

    private fun inflateView() {
        // Inflates layout_faces into this view and fills the lists in face order one to five; that
        // order is what maps a click index to its image.
        View.inflate(context, R.layout.layout_faces, this)

        faceOne = findViewById(R.id.iviFaceOne)
        faceTwo = findViewById(R.id.iviFaceTwo)
        faceThree = findViewById(R.id.iviFaceThree)
        faceFour = findViewById(R.id.iviFaceFour)
        faceFive = findViewById(R.id.iviFaceFive)

        faces = arrayListOf()
        faces.add(faceOne)
        faces.add(faceTwo)
        faces.add(faceThree)
        faces.add(faceFour)
        faces.add(faceFive)

        drawablesDisabled = arrayListOf()
        drawablesDisabled.add(R.drawable.ic_face_1)
        drawablesDisabled.add(R.drawable.ic_face_2)
        drawablesDisabled.add(R.drawable.ic_face_3)
        drawablesDisabled.add(R.drawable.ic_face_4)
        drawablesDisabled.add(R.drawable.ic_face_5)

        drawablesEnabled = arrayListOf()
        drawablesEnabled.add(R.drawable.ic_face_1_pressed)
        drawablesEnabled.add(R.drawable.ic_face_2_pressed)
        drawablesEnabled.add(R.drawable.ic_face_3_pressed)
        drawablesEnabled.add(R.drawable.ic_face_4_pressed)
        drawablesEnabled.add(R.drawable.ic_face_5_pressed)

        setupEvents()
    }

    fun setListener(listener: StepsFragmentListener) {
        this.fragmentListener = listener
    }

    ///////////////////////////////////////////////////////////////////////////
    // Setups
    ///////////////////////////////////////////////////////////////////////////

    private fun setupEvents() {
        // Indices are zero-based, so the first face sends 0 and the fifth sends 4.
        faceOne.setOnClickListener { setSelected(0) }
        faceTwo.setOnClickListener { setSelected(1) }
        faceThree.setOnClickListener { setSelected(2) }
        faceFour.setOnClickListener { setSelected(3) }
        faceFive.setOnClickListener { setSelected(4) }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Selector
    ///////////////////////////////////////////////////////////////////////////

    fun setSelected(position: Int) {
        // For example, with face 1 lit and position 3, face 1 gets drawablesDisabled[1] and face 3
        // gets drawablesEnabled[3]. Repeating the same position redraws nothing, but the listener
        // is still called, and a position outside 0..4 throws when indexing faces.
        faceSelected?.let {
            if (it != position) {
                faces[it].setImageDrawable(faceDrawable(drawablesDisabled[it]))

                selectFace(position)
            }
        } ?: run { selectFace(position) }

        fragmentListener!!.updateValue()
        fragmentListener!!.checkButton()
    }

    private fun selectFace(position: Int) {
        faceSelected = position

        faces[faceSelected!!].setImageDrawable(faceDrawable(drawablesEnabled[faceSelected!!]))
    }

    private fun faceDrawable(drawable: Int): Drawable? {
        return mDrawable(drawable)
    }
}
