/*
 * Mutable affiliate record; as a plain class, two instances are equal only when they are the same
 * object.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * The -1 and empty-string defaults allow a no-argument instance, yet any field can still be set to
 * null; isSelected starts false.
 */
class SPSAAffiliateData(var idafiliadoinfo:Int?= -1,
                        var nombres:String?="",
                        var apellidos:String?="",
                        var email:String?="",
                        var telefono:String?="",
                        var dni:String?="",
                        var idtienda:Int?=-1,
                        var idpuesto:Int?=-1,
                        var sexo:Int?=-1,
                        var state:Int?=-1,
                        var puesto:String?="",
                        var isSelected:Boolean? = false): Serializable
