/*
 * Declares the Retrofit service whose only call fetches the other-benefits JSON, resolved against
 * the client's base URL.
 */
package com.renrotix.spsa.start.otherbenefits.data

import com.renrotix.spsa.start.otherbenefits.model.OtherBenefitResponse
import retrofit2.Call
import retrofit2.http.GET

interface EndPoints{
    @GET("otrosbeneficios.json")
    fun getOtrosBeneficios():Call<OtherBenefitResponse>
}
