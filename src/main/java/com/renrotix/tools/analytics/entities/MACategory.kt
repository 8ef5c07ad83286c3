/*
 * Groups analytics category names as string constants, split into general, referral and pharmacy
 * sections by the inline comments.
 */
package com.renrotix.tools.analytics.entities

object MACategory {

    // General
    const val HOME = "Home"
    const val LOGIN = "Login"
    const val CONTACTS = "Contáctos"
    const val SEARCH = "Búsqueda"
    const val HEALTH_PLAN = "Plan de Salud"
    const val REFUNDS = "Reembolsos"

    // Derivaciones
    const val SPECIALTIES = "Especialidades"
    const val SCHEDULES = "Horarios"
    const val DOCTORS = "Médicos"
    /**
     * The accent here is a combining acute accent, so this value differs from a precomposed
     * "Médicos" such as DOCTORS under plain string comparison.
     */
    const val MEDICAL_CENTERS = "Centros Me\u0301dicos"
    const val FREQUENT_QUESTIONS = "Preguntas frecuentes"

    // Farmacias
    const val MEDICINES = "Medicamentos"
    const val SPECIAL_BENEFITS = "Beneficios Especiales"

}
