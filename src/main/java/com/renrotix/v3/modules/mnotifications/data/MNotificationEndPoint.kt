/*
 * Declares the notification service's three form-encoded POST requests, each keyed by the user's
 * document number in the dni field. Retrofit builds the implementation, and each rest provider
 * calls one method and enqueues the returned Call.
 */
package com.renrotix.v3.modules.mnotifications.data

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface MNotificationEndPoint {

    /**
     * Retrofit leaves a null idplan out of the form, and every entry of optionalParameters becomes
     * an extra form field.
     */
    @POST("services/public/get_notificaciones")
    @FormUrlEncoded
    fun notifications(
        @Field("dni") dni: String,
        @Field("idplan") idplan: String?,
        @FieldMap optionalParameters: Map<String, String>
        ): Call<MNotificationResponse>

    @POST("services/public/get_notificaciones_status")
    @FormUrlEncoded
    fun notificationsStatus(
        @Field("dni") dni: String,
        @Field("idowner") idowner: Int
    ): Call<MNotificationStatusResponse>

    /**
     * Sends the registration id and pack string along with the owner, so the server can change
     * that notification's status.
     */
    @POST("services/public/updt_notificaciones_status")
    @FormUrlEncoded
    fun updtNotificationsStatus(
        @Field("dni") dni: String,
        @Field("idowner") idowner: Int,
        @Field("idreg") idreg: Int,
        @Field("pack") pack: String
    ): Call<MUpdateNotificationStatusResponse>
}
