/*
 * Builds cubic Bezier segments into a Path, samples points along them, and paints strokes, small
 * circles and marker bitmaps onto an Android Canvas. drawLine appends a segment to the Path the
 * caller passes in and then strokes that whole Path. Segments therefore pile up across calls until
 * the caller swaps in a fresh Path. When the canvas is null, the path is still built but nothing
 * is painted. The bitmap helpers decode their drawable on every call and place it at fixed pixel
 * offsets from the given point.
 */
package com.renrotix.spsa.module.campus.ui.graph

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

import com.renrotix.spsa.module.campus.R

import kotlin.math.pow

class MGraphHelper {

    /**
     * moveTo starts a new contour at pi, so each call adds a separate subpath rather than joining
     * onto the previous segment's end.
     */
    fun drawBezier(
        mPath: Path,
        pi: MPoint,
        c1: MPoint,
        c2: MPoint,
        pf: MPoint
    ) {
        mPath.moveTo(pi.x, pi.y)
        mPath.cubicTo(c1.x, c1.y, c2.x, c2.y, pf.x, pf.y)
    }

    fun drawLine(
        mPath: Path,
        canvas: Canvas?,
        mColor: Int,
        stroke: Float,
        pi: MPoint,
        c1: MPoint,
        c2: MPoint,
        pf: MPoint
    ) {
        val paint = Paint().apply {
            color = mColor
            strokeWidth = stroke
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        drawBezier(mPath, pi, c1, c2, pf)
        // The path is never reset here, so this re-strokes every segment added by earlier calls,
        // in this call's paint.
        canvas?.drawPath(mPath, paint)
    }

    // Point of the cubic Bezier curve at parameter t, computed in double precision
    fun calculatePointBezier(t: Float, pi: MPoint, c1: MPoint, c2: MPoint, pf: MPoint): MPoint {
        val d = 1.0 - t
        // At t=0 only pi counts and at t=1 only pf; at t=0.5 the weights are 0.125, 0.375, 0.375
        // and 0.125.
        val x = d.pow(3) * pi.x + 3 * t * d.pow(2) * c1.x + 3 * t * t * d * c2.x + t * t * t * pf.x
        val y = d.pow(3) * pi.y + 3 * t * d.pow(2) * c1.y + 3 * t * t * d * c2.y + t * t * t * pf.y
        // The third argument records the parameter t that produced this point.
        return MPoint(x.toFloat(), y.toFloat(), t)
    }

    fun calculatePoints(pi: MPoint, c1: MPoint, c2: MPoint, pf: MPoint): List<MPoint>{
        val points= ArrayList<MPoint>()
        var t = 0f
        // t grows in float steps of 0.01, giving about 100 samples whose last t lands close to 1
        // but not necessarily on it.
        while (t <= 1){
            points.add(calculatePointBezier(t,pi,c1,c2,pf))
            t +=0.01f
        }
        return points
    }

    fun drawCircle(canvas: Canvas?, mColor: Int, stroke: Float ,c: MPoint) {
        val paint = Paint().apply {
            color = mColor
            strokeWidth = stroke
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
       // The radius is a fixed 3 px, whatever the stroke width.
       canvas?.drawCircle(c.x, c.y, 3f, paint)
    }

    fun drawImgText(canvas: Canvas?, stroke: Float, c: MPoint,context: Context, text: String) {
        val paint = Paint().apply {
            color = Color.WHITE
            strokeWidth = stroke
            textSize = context.resources.getDimensionPixelSize(R.dimen.myFontSize).toFloat()
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        // The bitmap's top-left corner goes 35 px left of and 45 px above c; the text baseline
        // starts 20 px left of and 10 px above c.
        canvas?.drawBitmap(BitmapFactory.decodeResource(context.resources,R.drawable.ic_bt_grey), c.x - 35  , c.y - 45, null)
        canvas?.drawText(text,c.x - 20,c.y - 10,paint)
    }

    fun drawImg(canvas: Canvas?,c: MPoint, context: Context) {
        canvas?.drawBitmap(BitmapFactory.decodeResource(context.resources,R.drawable.ic_start_grey), c.x - 55 , c.y - 45, null)
    }
}
