/*
 * Runs the specialties requests over Retrofit and turns each reply into an MDataCallBack call.
 * Every request method stores the caller's callback in dataCallback, reads the session, sends its
 * num_doc with securityParameters() and enqueues the one shared Retrofit callback. With no session
 * it throws ServiceException instead. Since dataCallback is a single field, a newer request
 * replaces the listener of one still in flight.
 */
package com.renrotix.v3.modules.mspecialties.data.remote

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.modules.mspecialties.data.model.SpecialtiesResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SpecialtyRestInteractor: MRestInteractor<SpecialtiesResponse, SpecialtyEndPoints>() {

    private var dataCallback: MDataCallBack? = null

    init {
        endPoint = remoteClient.createService(SpecialtyEndPoints::class.java)
    }

    private val specialtiesCallBack = object : Callback<SpecialtiesResponse> {

        override fun onResponse(call: Call<SpecialtiesResponse>?, response: Response<SpecialtiesResponse>?) {
            if (response == null) dataCallback?.onDataError(ServiceException())
            response?.apply {
                if (this.isSuccessful) {
                    // Data is passed on only when both the HTTP status and the body's own status
                    // are successful. A missing body gives an error with a null message, and a
                    // failed body gives its mensaje.
                    this.body().let {
                        if (it != null && it.isSuccessful()) {
                            dataCallback?.onDataSuccess(it.data)
                        } else {
                            dataCallback?.onDataError(ServiceException(it?.mensaje))
                        }
                    }
                } else {
                    // A non-2xx HTTP status reports an error with no message.
                    dataCallback?.onDataError(ServiceException())
                }
            }
        }

        override fun onFailure(call: Call<SpecialtiesResponse>?, t: Throwable?) {
            call?.apply {
                // A call cancelled through cancelOperation reports nothing, so the presenter's
                // loading indicator is left as it is.
                if (this.isCanceled.not()) dataCallback?.onDataError(ServiceException(t?.message))
            }
        }

    }

    fun specialties(callback: MDataCallBack) {
        dataCallback = callback
        spreferences.session()?.apply {
            call = endPoint?.specialties(this.num_doc, securityParameters())
            call?.enqueue(specialtiesCallBack)
        } ?: throw ServiceException("Error interno : parámetros de sesión.")
    }

    fun specialtiesByProvider(idProvider: Int, callback: MDataCallBack) {
        dataCallback = callback
        spreferences.session()?.apply {
            call = endPoint?.specialties(this.num_doc, idProvider, securityParameters())
            call?.enqueue(specialtiesCallBack)
        } ?: throw ServiceException("Error interno : parámetros de sesión.")
    }


    fun specialtiesByProviderInt(idProvider: Int, callback: MDataCallBack) {
        dataCallback = callback
        spreferences.session()?.apply {
            call = endPoint?.specialtiesByProviderInt(this.num_doc, idProvider, securityParameters())
            call?.enqueue(specialtiesCallBack)
        } ?: throw ServiceException("Error interno : parámetros de sesión.")
    }


    fun cancelOperation() {
        cancelTask()
    }

}
