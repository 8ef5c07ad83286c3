/*
 * Keeps one CouponRepository, created when the object initializes, and hands that same instance to
 * every caller.
 */
package com.renrotix.spsa.module.checkbooks.data

object Injector {

    private val couponRepository : CouponRepository = CouponRepository("https://app.example/clientes/data_mobile/json/")

    fun provideCouponRepository() = couponRepository
}
