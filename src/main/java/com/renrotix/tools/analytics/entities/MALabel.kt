/*
 * Label constants, each formed as "Ingresar" followed by a category name from MACategory.
 */
package com.renrotix.tools.analytics.entities

object MALabel {

    // Entrar
    const val SPECIALTIES = "Ingresar Especialidades"
    const val SCHEDULES = "Ingresar Horarios"
    const val MEDICINES = "Ingresar Medicamentos"
    const val MEDICAL_CENTERS = "Ingresar Centros Me\u0301dicos"
    const val SPECIAL_BENEFITS = "Ingresar Beneficios Especiales"

}
