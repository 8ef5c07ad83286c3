/*
 * Serializable holder of five mutable String fields, so instances can be passed wherever Java
 * serialization is used.
 */
package com.renrotix.v3.modules.mnews.data

import java.io.Serializable

class MAonNewsEntity(var noticia: String,
                     var subtitulo: String,
                     var contenido: String,
                     var imagen: String,
                     var url: String) : Serializable
