package com.renrotix.v3.modules.mnews.data

/**
 * @param idcatnoticia Identificador de la categoría a al que pertenece la noticia.
 * @param idempresa Identificador de la empresa a la que pertenece la noticia.
 * @param state Identificador del estado de la categoría.
 * @param titulo Título o nombre de la categoría.
 */
class MNewCategory(
    val idcatnoticia: Int? = -1,
    val idempresa: Int? = -1,
    val titulo: String?,
    val state: Int? = -1,

)
