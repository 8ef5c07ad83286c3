package com.renrotix.v3.modules.mfaq.data.model

import java.io.Serializable

/**
 * Representacion de una pregunta frecuente.
 */

data class MFQuestion( val id : Int
                       , val idempresa : String?
                       , val pregunta : String?
                       , val contenido : String?
                       , val idaseguradora : Int?
                       , val state : Int) : Serializable
