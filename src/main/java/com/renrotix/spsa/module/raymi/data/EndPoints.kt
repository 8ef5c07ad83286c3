/*
 * Retrofit service with a single GET call that fetches raymi.json relative to the client's base
 * URL.
 */
package com.renrotix.spsa.module.raymi.data

import com.renrotix.spsa.module.raymi.model.RaymiResponse

import retrofit2.Call
import retrofit2.http.GET

interface EndPoints {
    @GET("raymi.json")
    fun raymi(): Call<RaymiResponse>
}
