package com.renrotix.v3.modules.mfaq.data.remote

import com.renrotix.v3.modules.mcontacts.data.model.ContactResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Definicion de llamadas al servicio para obtener los datos
 * de contacto.
 */
interface ContactEndPoint {

    /**
     * Obtiene los datos de contacto.
     */
    @FormUrlEncoded
    @POST("services/public/get_contactos")
    fun contacts(@Field("dni") dni : String?,
                 @Field("idempresa") idempresa : String?,
                 @FieldMap  optionalParameters : Map<String, String>): Call<ContactResponse>
}
