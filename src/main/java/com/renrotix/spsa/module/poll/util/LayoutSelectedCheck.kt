/*
 * Shows a question with its answers as checkbox items in a two-column grid and lets at most two be
 * checked by tapping. loadWidget clears the lySelectedCheck container and rebuilds it with one
 * horizontal row per pair of answers. addItem creates each LayoutCheckBoxC and attaches the click
 * handler that keeps countCheck in step with the checked items. getDataCheck and setSelected walk
 * the same two-level tree (container rows, then items), so they act on whatever loadWidget last
 * built. countCheck is shared by the click handlers and setSelected.
 */
package com.renrotix.spsa.module.poll.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.model.Answers
import com.renrotix.spsa.module.poll.model.DataAnswersPoll
import com.renrotix.spsa.module.poll.model.Questions
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class LayoutSelectedCheck @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Number of checked items. It is changed only by the click handler in addItem and by
     * setSelected, and the click handler never raises it past 2.
     */
    private var countCheck = 0

    private var mQuestions: Questions = Questions()

    val widget get() = mQuestions

    init {
        inflate(context, R.layout.layout_widget_selected_check, this)
    }

    fun loadWidget(item: Questions) {
        mQuestions = item

        findViewById<MTextView>(R.id.tvQuestion).text = mQuestions.pregunta
        // Clearing first keeps repeated loads from stacking rows.
        findViewById<LinearLayout>(R.id.lySelectedCheck).removeAllViews()

        // Answers are laid out two per row; an odd last answer is padded with an empty view
        mQuestions.Respuestas?.let {
            if (it.isNotEmpty()) {
                // Equals it.size here, since the list is known to be non-empty.
                val size: Int = item.Respuestas?.size ?: 0

                // For example, 5 answers give rows = 2 and odd = 1: two full rows use indices 0–3,
                // then a last row holds index 4 and a spacer.
                val rows = size / 2
                val odd = size % 2

                // Running index into the answers, carried over from the full rows into the odd
                // row.
                var skipStart = 0
                // One params object is shared by every item and the spacer; width 0 with weight 1
                // gives each cell an equal half of its row.
                val paramItem =
                        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F)

                for (x in 0 until rows) {
                    val lyHorizontal = LinearLayout(context)
                    lyHorizontal.orientation = LinearLayout.HORIZONTAL
                    for (y in 0..1) {
                        lyHorizontal.addView(addItem(it[skipStart], paramItem))
                        skipStart += 1
                    }
                    findViewById<LinearLayout>(R.id.lySelectedCheck).addView(lyHorizontal)
                }

                if (odd > 0) {
                    val lyHorizontalTwo = LinearLayout(context)
                    lyHorizontalTwo.orientation = LinearLayout.HORIZONTAL
                    for (p in 0 until odd) {
                        lyHorizontalTwo.addView(addItem(it[skipStart], paramItem))
                        skipStart += 1
                    }

                    // The spacer has the same weight, so the lone answer stays half width and
                    // lines up with the column above.
                    val entityTwo = View(context)
                    entityTwo.layoutParams = paramItem

                    lyHorizontalTwo.addView(entityTwo)
                    findViewById<LinearLayout>(R.id.lySelectedCheck).addView(lyHorizontalTwo)
                }
            }
        }
    }

    /**
     * Builds one item with the shared weighted params and loads its answer into it.
     */
    private fun addItem(answers: Answers, param: LinearLayout.LayoutParams): LayoutCheckBoxC {
        val entity = LayoutCheckBoxC(context)
        entity.layoutParams = param

        entity.loadWidget(answers)

        // At most two answers can be checked at once
        entity.getWidgetCheck().setOnClickListener {
            // Unchecking is always allowed and decrements the count; checking happens only while
            // fewer than two items are checked, and otherwise the click does nothing.
            if (entity.getCheck()) {
                countCheck -= 1
                entity.setCheck(false)
            } else {
                if (countCheck < 2) {
                    countCheck += 1
                    entity.setCheck(true)
                }
            }
        }

        return entity
    }

    fun getCountCheck() = countCheck

    /**
     * Returns one DataAnswersPoll per checked item in row-then-column order, pairing the question
     * id (-1 when idpregunta is null) with the answer value as text. Spacer Views fail the type
     * check and are skipped. The result is empty when nothing is checked.
     */
    fun getDataCheck(): List<DataAnswersPoll> {
        val listData: MutableList<DataAnswersPoll> = mutableListOf()

        for (x in 0 until findViewById<LinearLayout>(R.id.lySelectedCheck).childCount) {
            val view = findViewById<LinearLayout>(R.id.lySelectedCheck).getChildAt(x)
            if (view is LinearLayout) {
                for (y in 0 until view.childCount) {
                    val view2 = view.getChildAt(y)
                    if (view2 is LayoutCheckBoxC)
                        if (view2.getWidget().selected) {
                            listData.add(
                                    DataAnswersPoll(mQuestions.idpregunta ?: -1, view2.getWidget().value.toString())
                            )
                        }
                }
            }

        }

        return listData
    }

    /**
     * Checks every answer whose value equals selected; each newly checked answer adds to countCheck.
     */
    fun setSelected(selected: String) {
        // Matches that are already checked are not counted again, so repeating a value leaves
        // countCheck unchanged. Unlike the click handler, this path checks a match whatever
        // countCheck is.
        for (x in 0 until findViewById<LinearLayout>(R.id.lySelectedCheck).childCount) {
            val view = findViewById<LinearLayout>(R.id.lySelectedCheck).getChildAt(x)
            if (view is LinearLayout) {
                for (y in 0 until view.childCount) {
                    val view2 = view.getChildAt(y)
                    if (view2 is LayoutCheckBoxC)
                        if (view2.getWidget().value == selected) {
                            if (!view2.getCheck()) countCheck += 1
                            view2.setCheck(true)
                        }
                }
            }
        }
    }

}
