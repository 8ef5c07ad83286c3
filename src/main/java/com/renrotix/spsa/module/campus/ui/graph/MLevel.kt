/*
 * Draws one level marker at point p, either as a side image or as a level bitmap with an optional
 * two-digit number. The typeImg flag picks the branch. RingorLeft sets which side of p the side
 * image goes on. completed chooses between the two bitmaps. In the numbered branch, the name must
 * parse as an integer, because toInt throws otherwise. The numbers 0 to 99 get a zero-padded
 * label, and larger values draw only the bitmap at a different left offset. parent stays null
 * until other code assigns it.
 */
package com.renrotix.spsa.module.campus.ui.graph

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface

import com.renrotix.spsa.module.campus.R

class MLevel(
    val p: MPoint,
    val bitmap: Bitmap,
    val bitmapColor: Bitmap,
    val name: String,
    val completed: Boolean = false,
    val typeImg: Boolean = false,
    val RingorLeft: Boolean = false
) {
    val value: Int = 0
    var nextLevel = MPoint(-1F, -1F)
    var prevLevel = MPoint(-1F, -1F)
    val group: String = ""
    val path: String = ""
    var start = false
    var parent: MPath? = null

    fun draw(canvas: Canvas?, context: Context) {

        if (typeImg) {
            if (RingorLeft) {
                // With width 100 and height 100, the left edge sits at p.x+50 and the top at
                // p.y-80. width/2 is integer division, so a width of 101 also gives 50.
                canvas?.drawBitmap(bitmap, p.x + bitmap.width / 2, p.y - (bitmap.height / 1.25).toFloat(), null)
            } else {
                // The image ends half its width to the left of p; with width 100, its left edge is
                // at p.x-150.
                canvas?.drawBitmap(bitmap, p.x - (bitmap.width + bitmap.width / 2), p.y - (bitmap.height / 1.25).toFloat(), null)
            }
        } else {
            val paint = Paint().apply {
                color = Color.WHITE
                strokeWidth = 140F
                style = Paint.Style.FILL
                isAntiAlias = true
                textSize = 50F
            }
            // This resource value replaces the 50F set just above.
            paint.textSize = context.resources.getDimension(R.dimen.myFontSize)
            paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

            // Completed levels use the colored bitmap; others use the plain one.
            val img = if (completed) bitmapColor else bitmap

            // Numbered levels below 100 show a two-digit label; others only the image
            if (name.toInt() < 100) {
                // A one-character name gets a leading zero, so "7" becomes "07" while "12" stays
                // as it is.
                val name = if (name.length<2) { "0${this.name}"} else { this.name }
                canvas?.drawBitmap(
                    img,
                    p.x - context.resources.getDimension(R.dimen.bitmapleft),
                    p.y - context.resources.getDimension(R.dimen.bitmaptop),
                    null
                )
                canvas?.drawText(name, p.x - context.resources.getDimension(R.dimen.textx), p.y, paint)
            } else {
                // Names of 100 or more draw no text and use the bitmapStartleft offset in place of
                // bitmapleft.
                canvas?.drawBitmap(
                    img,
                    p.x - context.resources.getDimension(R.dimen.bitmapStartleft),
                    p.y - context.resources.getDimension(R.dimen.bitmaptop),
                    null
                )
            }
        }
    }

    fun bcolor(color: Int){
        val paint = Paint()
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.CLEAR)
        val bitmap: Bitmap = Bitmap.createBitmap(this.bitmap.width, this.bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(this.bitmap, p.x - 68, p.y - 6, paint)
    }

    companion object {
        const val TAG =  "CONSOLE"
        const val LEVEL_START = 1F
        const val LEVEL_END = 0F
    }
}
