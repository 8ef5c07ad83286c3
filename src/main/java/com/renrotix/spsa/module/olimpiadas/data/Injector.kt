/*
 * Builds one OlympiadRepository for the fixed domain and returns that same instance every time.
 */
package com.renrotix.spsa.module.olimpiadas.data

object Injector {
    private const val DOMAIN = "https://app.example"

    private val olympiadRepository: OlympiadRepository = OlympiadRepository(DOMAIN)

    fun provideOlympiadRepository(): OlympiadRepository {
        return olympiadRepository
    }
}
