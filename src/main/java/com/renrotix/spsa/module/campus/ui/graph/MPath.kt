/*
 * Models one graph connector as a cubic Bézier curve from pi to pf, drawn in a left (type 0) or
 * right (type 1) layout, and places levels along it. addLevel samples the curve at a parameter t
 * and records the two end anchors in calculatedPi and calculatedPf. draw strokes the curve and
 * caches its sampled points in bezierArr. drawLevels then links each level to its neighbours and
 * strokes the cached points between each completed level and its neighbour in groupColor. Before
 * draw has run, bezierArr is empty and drawLevels strokes nothing; a type other than 0 or 1
 * neither draws nor adds levels.
 */
package com.renrotix.spsa.module.campus.ui.graph

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import com.renrotix.spsa.module.campus.R
import kotlin.math.roundToInt

class MPath(val pi: MPoint, val pf: MPoint, val type: Int = 0) {

    var parent: MGroup? = null
    val group = ""
    /**
     * Horizontal extent added to one end's x; it is reloaded from R.dimen.pathWidth in draw and in
     * addLevel before it is used.
     */
    private var pathWidth = 500f
    private var pathHeight = 350f
    private var offsetX = 10f
    private var offsetY = 10f
    private val c1XPadding = -20f
    /**
     * The control-point y offsets are reloaded from dimens on every draw and addLevel call. c2 is
     * negated, so the second control point sits above the end point.
     */
    private var c1YPadding = 374f
    private val c2XPadding = -2f
    private var c2YPadding = -400f
    var groupColor: Int? = 0

    private val mGraphHelper = MGraphHelper()
    val mLevelList = mutableListOf<MLevel>()

    /**
     * Sampled curve points from mGraphHelper.calculatePoints, set only by draw and read by
     * drawLevelTest.
     */
    private var bezierArr = listOf<MPoint>()

    /**
     * End anchors with offsets and pathWidth applied; drawMBezierL/R overwrite them, and
     * processLevels uses them for the first and last level's neighbours.
     */
    private var calculatedPi = MPoint(pi.x, pi.y)
    private var calculatedPf = MPoint(pf.x, pf.y)

    /**
     * Strokes one level's stretch of the cached curve. It keeps the samples whose x lies between
     * the level's anchor (calculatedPf for the start level) and nextLevel.x, then joins them with
     * quadratic segments.
     */
    private fun drawLevelTest(mLevel: MLevel, canvas: Canvas?, strokeLine: Float) {
        val path = Path()
        val filterBezierArr = bezierArr.reversed()
            .filter { mPoint ->
                when (type) {
                    // Kotlin ranges are empty when start exceeds end, so if the bounds arrive in
                    // the other order, no point passes and nothing is drawn.
                    1 -> {
                        if (mLevel.start) {
                            calculatedPf.x..mLevel.nextLevel.x
                        } else {
                            mLevel.p.x..mLevel.nextLevel.x
                        }.contains(mPoint.x)
                    }
                    else -> {
                        if (mLevel.start) {
                            mLevel.nextLevel.x..calculatedPf.x
                        } else {
                            mLevel.nextLevel.x..mLevel.p.x
                        }.contains(mPoint.x)
                    }
                }

            }

        // With samples a, b, c, d this gives moveTo a, quadTo(b, c), quadTo(c, d). With one
        // sample, only moveTo runs.
        filterBezierArr.forEachIndexed { index, mPoint ->
            when (index) {
                0 -> path.moveTo(mPoint.x, mPoint.y)
                filterBezierArr.size - 1 -> return@forEachIndexed
                else -> path.quadTo(
                    mPoint.x,
                    mPoint.y,
                    filterBezierArr[index + 1].x,
                    filterBezierArr[index + 1].y
                )
            }
        }

        val paint = Paint()
        // A null groupColor becomes 0, which is a fully transparent colour.
        paint.color = groupColor ?: 0
        paint.strokeWidth = strokeLine
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        canvas?.drawPath(path, paint)
    }

    /**
     * Strokes the curve for this layout and refreshes bezierArr, which drawLevels needs
     * afterwards.
     */
    fun draw(path: Path, mColor: Int, canvas: Canvas?, context: Context) {

        pathWidth = context.resources.getDimension(R.dimen.pathWidth)

        when (type) {
            0 -> drawMPathL(path, pathWidth, mColor, canvas, context)
            1 -> drawMPathR(path, pathWidth, mColor, canvas, context)
        }

    }

