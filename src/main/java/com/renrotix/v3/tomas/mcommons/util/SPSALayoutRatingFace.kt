/*
 * Shows a question above five faces that act as a 1-to-5 rating. Tapping a face swaps it to its
 * pressed drawable and restores the face chosen before it. mSelection holds the choice as a
 * 0-based index, or -1 before any choice. It indexes mListRatingFace, mDeselectedDrawable and
 * mSelectedDrawable alike, so all three lists keep the same face order. getSelected and
 * setSelected convert between that index and the 1-based rating.
 */
package com.renrotix.v3.tomas.mcommons.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.renrotix.v3.tomas.mcommons.R
import com.renrotix.v3.tomas.mcommons.model.PollDetailQuestion

import kotlinx.android.synthetic.main.layout_spsa_rating_face.view.*

class SPSALayoutRatingFace @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private var mListRatingFace: MutableList<ImageView> = mutableListOf()
    private var mDeselectedDrawable: MutableList<Int> = mutableListOf(R.drawable.ic_face_1, R.drawable.ic_face_2,
            R.drawable.ic_face_3, R.drawable.ic_face_4, R.drawable.ic_face_5)
    private var mSelectedDrawable: MutableList<Int> = mutableListOf(R.drawable.ic_face_1_pressed, R.drawable.ic_face_2_pressed,
            R.drawable.ic_face_3_pressed, R.drawable.ic_face_4_pressed, R.drawable.ic_face_5_pressed)
    private var mSelection = -1
    private var mQuestions: PollDetailQuestion = PollDetailQuestion()

    init {
        View.inflate(context, R.layout.layout_spsa_rating_face, this)
        // Built after inflating because the face views come from the inflated layout. Its order
        // matches the two drawable lists.
        mListRatingFace = mutableListOf(ivFaceOne, ivFaceTwo, ivFaceThree, ivFaceFour, ivFaceFive)

        ivFaceOne.setOnClickListener { checkSelected(0) }
        ivFaceTwo.setOnClickListener { checkSelected(1) }
        ivFaceThree.setOnClickListener { checkSelected(2) }
        ivFaceFour.setOnClickListener { checkSelected(3) }
        ivFaceFive.setOnClickListener { checkSelected(4) }
    }

    fun loadWidget(item: PollDetailQuestion) {
        mQuestions = item
        tvQuestion.text = mQuestions.pregunta
    }

    fun setTexTitleColor(color: Int) {
        tvQuestion.setTextColor(color)
    }

    private fun checkSelected(selected: Int) {
        // Indexes outside 0..4 are ignored. Tapping the face already chosen changes nothing, so a
        // choice can be switched but never cleared.
        if(selected in 0..4) {
            if (mSelection != selected) {
                if(mSelection != -1) {
                    mListRatingFace[mSelection].setImageResource(mDeselectedDrawable[mSelection])
                    selectFace(selected)
                } else {
                    selectFace(selected)
                }
            }
        }
    }

    private fun selectFace(selected: Int) {
        mSelection = selected
        mListRatingFace[mSelection].setImageResource(mSelectedDrawable[mSelection])
    }

    fun getWidget(): PollDetailQuestion = mQuestions

    // Returns 1 to 5 for a chosen face, or 0 when none is chosen. In the other direction,
    // setSelected(3) passes index 2.
    fun getSelected(): Int = mSelection.inc()

    fun setSelected(selected: Int) = checkSelected(selected - 1)
}
