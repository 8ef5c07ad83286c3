package com.renrotix.v3.tomas.mcommons.util

/**
 * value is each action's fixed numeric code, starting at 2. Reordering entries keeps the codes,
 * but editing a number changes them.
 */
enum class SPSALogAction(val value: Int) {

	MODULE_ENTRY_CAMPUS(2),					// 2	ENTRADA DE MAPS CAMPUS
	ENTRY_CAPAMANIA(3),						// 3	ACCESO DE LA CAPA MANIA EN MAPS CAMPUS
	ENTRY_WE_CONNECT(4),					// 4	ACCESO AL MODULO WE CONNECT DESDE CAPA MANIA
	MESH_ASSIGNED(5),						// 5	MALLA ASIGNADA EN MAPS CAMPUS
	WE_CONNECT_VIDEO(6),					// 6	ACCESO A VIDEO DE WE CONNECT
	ENTRY_PATH_CAPAMANIA(7),				// 7	ACCESO A RUTA DE APRENDIZAJE DESDE LA CAPA MANIA
	SEE_MESH_ASSIGNED(8),					// 8	VER MALLA ASIGNADA EN MAPS CAMPUS
}
