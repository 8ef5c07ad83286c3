/*
 * Retrofit service with a single GET call that fetches spsa_sst.json.
 */
package com.renrotix.spsa.module.msst.data

import retrofit2.Call
import retrofit2.http.GET

interface SSTEndPoints {
    @GET("spsa_sst.json")
    fun loadSSTOptions(): Call<SSTResponse>
}
