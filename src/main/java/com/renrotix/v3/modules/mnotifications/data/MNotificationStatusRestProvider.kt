/*
 * Asks the service for the notification statuses of the signed-in user under this app's owner id
 * and reports them to one MDataCallBack. notifications() reads the session, builds the request
 * from the user's document number and mAppInfo.ownerId, stores it in call and enqueues it.
 * notificationCallBack turns the reply into a success or an error. A later request replaces the
 * stored callback.
 */
package com.renrotix.v3.modules.mnotifications.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.mcore.domain.model.MUser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class MNotificationStatusRestProvider  : MRestInteractor<MNotificationStatusResponse,MNotificationEndPoint>() {

    private var dataCallback: MDataCallBack? = null

    init{
        endPoint = remoteClient!!.createService(MNotificationEndPoint::class.java)
    }

    fun notifications(callback: MDataCallBack?){
        this.dataCallback = callback
        val session: MUser? = spreferences.session()
        // Throws before any request when no session is stored. No health plan is needed here.
        if (session == null)
            throw ServiceException("Error interno : parámetros de sesión.")
        call = endPoint?.notificationsStatus(session.num_doc,mAppInfo.ownerId)
        if(call != null) {
            call?.enqueue(notificationCallBack)
        }
    }

    private val notificationCallBack = object :
        Callback<MNotificationStatusResponse> {
        override fun onResponse(
            call: Call<MNotificationStatusResponse>?,
            response: Response<MNotificationStatusResponse>?
        ) {
            if(response == null) dataCallback?.onDataError(ServiceException())
            if(response != null) {
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // An HTTP error, a null body or an unsuccessful body each go to onDataError.
                    // Only an unsuccessful body supplies its mensaje.
                    if (responseBody != null && responseBody.isSuccessful())
                        dataCallback?.onDataSuccess(responseBody.data)
                    else
                        dataCallback?.onDataError(ServiceException(responseBody?.mensaje))
                } else
                    dataCallback?.onDataError(ServiceException())
            }
        }
        override fun onFailure(call: Call<MNotificationStatusResponse>?, t: Throwable?) {
            if(call != null){
                // Skips reporting when the failure comes from cancelOperation().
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
