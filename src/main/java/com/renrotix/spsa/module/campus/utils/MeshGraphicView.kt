/*
 * Draws a pie chart from up to three percentage values of an SPSAMeshGraphic. loadWidget turns
 * each non-null, positive value into a slice with its own color, or grey when that color is null,
 * and converts the percentages into sweep angles placed end to end before calling invalidate.
 * onSizeChanged sets the drawing bounds, and onDraw paints the slices in list order from the top
 * of the circle. When no value is positive, a single full grey circle is drawn instead. Sweeps are
 * not scaled to fill the circle, so totals under 100 leave part of it unpainted. Until loadWidget
 * runs, nothing is drawn.
 */
package com.renrotix.spsa.module.campus.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.tomas.mcommons.model.SPSAMeshGraphic

class MeshGraphicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * These are the oval bounds for drawArc. They cover the whole view, so a non-square view draws
     * an ellipse.
     */
    private val rect = RectF(0f, 0f, 0f, 0f)
    private val paint = Paint()
    private val greyColor: Int = Color.parseColor("#aab4ba")
    private var colorsList: List<ColorSize> = listOf()
    private var arcs: List<Arc> = listOf()

    init {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    fun loadWidget(entity: SPSAMeshGraphic) {
        val list = ArrayList<ColorSize>()
        entity.tecnica_value?.let {
            if (it > 0 ) {
                // A null color falls back to grey, but the value is still drawn as a slice.
                val color = entity.color_tecnica?.let { color -> color.mValidColor(context) } ?: (greyColor)
                list.add(ColorSize(color, it))
            }
        }
        entity.mandela_value?.let {
            if (it > 0 ) {
                val color = entity.color_mandela?.let { color -> color.mValidColor(context) } ?: (greyColor)
                list.add(ColorSize(color, it))
            }
        }
        entity.conocimiento_value?.let {
            if (it >0) {
                val color = entity.color_conocimiento?.let { color -> color.mValidColor(context) } ?: (greyColor)
                list.add(ColorSize(color, it))
            }
        }
        colorsList = list.toList()
        arcs = if(colorsList.isEmpty()) {
            listOf(Arc(0f, 360f, greyColor))
        } else {
            // Each slice starts where the previous one ended. For example, values 30 and 50 give
            // arcs (0, 108) and (108, 180), which leaves 72 degrees blank.
            var currentStart = 0f
            colorsList.map {
                val size = getSweepSize(it.percentage)
                val arc = Arc(currentStart, size, it.color)
                currentStart += size
                arc
            }
        }
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        rect.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        arcs.forEach {
            paint.color = it.color
            // Android measures angles clockwise from three o'clock, so the 270 offset starts the
            // first slice at twelve o'clock. Passing true for useCenter draws filled wedges rather
            // than bare arcs.
            canvas.drawArc(rect, START_ANGLE + it.start, it.sweep, true, paint)
        }
    }

    /**
     * A percentage maps linearly onto degrees, so 25 becomes 90 degrees and 100 becomes 360.
     */
    private fun getSweepSize(percentage: Int): Float {
        return (360f * percentage)/100f
    }

    private class Arc(val start: Float, val sweep: Float, val color: Int)

    private class ColorSize (
        val color: Int,
        val percentage: Int
    )

    companion object {
        private const val START_ANGLE = 270f
    }
}
