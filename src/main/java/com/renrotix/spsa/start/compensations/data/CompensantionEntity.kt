package com.renrotix.spsa.start.compensations.data

import java.io.Serializable

/**
 * Every field is nullable with a default, so a no-argument instance exists, but readers must still
 * null-check.
 */
class CompensantionEntity(val id:Int? = -1 //id detail
                          ,val idcompensacion: Int? = -1 //id compensation
                          ,val titulo: String? = "" // title compensation
                          ,val contenido: String? = "" // description compensation
                          ,val h_imagen: Int? = -1 // type url
                          ,val url_imagen: String? = "" // url image
                          ,val h_documento: List<CompensantionDocument>? = emptyList() ): Serializable //list document
