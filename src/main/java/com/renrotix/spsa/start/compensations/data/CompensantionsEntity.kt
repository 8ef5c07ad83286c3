/*
 * One compensation notice with its id, name and company id plus a nested detail; Serializable so
 * it can travel in an intent Bundle.
 */
package com.renrotix.spsa.start.compensations.data

import java.io.Serializable

class CompensantionsEntity(val idcompensacion:Int? = -1  //id
                           ,val compensacion:String? = ""    //nombre aviso
                           ,val idempresa:Int? = -1     //idempresa
                           ,val h_detalle:Int? = -1 // type detail
                           ,val detalle: CompensantionEntity? = CompensantionEntity() ) //json detail
                        : Serializable
