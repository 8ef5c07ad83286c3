/*
 * Mutable point; bezierPosition stays -1 unless given.
 */
package com.renrotix.spsa.module.campus.ui.graph

data class MPoint(var x: Float, var y: Float, var bezierPosition: Float = -1f)
