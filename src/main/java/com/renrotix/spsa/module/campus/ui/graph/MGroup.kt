/*
 * Bundles MPath objects under one group color and draws them in layers on a Path they all share.
 * The constructor makes this group each path's parent and passes the color down. draw first lets
 * every path draw its line into the shared Path, then draws each path's levels with a stroke width
 * read from a dimension resource. Last, it draws each path's MLevel objects, so those level
 * markers end up on top of the lines.
 */
package com.renrotix.spsa.module.campus.ui.graph

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path

import com.renrotix.spsa.module.campus.R

class MGroup(val mPathList: List<MPath>, val color: Int? = 0) {

    val name = ""
    var path: Path = Path()

    init {
        mPathList.forEach { path ->
            path.parent = this
            path.groupColor = color
        }
    }

    fun draw(canvas: Canvas?, context: Context) {
        val stroke = context.resources.getDimension(R.dimen.drawLineColor)
        mPathList.forEach {
            // A null group color is drawn as 0.
            it.draw(path, this.color ?: 0, canvas, context)
        }
        mPathList.forEach {
            it.drawLevels(canvas, stroke)
        }
        // Replacing the shared Path drops the segments just drawn, so the next draw call does not
        // stroke them again.
        this.path = Path()
        mPathList.forEach { path ->
            path.mLevelList.forEach {
                it.draw(canvas, context)
            }
        }
        this.path = Path()
    }
}
