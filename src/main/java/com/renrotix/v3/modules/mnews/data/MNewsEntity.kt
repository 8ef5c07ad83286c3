/*
 * Holds one news item with every field nullable, so any of them may be absent in a response.
 */
package com.renrotix.v3.modules.mnews.data

class MNewsEntity
(val id:String?, val nombre:String?, val story:String?, val message:String?, val created_time:String?,
 val titulo:String?, val subtitulo:String?, val fecha:String?, val contenido:String?, val image:String?,
 val imagen:String?, val url:String?, val entidad:String?, val noticia:String?){
 }
