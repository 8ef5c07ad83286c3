/*
 * Fetches the signed-in user's notifications for their health plan and reports the outcome to one
 * MDataCallBack. notifications() reads the session and plan from spreferences, builds a request
 * through the endpoint created in init, stores it in call and enqueues it. notificationCallBack
 * then turns the reply into a success or an error. Only the latest callback is kept, so a second
 * request redirects the results of any first one still running.
 */
package com.renrotix.v3.modules.mnotifications.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.mcore.domain.model.MUser
import com.renrotix.v3.mcore.domain.model.MUserPlan
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class MNotificationRestProvider  : MRestInteractor<MNotificationResponse,MNotificationEndPoint>() {

    private var dataCallback: MDataCallBack? = null

    init{
        // Throws NullPointerException during construction when remoteClient is null.
        endPoint = remoteClient!!.createService(MNotificationEndPoint::class.java)
    }

    fun notifications(callback: MDataCallBack?){
        this.dataCallback = callback
        val session: MUser? = spreferences.session()
        val userHPlan: MUserPlan? = spreferences.healthPlan()
        // Throws at once, before any request, when the session or plan is missing, even though the
        // callback was already stored.
        if (session == null || userHPlan == null)
            throw ServiceException("Error interno : parámetros de sesión.")
        call = endPoint?.notifications(session.num_doc,userHPlan.idplan?.toString(), securityParameters())
        if(call != null) {
            call?.enqueue(notificationCallBack)
        }
    }

    private val notificationCallBack = object :
        Callback<MNotificationResponse> {
        override fun onResponse(
            call: Call<MNotificationResponse>?,
            response: Response<MNotificationResponse>?
        ) {
            if(response == null) dataCallback?.onDataError(ServiceException())
            if(response != null) {
                // An HTTP error, a null body, or a body whose isSuccessful() is false each end in
                // onDataError. Only the last case carries the server's mensaje.
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null && responseBody.isSuccessful())
                        dataCallback?.onDataSuccess(responseBody.data)
                    else
                        dataCallback?.onDataError(ServiceException(responseBody?.mensaje))
                } else
                    dataCallback?.onDataError(ServiceException())
            }
        }
        override fun onFailure(call: Call<MNotificationResponse>?, t: Throwable?) {
            if(call != null){
                // A cancelled call reports nothing, so cancelOperation() ends a request silently.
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
