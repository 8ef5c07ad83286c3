/*
 * Fetches the refund format for the signed-in user. refundFormat reads the session and health plan
 * from spreferences, builds the request through the Retrofit endpoint and enqueues it. The
 * Callback then turns each outcome into exactly one onDataError or onDataSuccess on the stored
 * MDataCallBack.
 */
package com.renrotix.v3.modules.mrequestrefund.data.remote

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.modules.mrequestrefund.data.model.RefundResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RefundRestProvider: MRestInteractor<RefundResponse, RefundEndPoint>() {

    /**
     * This field is replaced on every refundFormat call, so the answer to an earlier request goes
     * to the latest callback.
     */
    private var dataCallback: MDataCallBack? = null


    init {
        endPoint = remoteClient.createService(RefundEndPoint::class.java)
    }

    @Throws(ServiceException::class)
    fun refundFormat(callback: MDataCallBack) {

        dataCallback = callback

        val user = spreferences.session()

        val plan = spreferences.healthPlan()

        // This is thrown synchronously before any request is made, so callers must catch it.
        if ( user == null ||
            plan == null ) {
            throw ServiceException("Error interno : parámetros de sesión.")
        }

        val dni = user.num_doc
        val idaseguradora  = plan.idaseguradora?.toInt()

        call =
                endPoint?.refundFormat(dni, 0, idaseguradora, securityParameters())

        call?.enqueue(object: Callback<RefundResponse> {

            override fun onFailure(call: Call<RefundResponse>?, t: Throwable?) {
                // A cancelled or null call is reported with the Throwable wrapped in a plain
                // Exception, while other failures become a ServiceException that carries only the
                // message.
                if ( call == null ||
                    call.isCanceled ) {
                    dataCallback?.onDataError(Exception(t))
                    return
                }

                dataCallback?.onDataError(ServiceException(t?.message))
            }

            override fun onResponse(call: Call<RefundResponse>?, response: Response<RefundResponse>?) {

                if ( response == null ) {
                    dataCallback?.onDataError(ServiceException())
                }

                if ( response == null ) {
                    return
                }

                if ( !response.isSuccessful ) {
                    dataCallback?.onDataError(ServiceException())
                    return
                }

                val body = response.body()

                // A transport success can still fail at the service level when isSuccessful() on
                // the body is false, and its mensaje then becomes the error text.
                if ( body == null ||
                    !body.isSuccessful() ) {
                    dataCallback?.onDataError(ServiceException(body?.mensaje))
                    return
                }

                dataCallback?.onDataSuccess(body.data)

            }
        })
    }
}
