/*
 * Declares the Retrofit GET for the coupon JSON and returns the raw Response so callers can
 * inspect its status.
 */
package com.renrotix.spsa.module.checkbooks.data

import com.renrotix.spsa.module.checkbooks.model.CheckbookCouponsRequest
import retrofit2.Response
import retrofit2.http.GET

interface EndPoint {

    @GET("Chequera_Cupones.json")
    suspend fun getCheckbookCoupons(): Response<CheckbookCouponsRequest>
}
