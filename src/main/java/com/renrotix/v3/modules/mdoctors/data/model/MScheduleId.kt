/*
 * Holds one schedule slot: shift number, start and end times, a selection flag and extra data.
 */
package com.renrotix.v3.modules.mdoctors.data.model

data class MScheduleId(val turno: Int?, val hora_ini: String?, val hora_fin: String?, var selected: Boolean = false, val data_extra: MSExtraData)
