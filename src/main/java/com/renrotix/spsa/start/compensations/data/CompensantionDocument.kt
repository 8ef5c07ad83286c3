package com.renrotix.spsa.start.compensations.data

import java.io.Serializable

/**
 * Serializable because it is nested in CompensantionEntity, which travels inside a Bundle.
 */
class CompensantionDocument(val nombre_documento:String? = "" // Title document
                            ,val tipo_doc:Int? = -1 //type document
                            ,val url_doc:String? = ""  //url document
): Serializable
