/*
 * Declares the login call to services/public/login_user as a form-encoded POST in two forms. One
 * returns a Call, which can be enqueued with an MRemoteAdapter; the other returns an RxJava2
 * Observable.
 */
package com.renrotix.v3.mcore.data.remote.endpoints

import com.renrotix.v3.mcore.data.remote.response.MRemoteModel
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MSessionEndPoints {

    /**
     * Each optionalParameters entry is sent as an extra form field next to dni and iddispositivo.
     */
    @FormUrlEncoded
    @POST("services/public/login_user")
    fun logIn(@Field("dni") dni:String,@Field("iddispositivo") iddispositivo:String,@FieldMap optionalParameters:Map<String,String>):Call<MRemoteModel.MSessionResponse>

    @FormUrlEncoded
    @POST("services/public/login_user")
    fun rxLogIn(@Field("dni") dni:String,@Field("iddispositivo") iddispositivo:String,@FieldMap optionalParameters:Map<String,String>):Observable<MRemoteModel.MSessionResponse>

}
