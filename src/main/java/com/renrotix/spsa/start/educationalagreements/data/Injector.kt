/*
 * Holds one AgreementRepository, built once against a fixed domain, and hands the same instance to
 * every caller.
 */
package com.renrotix.spsa.start.educationalagreements.data

internal object Injector {
    private const val DOMAIN = "https://app.example/"
    private val agreementRepository = AgreementRepository(DOMAIN)

    fun provideAgreementRepository(): AgreementRepository {
        return this.agreementRepository
    }

}
