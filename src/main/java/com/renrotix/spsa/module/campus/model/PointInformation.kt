/*
 * Holds one point entry: a title, two Int fields for image and description, and the points as
 * text.
 */
package com.renrotix.spsa.module.campus.model

import java.io.Serializable

class PointInformation (val titulo : String, val img: Int, val  descripcion : Int,  val puntos :String) : Serializable
