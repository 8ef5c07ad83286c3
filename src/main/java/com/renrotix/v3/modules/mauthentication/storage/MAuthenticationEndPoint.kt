/*
 * Declares the Retrofit service for authentication: form-encoded POSTs for login, sending and
 * confirming a code, and changing a password, plus one GET for a plans JSON file. Every POST takes
 * an optionalParameters map, whose entries Retrofit sends as extra form fields beside the named
 * ones. Each method returns an unstarted Call, so callers such as MCodePresenter decide when to
 * enqueue or cancel it.
 */
package com.renrotix.v3.modules.mauthentication.storage

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface MAuthenticationEndPoint
{
  
  // Three methods post to login_user, and this is the only one that also sends a pin field.
  @FormUrlEncoded
  @POST("services/public/login_user")
  fun logInPassword(
    @Field("dni") dni      : String ,
    @Field("password") password : String ,
    @Field("pin") pin      : String ,
    @Field("iddispositivo") iddispositivo   : String ,
    @FieldMap optionalParameters : MutableMap<String, String>
  ) : Call<LogInResponse>
  
  
  @FormUrlEncoded
  @POST("services/public/send_code")
  fun sendCode(
    @Field("dni") dni      : String ,
    @FieldMap optionalParameters : MutableMap<String, String>
  ) : Call<CodeResponse>
  
  
  @FormUrlEncoded
  @POST("services/public/confirm_code")
  fun confirmCode(
    @Field("dni") dni      : String ,
    @Field("code") code : String ,
    @FieldMap optionalParameters : MutableMap<String, String>
  ) : Call<CodeResponse>
  
  // This is a plain GET resolved against the base URL, with no form body.
  @GET("planes_ecuador.json")
  fun aonPlanes () : Call<SPlansResponse>
  
  
  // Sends only the document number and device id, with no password.
  @FormUrlEncoded
  @POST("services/public/login_user")
  fun logIn(
    @Field("dni") dni : String ,
    @Field("iddispositivo") iddispositivo      : String ,
    @FieldMap optionalParameters : MutableMap<String, String>
  ) : Call<LogInResponse>
  
  // This Kotlin overload is told apart from the pin variant by its parameter list.
  @FormUrlEncoded
  @POST("services/public/login_user")
  fun logInPassword(
    @Field("dni") dni      : String ,
    @Field("password") password : String ,
    @Field("iddispositivo") iddispositivo      : String ,
    @FieldMap optionalParameters : MutableMap<String, String>
  ) : Call<LogInResponse>
  
  @FormUrlEncoded
  @POST("services/public/change_password")
  fun changePassword(
    @Field("dni") dni      : String ,
    @Field("password") password : String ,
    @FieldMap optionalParameters : MutableMap<String, String>
  ) : Call<ChangePassResponse>
  
  // Uses the same path as changePassword but adds an email field.
  @FormUrlEncoded
  @POST("services/public/change_password")
  fun changePasswordWithEmail(
    @Field("dni") dni      : String ,
    @Field("password") password : String ,
    @Field("email") email   : String ,
    @FieldMap optionalParameters : MutableMap<String, String>
  ) : Call<ChangePassResponse>
}
