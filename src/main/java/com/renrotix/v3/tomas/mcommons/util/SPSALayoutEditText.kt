/*
 * Renders one poll question as a title above a text field, shapes the field from the question's
 * type and returns the typed answer. loadWidget stores the question that getWidget later hands
 * back alongside the trimmed text from getText, so it should run before either is read.
 */
package com.renrotix.v3.tomas.mcommons.util

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.renrotix.v3.tomas.mcommons.R
import com.renrotix.v3.tomas.mcommons.enums.TypeQuestion
import com.renrotix.v3.tomas.mcommons.model.PollDetailQuestion

import kotlinx.android.synthetic.main.spsa_layout_widget_edit_text.view.*

class SPSALayoutEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

	private var mParameters: PollDetailQuestion = PollDetailQuestion()

	init {
		View.inflate(context, R.layout.spsa_layout_widget_edit_text, this)
	}

	fun loadWidget(parameter: PollDetailQuestion) {
		this.mParameters = parameter
		tvTituloQuestion.text = parameter.pregunta
		// A tipo equal to EDIT_TEXT_LONG's value gets a field at least four lines tall, with text
		// starting at the top-left. Every other type falls to a single line centered vertically.
		when(this.mParameters.tipo) {
			TypeQuestion.EDIT_TEXT_LONG.value -> {
				etResponseQuestion.minLines = 4
				etResponseQuestion.gravity = Gravity.TOP or Gravity.START
			}
			else -> {
				etResponseQuestion.setSingleLine(true)
				etResponseQuestion.gravity = Gravity.CENTER_VERTICAL
			}
		}
	}

	private fun setInputType(type: Int) {
		etResponseQuestion.inputType = type
	}

	fun getText(): String = if (etResponseQuestion!=null) etResponseQuestion.text.toString().trim() else ""

	fun setEnable(isEnable: Boolean) {
		etResponseQuestion.isEnabled = isEnable
	}

	fun getWidget(): PollDetailQuestion = this.mParameters
}