    /**
     * Appends a level at curve parameter t. The final MLevel flag is false for type 0 and true for
     * type 1.
     */
    fun addLevel(
        t: Float,
        bitmap: Bitmap,
        bitmapColor: Bitmap,
        name: String,
        levelCompleted: Boolean,
        context: Context,
        typeImg: Boolean
    ) {
        when (type) {
            0 -> {
                mLevelList.add(
                    MLevel(
                        drawMBezierL(t, context),
                        bitmap,
                        bitmapColor,
                        name,
                        levelCompleted,
                        typeImg,
                        false
                    )
                        .apply { parent = this@MPath }
                )
            }
            1 -> {
                mLevelList.add(
                    MLevel(
                        drawMBezierR(t, context),
                        bitmap,
                        bitmapColor,
                        name,
                        levelCompleted,
                        typeImg,
                        true
                    )
                        .apply { parent = this@MPath }
                )
            }
        }
    }

    /**
     * Passes mPath and the four points to mGraphHelper.drawBezier, then strokes that same Path;
     * drawMPath reuses one Path for both of its strokes.
     */
    private fun drawLine(
        mPath: Path,
        mColor: Int,
        mStroke: Float,
        nPi: MPoint,
        c1: MPoint,
        c2: MPoint,
        nPf: MPoint,
        canvas: Canvas?
    ) {
        val paint = Paint()
        paint.color = mColor
        paint.strokeWidth = mStroke
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        mGraphHelper.drawBezier(mPath, nPi, c1, c2, nPf)
        canvas?.drawPath(mPath, paint)
    }

    /**
     * With the initial field values and pi=(0,0), pf=(0,600), the curve runs from (10,10) via
     * (-10,384) and (508,210) to (510,610).
     */
    private fun drawMBezierL(t: Float, context: Context): MPoint {

        pathWidth = context.resources.getDimension(R.dimen.pathWidth)
        c1YPadding = context.resources.getDimension(R.dimen.c1YPadding)
        c2YPadding = context.resources.getDimension(R.dimen.c2YPadding) * -1

        calculatedPi.x = pi.x + offsetX
        calculatedPi.y = pi.y + offsetY
        calculatedPf.x = pf.x + offsetX + pathWidth
        calculatedPf.y = pf.y + offsetY

        return mGraphHelper.calculatePointBezier(
            t,
            MPoint(pi.x + offsetX, pi.y + offsetY),
            MPoint(pi.x + offsetX + c1XPadding, pi.y + offsetY + c1YPadding),
            MPoint(pf.x + offsetX + pathWidth + c2XPadding, pf.y + offsetY + c2YPadding),
            MPoint(pf.x + offsetX + pathWidth, pf.y + offsetY)
        )
    }

    /**
     * Mirrors drawMBezierL: pathWidth shifts the start point instead of the end, so the curve runs
     * from pi.x+pathWidth to pf.x.
     */
    private fun drawMBezierR(t: Float, context: Context): MPoint {

        pathWidth = context.resources.getDimension(R.dimen.pathWidth)
        c1YPadding = context.resources.getDimension(R.dimen.c1YPadding)
        c2YPadding = context.resources.getDimension(R.dimen.c2YPadding) * -1

        calculatedPi.x = pi.x + pathWidth + offsetX
        calculatedPi.y = pi.y + offsetY
        calculatedPf.x = pf.x + offsetX
        calculatedPf.y = pf.y + offsetY

        return mGraphHelper.calculatePointBezier(
            t,
            MPoint(pi.x + pathWidth + offsetX, pi.y + offsetY),
            MPoint(pi.x + pathWidth + offsetX + c1XPadding, pi.y + offsetY + c1YPadding),
            MPoint(pf.x + offsetX + c2XPadding, pf.y + offsetY + c2YPadding),
            MPoint(pf.x + offsetX, pf.y + offsetY)
        )
    }

    /**
     * Draws a white stroke first and then the colour at colorAlpha, so the coloured line lies on
     * top of the white one.
     */
    private fun drawMPath(
        path: Path,
        nPi: MPoint,
        c1: MPoint,
        c2: MPoint,
        nPf: MPoint,
        color: Int,
        colorAlpha: Float = 0.5f,
        canvas: Canvas?,
        context: Context
    ) {
        drawLine(
            path, Color.WHITE,
            context.resources.getDimension(R.dimen.drawLineWithe),
            nPi, c1, c2, nPf, canvas
        )

        drawLine(
            path,
            getColorWithAlpha(color, colorAlpha),
            context.resources.getDimension(R.dimen.drawLineColor),
            nPi, c1, c2, nPf, canvas
        )
    }

