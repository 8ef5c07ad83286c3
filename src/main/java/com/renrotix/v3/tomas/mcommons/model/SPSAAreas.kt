/*
 * Mutable area record holding tienda, area and img strings.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * Plain class, so equality is by reference.
 */
class SPSAAreas(var idarea:Int?=-1,
                var state:Int?=-1,
                var tienda:String?="",
                var area:String?="",
                var img:String?=""): Serializable
