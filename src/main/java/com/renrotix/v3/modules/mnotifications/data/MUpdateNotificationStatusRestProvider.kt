/*
 * Sends one notification's new status to the service for the signed-in user and this app's owner,
 * and reports the reply to one MDataCallBack. notifications() reads the session, builds the update
 * from the document number, mAppInfo.ownerId and the caller's idReg and pack, stores it in call
 * and enqueues it. notificationCallBack maps the reply to success or error.
 */
package com.renrotix.v3.modules.mnotifications.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.mcore.domain.model.MUser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class MUpdateNotificationStatusRestProvider  : MRestInteractor<MUpdateNotificationStatusResponse,MNotificationEndPoint>() {

    private var dataCallback: MDataCallBack? = null

    init{
        endPoint = remoteClient!!.createService(MNotificationEndPoint::class.java)
    }

    /**
     * idReg and pack are sent unchanged as the idreg and pack form fields. The callback is stored
     * before the session check runs.
     */
    fun notifications(idReg: Int,pack: String, callback: MDataCallBack?){
        this.dataCallback = callback
        val session: MUser? = spreferences.session()
        if (session == null)
            // Throws before any request is made when no session is stored.
            throw ServiceException("Error interno : parámetros de sesión.")
        call = endPoint?.updtNotificationsStatus(session.num_doc,mAppInfo.ownerId, idReg, pack)
        if(call != null) {
            call?.enqueue(notificationCallBack)
        }
    }

    private val notificationCallBack = object :
        Callback<MUpdateNotificationStatusResponse> {
        override fun onResponse(
            call: Call<MUpdateNotificationStatusResponse>?,
            response: Response<MUpdateNotificationStatusResponse>?
        ) {
            if(response == null) dataCallback?.onDataError(ServiceException())
            if(response != null) {
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // Success passes the body's untyped data. An HTTP error, a null body or an
                    // unsuccessful body goes to onDataError.
                    if (responseBody != null && responseBody.isSuccessful())
                        dataCallback?.onDataSuccess(responseBody.data)
                    else
                        dataCallback?.onDataError(ServiceException(responseBody?.mensaje))
                } else
                    dataCallback?.onDataError(ServiceException())
            }
        }
        override fun onFailure(call: Call<MUpdateNotificationStatusResponse>?, t: Throwable?) {
            if(call != null){
                // A cancelled call triggers no error report.
                if(!call.isCanceled)
                    dataCallback?.onDataError(ServiceException(t?.message))
            }
        }
    }
    fun cancelOperation() {
        if(call != null)
            call!!.cancel()
    }

}
