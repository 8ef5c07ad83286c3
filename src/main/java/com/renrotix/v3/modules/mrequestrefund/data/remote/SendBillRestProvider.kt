/*
 * Uploads a refund bill by email. sendEmail takes the user's document number and token from the
 * session, wraps each text field and the file as multipart parts, and enqueues the call on the
 * shared emailCallback. On success that callback passes the service's mensaje to the stored
 * MDataCallBack, and cancelOperation cancels the current call.
 */
package com.renrotix.v3.modules.mrequestrefund.data.remote

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.mcore.data.remote.response.MResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class SendBillRestProvider: MRestInteractor<MResponse, RefundEndPoint>() {

    /**
     * This field is overwritten by each sendEmail, so only the latest caller receives results.
     */
    private var callback: MDataCallBack? = null

    init {
        endPoint = remoteClient.createService(RefundEndPoint::class.java)
    }

    @Throws(ServiceException::class)
    fun sendEmail(mCallback: MDataCallBack, emailFrom: String, emailTo: String, message: String,
                  subject: String, file: File) {
        callback = mCallback

        // Without a session this throws before any request is built.
        val user = spreferences.session() ?:
        throw ServiceException("Error interno : parámetros de sesión.")

        val dni = user.num_doc
        val token = user.token

        call = endPoint?.sendEmail(mGetPartBody(dni),
                mGetPartBody(token),
                mGetPartBody(emailFrom),
                mGetPartBody(emailTo),
                mGetPartBody(message),
                mGetPartBody(subject),
                mGetMultiPartImage("imagen", file))

        call?.enqueue(emailCallback)

    }

    /**
     * A single object is shared by every request, and it reads the callback field when the result
     * is delivered, not when the request is made.
     */
    private val emailCallback = object: Callback<MResponse> {

        // Cancelled calls are not reported as errors
        override fun onFailure(call: Call<MResponse>?, t: Throwable?) {
            if ( call != null &&
                    !call.isCanceled ) {
                callback?.onDataError(Exception(t))
            }
        }

        override fun onResponse(call: Call<MResponse>?,
                                response: Response<MResponse>?) {

            if ( response == null ) {
                callback?.onDataError(ServiceException())
            }

            if ( response == null ) {
                return
            }

            if ( !response.isSuccessful ) {
                callback?.onDataError(ServiceException())
                return
            }

            val body = response.body()

            // An HTTP success whose body is missing or reports failure becomes a ServiceException
            // with the body's mensaje, which may be null.
            if ( body == null ||
                    !body.isSuccessful() ) {
                callback?.onDataError(ServiceException(body?.mensaje))
                return
            }

            callback?.onDataSuccess(body.mensaje)
        }
    }

    fun cancelOperation() {
        call?.cancel()
    }

}
