/*
 * Leaf record pairing a titulo and an imagen string, listed by SPSACapamaniaInfo.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSACapamaniaDetail(
    var titulo:String?="",
    var imagen:String?="",
):Serializable