    /**
     * Uses the same four points as drawMBezierL, but with pWidth. Sampling and stroking share
     * these points, so the level strokes follow the drawn curve.
     */
    private fun drawMPathL(path: Path, pWidth: Float, color: Int, canvas: Canvas?, context: Context) {

        c1YPadding = context.resources.getDimension(R.dimen.c1YPadding)
        c2YPadding = context.resources.getDimension(R.dimen.c2YPadding) * -1

        bezierArr = mGraphHelper.calculatePoints(
            MPoint(pi.x + offsetX, pi.y + offsetY),
            MPoint(pi.x + offsetX + c1XPadding, pi.y + offsetY + c1YPadding),
            MPoint(pf.x + offsetX + pWidth + c2XPadding, pf.y + offsetY + c2YPadding),
            MPoint(pf.x + offsetX + pWidth, pf.y + offsetY)
        )

        drawMPath(
            path,
            MPoint(pi.x + offsetX, pi.y + offsetY),
            MPoint(pi.x + offsetX + c1XPadding, pi.y + offsetY + c1YPadding),
            MPoint(pf.x + offsetX + pWidth + c2XPadding, pf.y + offsetY + c2YPadding),
            MPoint(pf.x + offsetX + pWidth, pf.y + offsetY),
            color,
            canvas = canvas,
            context = context
        )
    }

    private fun drawMPathR(path: Path, pWidth: Float, color: Int, canvas: Canvas?, context: Context) {

        c1YPadding = context.resources.getDimension(R.dimen.c1YPadding)
        c2YPadding = context.resources.getDimension(R.dimen.c2YPadding) * -1

        bezierArr = mGraphHelper.calculatePoints(
            MPoint(pi.x + pWidth + offsetX, pi.y + offsetY),
            MPoint(pi.x + pWidth + offsetX + c1XPadding, pi.y + offsetY + c1YPadding),
            MPoint(pf.x + offsetX + c2XPadding, pf.y + offsetY + c2YPadding),
            MPoint(pf.x + offsetX, pf.y + offsetY)
        )

        drawMPath(
            path,
            MPoint(pi.x + pWidth + offsetX, pi.y + offsetY),
            MPoint(pi.x + pWidth + offsetX + c1XPadding, pi.y + offsetY + c1YPadding),
            MPoint(pf.x + offsetX + c2XPadding, pf.y + offsetY + c2YPadding),
            MPoint(pf.x + offsetX, pf.y + offsetY),
            color,
            canvas = canvas,
            context = context
        )
    }

    /**
     * Only alpha is scaled: an opaque colour at ratio 0.5 gets alpha 255*0.5=127.5, rounded to
     * 128.
     */
    private fun getColorWithAlpha(color: Int, ratio: Float): Int {
        return Color.argb(
            (Color.alpha(color) * ratio).roundToInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    /**
     * The last list entry is treated as the path's start, so the links run from the end of the
     * list toward index 0.
     */
    private fun processLevels() {

        // The last level is marked as the start of the path
        if (mLevelList.size > 0) {
            mLevelList[mLevelList.size - 1].start = true
        }

        // Each level's nextLevel is the preceding entry's point; index 0 gets calculatedPi with
        // bezierPosition 0. For three levels: L0→calculatedPi, L1→L0.p, L2→L1.p.
        mLevelList.forEachIndexed { index, mLevel ->

            mLevel.nextLevel =
                if (index - 1 >= 0) mLevelList[index - 1].p else MPoint(
                    calculatedPi.x,
                    calculatedPi.y,
                    0f
                )
        }

        // Each level's prevLevel is the following entry's point; the last entry gets calculatedPf
        // with bezierPosition 1.
        mLevelList.forEachIndexed { index, mLevel ->

            mLevel.prevLevel =
                if (index + 1 < mLevelList.size) mLevelList[index + 1].p else MPoint(
                    calculatedPf.x,
                    calculatedPf.y,
                    1f
                )
        }

    }

    /**
     * Re-links all levels on every call, so levels added since the previous call are included;
     * only completed levels are stroked.
     */
    fun drawLevels(canvas: Canvas?, strokeLine: Float) {
        processLevels()
        mLevelList.forEach {
            if (it.completed) {
                drawLevelTest(it, canvas, strokeLine)
            }
        }
    }
}
