/*
 * Renders one poll question as a title above radio buttons built from its answer list, then maps
 * the checked button back to that answer. loadWidget fills mListP and adds the buttons in the same
 * order. Both getters read the checked id as an index into mListP, so the list and the buttons
 * must stay aligned.
 */
package com.renrotix.v3.tomas.mcommons.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton

import com.renrotix.v3.tomas.mcommons.R
import com.renrotix.v3.tomas.mcommons.model.PollDetailQuestion
import com.renrotix.v3.tomas.mcommons.model.PollDetailResponse

import kotlinx.android.synthetic.main.spsa_layout_widget_radio_group.view.*

class SPSALayoutRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

	private var mParameters: PollDetailQuestion = PollDetailQuestion()
	private var mListP = emptyList<PollDetailResponse>()

	init {
		View.inflate(context, R.layout.spsa_layout_widget_radio_group, this)
	}

	fun loadWidget(parameter: PollDetailQuestion) {
		this.mParameters = parameter
		tvTitulo.text = this.mParameters.pregunta
		// A null respuestas list adds no buttons and leaves mListP empty.
		parameter.respuestas?.let { parametros ->
			this.mListP = parametros
			// Each button id is its position in mListP
			parametros.forEachIndexed { index, item ->
				rgContent.addView(RadioButton(context).apply {
					layoutParams = LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT
					)
					text = item.respuesta
					id = index
					setTextColor(Color.parseColor("#484848"))
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						buttonTintList = ColorStateList.valueOf(Color.parseColor("#ed5565"))
					}
				})
			}
		}
	}

	// With nothing checked the id is -1 and so is the result. Otherwise, for example, id 2 reads
	// mListP[2], and a null idgtrespuesta there also gives -1.
	fun getSelected(): Int =
		if (rgContent.checkedRadioButtonId == -1) -1 else this.mListP[rgContent.checkedRadioButtonId].idgtrespuesta ?: -1

	// With nothing checked this returns an empty string instead of indexing mListP.
	fun getSelectedString(): String =
		if (rgContent.checkedRadioButtonId == -1) "" else this.mListP[rgContent.checkedRadioButtonId].respuesta.toString()

	fun getWidget(): PollDetailQuestion = this.mParameters

}
