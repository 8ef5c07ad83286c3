/*
 * Shows one answer as a tappable box whose look and mSelected flag are switched together by
 * resetSelected and setSelected. Tapping the box only runs the action given to loadWidget and does
 * not mark the item. The caller decides which items to select or reset, then reads the result
 * through itemIsSelected and getResponse.
 */
package com.renrotix.v3.tomas.mcommons.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.renrotix.v3.mcoreui.ui.extensions.mColor
import com.renrotix.v3.tomas.mcommons.R
import com.renrotix.v3.tomas.mcommons.model.PollDetailResponse

import kotlinx.android.synthetic.main.layout_spsa_selected_text.view.*

class SPSALayoutSelectedText @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private var mPollDetailResponse: PollDetailResponse
    private var mSelected = false

    init {
        View.inflate(context, R.layout.layout_spsa_selected_text, this)
        // Starts with an empty response so getResponse has a value before loadWidget runs.
        mPollDetailResponse = PollDetailResponse()
    }

    fun loadWidget(item: PollDetailResponse, action: () -> Unit) {
        mPollDetailResponse = item
        tvAnswer.text = mPollDetailResponse.respuesta
        lyAnswer.setOnClickListener { action() }
    }

    fun resetSelected() {
        mSelected = false
        lyAnswer.setBackgroundResource(R.drawable.bg_white_border_grey_10)
        tvAnswer.setTextColor(mColor(R.color.spsa_greyish_brown))
    }

    fun setSelected() {
        mSelected = true
        lyAnswer.setBackgroundResource(R.drawable.bg_spsa_green_blue_10)
        tvAnswer.setTextColor(mColor(R.color.spsa_white))
    }

    fun itemIsSelected(): Boolean = mSelected

    fun getResponse(): PollDetailResponse = mPollDetailResponse
}
