/*
 * Serializable holder for four lists: noticias of news entities, novedades of place entities, and
 * secciones and salud of element entities, carried as HomeMockResponse's data.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.tomas.mcommons.model.ElementEntity
import com.renrotix.v3.tomas.mcommons.model.NewEntity
import com.renrotix.v3.tomas.mcommons.model.PlaceEntity

import java.io.Serializable
import java.util.ArrayList

data class HomeMockModel(
    val noticias: ArrayList<NewEntity>,
    val novedades: ArrayList<PlaceEntity>,
    val secciones: ArrayList<ElementEntity>,
    val salud: ArrayList<ElementEntity>
): Serializable
