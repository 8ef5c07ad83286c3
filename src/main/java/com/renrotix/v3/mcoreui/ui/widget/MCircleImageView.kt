package com.renrotix.v3.mcoreui.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

/**
 * The app's image view drawn as a circle: its picture is clipped to the largest circle centred in
 * the view's padded area.
 */
open class MCircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MImageView(context, attrs, defStyleAttr) {

    private val circle = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val width = (w - paddingLeft - paddingRight).toFloat()
        val height = (h - paddingTop - paddingBottom).toFloat()
        circle.reset()
        circle.addCircle(paddingLeft + width / 2, paddingTop + height / 2, minOf(width, height) / 2, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        val saved = canvas.save()
        canvas.clipPath(circle)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
    }
}
