/*
 * Draws a list of MGroup objects and maps a touch point to the name of a level. loadcamino appends
 * the groups and invalidates, so the next onDraw asks each group to draw itself. TouchListener
 * hit-tests the point against a box the size of the bitmap placed around every level point.
 */
package com.renrotix.spsa.module.campus.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.ui.graph.BimapHelper
import com.renrotix.spsa.module.campus.ui.graph.MGroup

/**
 * This class loads the bitmap in the view
 */

class MapaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    /**
     * Only its width and height are used here, to size each level's touch box.
     */
    private val bm: Bitmap = BimapHelper.imgResToBitmap(context, R.drawable.ic_bt_grey)
    private val groupList = mutableListOf<MGroup>()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        groupList.forEach { it.draw(canvas, context) }
    }

    /**
     * The box is offset up and left from level.p by the bitmapleft and bitmaptop dimensions. For
     * example, p=(300,200) with offsets 20 and 40 and a 48x48 bitmap gives Rect(280,160,328,208).
     * The first hit in group, path, level order wins; with no hit the result is an empty string.
     */
    fun TouchListener(x: Float, y: Float): String {
        groupList.forEach {
            it.mPathList.forEach { path ->
                path.mLevelList.forEach { level ->
                    val left = level.p.x.toInt() - context.resources.getDimension(R.dimen.bitmapleft).toInt()
                    val top = level.p.y.toInt() - context.resources.getDimension(R.dimen.bitmaptop).toInt()
                    val right = level.p.x.toInt() - context.resources.getDimension(R.dimen.bitmapleft).toInt() + bm.width
                    val bottom = level.p.y.toInt() - context.resources.getDimension(R.dimen.bitmaptop).toInt() + bm.height
                    val r = Rect(left, top, right, bottom)
                    if (r.contains(x.toInt(), y.toInt())) {
                        return level.name
                    }
                }
            }
        }
        return ""
    }

    /**
     * Groups are appended rather than replaced, so repeated calls add to the groups already drawn.
     */
    fun loadcamino(listGroup: List<MGroup>) {
        paint.color = Color.BLUE
        paint.strokeWidth = 140.0f
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.isDither = true
        paint.isFilterBitmap = true
        groupList.addAll(listGroup)
        invalidate()
    }
}
