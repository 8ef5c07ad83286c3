/*
 * Holds one BestMonthRepository, created when this object is first used, and hands out that same
 * instance on every call.
 */
package com.renrotix.spsa.module.mbestmonth.data

object Injector {

    private const val DOMAIN = "http://app.bestmonth.example/"
    private val bestMonthRepository = BestMonthRepository(url = DOMAIN)

    fun provideBestMonthRepositoryRepository() = bestMonthRepository

}
