/*
 * Groups the madre, padre, pareja and hijos records into one serializable value attached to an
 * employee.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

/**
 * The three single records default to empty MFamilyData instances and hijos to an empty list.
 */
data class MEmployeeFamily(
    val madre: MFamilyData? = MFamilyData(),
    val padre: MFamilyData? = MFamilyData(),
    val pareja: MFamilyData? = MFamilyData(),
    val hijos: List<MFamilyData>? = emptyList()
): Serializable
