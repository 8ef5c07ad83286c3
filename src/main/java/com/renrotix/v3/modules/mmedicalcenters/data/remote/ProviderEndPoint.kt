/*
 * Declares the Retrofit service for the provider and medical-center endpoints. Each method posts a
 * form-urlencoded body to a path under services/public and returns an unstarted Call, which the
 * caller must enqueue or execute. Fixed fields such as dni, idplan and idempresa come first, and
 * each FieldMap adds its key-value pairs to the same body.
 */
package com.renrotix.v3.modules.mmedicalcenters.data.remote

import com.renrotix.v3.modules.mmedicalcenters.data.model.MCServicesResponse
import com.renrotix.v3.modules.mmedicalcenters.data.model.ProvServicesResponse
import com.renrotix.v3.modules.mmedicalcenters.data.model.ProvTypesResponse
import com.renrotix.v3.modules.mmedicalcenters.data.model.ProviderResponse
import com.renrotix.v3.modules.mmedicalcenters.data.model.ProvidersResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Instances come from remoteClient.createService, so these annotations alone define each request;
 * the entries of each FieldMap are encoded along with the named fields.
 */
interface ProviderEndPoint {
    // Servicio que obtiene la lista de proveedores
    // basado en filtros
    @FormUrlEncoded
    @POST("services/public/get_proveedores_filtro")
    fun providers(
        @Field("dni") dni: String,
        @Field("idplan") idplan: String,
        @Field("idempresa") idempresa: String,
        @FieldMap filterParameters: Map<String, String>,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("pagina") pagina: Int,
        @FieldMap optionalParameters: Map<String, String>
    ): Call<ProvidersResponse>

    // Servicio (PETITION) que obtiene el listado de tipos de proveedores
    @FormUrlEncoded
    @POST("services/public/get_proveedores_tipos")
    fun providerTypes(
        @Field("dni") dni: String,
        @FieldMap optionalParameters: Map<String, String>
    ): Call<ProvTypesResponse>

    // Servicio (PETITION) que obtiene el detalle del proveedor
    @FormUrlEncoded
    @POST("services/public/get_proveedor_detalle")
    fun providerDetail(
        @Field("dni") dni: String,
        @Field("idplan") idplan: String,
        @Field("idempresa") idempresa: String,
        @Field("idproveedor") idproveedor: String,
        @FieldMap optionalParameters: Map<String, String>
    ): Call<ProviderResponse>



    /**
     * Posts dni and idplan to get_servicios, plus whatever optionalParameters holds, and parses
     * the reply as ProvServicesResponse.
     */
    @FormUrlEncoded
    @POST("services/public/get_servicios")
    fun providerServices(
        @Field("dni") dni: String,
        @Field("idplan") idplan: String,
        @FieldMap optionalParameters: Map<String, String>
    ): Call<ProvServicesResponse>

    /**
     * Keyed by provider instead of plan: dni and idproveedor go to get_servicios2_prov, and the
     * reply is parsed as MCServicesResponse.
     */
    @FormUrlEncoded
    @POST("services/public/get_servicios2_prov")
    fun medicalCenterServices(
        @Field("dni") dni: String,
        @Field("idproveedor") idproveedor: String,
        @FieldMap optionalParameters: Map<String, String>
    ): Call<MCServicesResponse>




    /**
     * Overload of providers that posts to get_proveedores without the filter map; Kotlin selects
     * it when only one FieldMap argument is passed.
     */
    @Deprecated("You should use the providers filter")
    @FormUrlEncoded
    @POST("services/public/get_proveedores")
    fun providers(
        @Field("dni") dni: String,
        @Field("idplan") idplan: String,
        @Field("idempresa") idempresa: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("pagina") pagina: Int,
        @FieldMap optionalParameters: Map<String, String>
    ): Call<ProvidersResponse>
}
