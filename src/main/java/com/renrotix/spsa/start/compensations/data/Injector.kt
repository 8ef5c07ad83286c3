/*
 * Holds a single shared repository built once with a fixed base URL and hands it to every caller.
 */
package com.renrotix.spsa.start.compensations.data

object Injector {

    private const val DOMAIN = "https://app.health-portal.example/"

    private val compensationRepository: CompensationRepository = CompensationRepository(DOMAIN)

    fun provideCompensationRepository(): CompensationRepository = compensationRepository

}
