/*
 * Sends a functionality record to the server through PointAE.saveModule. It adds the user's
 * document number and the company, plan and owner ids, which it reads once when constructed.
 * Because that read happens in init, a new instance is needed to pick up a later session or plan
 * change.
 */
package com.renrotix.tools.analytics.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MDRRestInteractor
import com.renrotix.v3.mcore.data.remote.response.MResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RenrotixInteractorAE : MDRRestInteractor<MResponse, PointAE>() {

    /**
     * Sent as the so field and never changed from 0 here.
     */
    private var operatingSystem: Int = 0
    /**
     * These -1 and empty defaults are what gets sent when no session or plan is stored; for
     * example, a plan without idplan leaves idplan at -1.
     */
    private var idowner: Int = -1
    private var idempresa: Int = -1
    private var dni: String = ""
    private var idplan: Int = -1

    init {
        mEndPoint = mRemoteClient.createService(PointAE::class.java)

        getUserInfo()
    }

    private fun getUserInfo() {

        val user = spreferences.session()

        if (user != null) {
            this.dni = user.num_doc
        }

        val plan = spreferences.healthPlan()

        if (plan != null) {
            this.idempresa = plan.idempresa?.toInt() ?: -1
            this.idplan = plan.idplan?.toInt() ?: -1
        }

        this.idowner = mAppInfo.ownerId
    }

    @Throws(ServiceException::class)
    fun sendModule(idfuncionalidad: String, callback: (MDataResult<MResponse>) -> Unit) {

        mCall = mEndPoint?.saveModule(
            this.idowner,
            this.idempresa,
            idfuncionalidad,
            this.dni,
            idplan,
            this.operatingSystem)

        // This call is asynchronous: sendModule returns at once, and callback runs later with the
        // outcome built by the inherited response or failure handlers.
        mCall?.enqueue(object : Callback<MResponse> {
            override fun onFailure(call: Call<MResponse>, t: Throwable) {
                mProcessOnFailure(call, t, callback)
            }
            override fun onResponse(call: Call<MResponse>, response: Response<MResponse>) {

                mProcessOnResponse(response, callback)
            }
        })
    }

    public fun cancelOperations() {
        cancelTask()
    }
}
