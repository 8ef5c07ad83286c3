/*
 * Builds a JSON-shaped string from MSExtraData's schedule code and shift number; a null input
 * writes both values as the text null.
 */
package com.renrotix.v3.modules.mdoctors.data.model

fun mapperMSExtraData(data: MSExtraData?): String {
    return "{\"codigo_horario\": \""+data?.codigo_horario+"\",\"nro_turno\": \""+data?.nro_turno+"\"}"
}
