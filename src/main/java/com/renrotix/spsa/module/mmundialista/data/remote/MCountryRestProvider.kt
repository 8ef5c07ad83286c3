/*
 * Fetches the country list from the poll endpoint and passes it to an MDataCallBack. setUp must
 * run first to build endPoint; otherwise countries sends nothing and never calls back. Retrofit's
 * enqueue runs the request asynchronously, and each reply ends in one onDataSuccess or onDataError
 * call.
 */
package com.renrotix.spsa.module.mmundialista.data.remote

import com.renrotix.spsa.module.mmundialista.data.model.MCountryResponse
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MCountryRestProvider : MPollBaseRestInteractor<MCountryResponse, MPollEndPoint>() {

    private var dataCallback: MDataCallBack? = null

    fun setUp() {
        endPoint = remoteClient.createService(MPollEndPoint::class.java)
    }

    @Throws(ServiceException::class)
    fun countries(callback: MDataCallBack?) {
        // The field, not the parameter, is read when the reply arrives, so a later countries call
        // redirects the replies of an earlier one to the newer callback.
        dataCallback = callback
        call = endPoint?.countries()
        call?.enqueue(object : Callback<MCountryResponse> {

            override fun onFailure(call: Call<MCountryResponse>?, t: Throwable?) {
                if (call?.isCanceled == false) dataCallback?.onDataError(ServiceException(t?.message))
                else dataCallback?.onDataError(Exception(t))
            }

            override fun onResponse(call: Call<MCountryResponse>?, response: Response<MCountryResponse>?) {
                if (response == null) dataCallback?.onDataError(ServiceException())
                response?.let {
                    // Only an HTTP success with a non-null body yields success, passing its teams;
                    // a null body or an error status reports a ServiceException instead.
                    if (it.isSuccessful) {
                        val resp = it.body()
                        resp?.let { res ->
                            dataCallback?.onDataSuccess(res.teams)
                        } ?: kotlin.run {
                            dataCallback?.onDataError(ServiceException("Ocurrió un error"))
                        }
                    } else dataCallback?.onDataError(ServiceException())
                }
            }

        })
    }

}
