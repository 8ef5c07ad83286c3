/*
 * Declares the Retrofit GET call that fetches the welcome JSON document as a WelcomeResponse.
 */
package com.renrotix.spsa.module.welcome.data

import com.renrotix.spsa.module.welcome.data.model.WelcomeResponse

import retrofit2.Call
import retrofit2.http.GET

interface WelcomeEndPoints {

    @GET("spsa_bienvenido.json")
    fun welcomeFiles(): Call<WelcomeResponse>
}
