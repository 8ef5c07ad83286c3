/*
 * Holds one process-wide BenefitsLawRepository, created when the object is first accessed, and
 * hands out that same instance.
 */
package com.renrotix.spsa.module.benefitslaw.data

object Injector {

    private const val DOMAIN = "https://app.healthapp.example/"
    private val benefitsLawRepository: BenefitsLawRepository =
            BenefitsLawRepository(DOMAIN)

    fun provideBenefitsLawRepository() = benefitsLawRepository

}
