/*
 * Shows a question's text above five face images that act as a single-choice rating. Taps and
 * setSelected both go through checkSelected, which dims the previously lit face, lights the new
 * one and stores its zero-based index in mSelection. Callers see the rating on a one-to-five
 * scale: setSelected takes that scale and getSelected returns it, with 0 meaning nothing has been
 * chosen.
 */
package com.renrotix.spsa.module.poll.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.model.Questions
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class LayoutRatingFace @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var mQuestions = Questions()
    /**
     * -1 marks no selection; otherwise the value is 0..4, matching positions in mListRatingFace
     * and in both drawable lists.
     */
    private var mSelection = -1
    private var mListRatingFace: MutableList<ImageView> = mutableListOf()
    private val mDeselectedDrawable =
        mutableListOf<Int>(
            R.drawable.ic_face_1,
            R.drawable.ic_face_2,
            R.drawable.ic_face_3,
            R.drawable.ic_face_4,
            R.drawable.ic_face_5

        )

    private val mSelectedDrawable =
        mutableListOf<Int>(
            R.drawable.ic_face_1_pressed,
            R.drawable.ic_face_2_pressed,
            R.drawable.ic_face_3_pressed,
            R.drawable.ic_face_4_pressed,
            R.drawable.ic_face_5_pressed
        )

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_rating_face, this, true)

        val ratings = arrayOf<ImageView>(
            findViewById<MImageView>(R.id.ivFaceOne),
            findViewById(R.id.ivFaceTwo),
            findViewById(R.id.ivFaceThree),
            findViewById(R.id.ivFaceFour),
            findViewById(R.id.ivFaceFive)
        )
        mListRatingFace = mutableListOf(*ratings)
        findViewById<MImageView>(R.id.ivFaceOne).setOnClickListener { checkSelected(0) }
        findViewById<ImageView>(R.id.ivFaceTwo).setOnClickListener { checkSelected(1) }
        findViewById<ImageView>(R.id.ivFaceThree).setOnClickListener { checkSelected(2) }
        findViewById<ImageView>(R.id.ivFaceFour).setOnClickListener { checkSelected(3) }
        findViewById<ImageView>(R.id.ivFaceFive).setOnClickListener { checkSelected(4) }
    }

    fun loadWidget(question: Questions) {
        mQuestions = question
        findViewById<MTextView>(R.id.tvQuestion).text = mQuestions.pregunta
    }


    /**
     * Positions outside 0..4 are ignored, and tapping the face that is already lit changes
     * nothing. For example, with face 1 lit and position 3, face 1 gets its deselected image and
     * face 3 gets its selected one.
     */
    private fun checkSelected(position: Int) {
        if (position in 0..4) {
            if (mSelection != position) {
                if (mSelection != -1) {

                    mListRatingFace[mSelection].setImageResource(mDeselectedDrawable[mSelection])
                    selectFace(position)
                } else {
                    selectFace(position)
                }

            }
        }

    }

    private fun selectFace(position: Int) {
        mSelection = position

        mListRatingFace[mSelection].setImageResource(mSelectedDrawable[mSelection])
    }


    fun getWidget(): Questions {
        return this.mQuestions
    }

    /**
     * Shifts the index to one-based, so with no selection -1 becomes 0.
     */
    fun getSelected(): Int {
        return (mSelection+1)
    }

    /**
     * For example, setSelected(3) lights face index 2, after which getSelected returns 3;
     * setSelected(0) or setSelected(6) falls outside the range and is ignored.
     */
    fun setSelected(position: Int) {
      checkSelected(position-1)
    }



}
