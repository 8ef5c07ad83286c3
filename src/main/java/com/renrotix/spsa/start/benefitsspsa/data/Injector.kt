/*
 * Holds one repository, built when the object initialises, and hands that same instance to every
 * caller.
 */
package com.renrotix.spsa.start.benefitsspsa.data

object Injector {

    private const val DOMAIN: String = "https://app.example/"

    private val benefitSPSARepository = BenefitSPSARepository(DOMAIN)

    fun provideBenefitSPSARepository(): BenefitSPSARepository {
        return benefitSPSARepository
    }
}
