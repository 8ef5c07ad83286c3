/*
 * Fetches the profile menu entries for the session's user, company and plan from get_menu_perfil
 * and reports them to an MDataCallBack. The constructor creates the endpoint. menu() reads session
 * and plan from stored preferences, stores the callback and the call, and enqueues the request.
 * cancelOperation() cancels the stored call, and no callback follows.
 */
package com.renrotix.v3.modules.mprofile.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MMenuRestProvider : MRestInteractor<MProfileMenuResponse, MProfileEndPoint>() {
    private var dataCallback: MDataCallBack? = null
    /**
     * The owner id is read from mAppInfo on every access rather than cached.
     */
    val idOwner get() = mAppInfo.ownerId

    init {
        endPoint = remoteClient.createService(MProfileEndPoint::class.java)
    }

    @Throws(ServiceException::class)
    fun menu(callback: MDataCallBack){
        this.dataCallback = callback

        val session = spreferences.session()
        val plan    = spreferences.healthPlan()

        // Both values are required: the document number comes from the session, and the company
        // and plan ids come from the plan.
        if (session == null || plan == null) throw ServiceException("Error interno : parámetros de sesión.")
        val dni             = session.num_doc
        val defaultPlanId   = plan.idplan
        val defaultCompanyId= plan.idempresa

        // Both ids on the plan must be non-null; otherwise a NullPointerException is thrown before
        // anything is enqueued.
        call = endPoint?.menu(dni, defaultCompanyId!!, defaultPlanId!!, securityParameters())

        call?.enqueue(object : Callback<MProfileMenuResponse> {
            override fun onResponse(call: Call<MProfileMenuResponse>?, response: Response<MProfileMenuResponse>?) {
                if (response == null) {
                    dataCallback?.onDataError(ServiceException())
                }
                response?.apply {
                    if (isSuccessful) {
                        val body = body()
                        // A 2xx reply whose body reports failure passes the body's mensaje to the
                        // error callback.
                        if (body != null && body.isSuccessful()) dataCallback?.onDataSuccess(body.data)
                        else dataCallback?.onDataError(ServiceException(body?.mensaje))
                    }else dataCallback?.onDataError(ServiceException())
                }
            }

            override fun onFailure(call: Call<MProfileMenuResponse>?, t: Throwable?) {
                call?.apply {
                    if (!isCanceled) dataCallback?.onDataError(ServiceException(t?.message))
                }
            }
        })
    }

    fun cancelOperation(){
        call?.cancel()
    }
}
