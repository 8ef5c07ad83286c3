/*
 * Turns Retrofit's Callback into MRemoteCallback, sending both network errors and non-2xx
 * responses to onFailure.
 */
package com.renrotix.v3.mcore.data.remote.adapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MRemoteAdapter<T>(private val dataCallback:MRemoteCallback<T>) : Callback<T> {

    override fun onFailure(call: Call<T>, t: Throwable) {
        dataCallback.onFailure(t)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if(response.isSuccessful){
            dataCallback.onSuccess(response.body())
        }else{
            // For a non-2xx status, the error body text becomes the Exception message, or null
            // when there is no error body.
            dataCallback.onFailure(Exception(response.errorBody()?.string()))
        }
    }

    interface MRemoteCallback<T>{
        fun onSuccess(body: T?)
        fun onFailure(t: Throwable)
    }

}
