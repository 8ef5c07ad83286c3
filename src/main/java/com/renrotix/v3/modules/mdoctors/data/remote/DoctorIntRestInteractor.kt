/*
 * Requests a provider's doctors for one specialty and hands the body's data unchanged to an
 * MDataCallBack. doctorsInt stores the callback and checks the session before it enqueues the
 * call. The shared doctorCallback reads that stored callback only when the reply arrives, so only
 * the latest caller hears back. Failures of cancelled calls report nothing.
 */
package com.renrotix.v3.modules.mdoctors.data.remote

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.modules.mdoctors.data.model.DoctorResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DoctorIntRestInteractor : MRestInteractor<DoctorResponse, DoctorIntEndPoint>() {
    /**
     * Replaced on every doctorsInt call, including a call that then throws.
     */
    private var dataCallback: MDataCallBack? = null
    private var filterParameters: Map<String, String> = LinkedHashMap()
    private val doctorCallback = object : Callback<DoctorResponse> {
        override fun onResponse(call: Call<DoctorResponse>?, response: Response<DoctorResponse>?) {
            if (response == null) dataCallback?.onDataError(ServiceException())

            response?.run {
                if (isSuccessful) {
                    val responseBody = body()
                    // A body flagged as failed forwards its mensaje, while a non-2xx status gives
                    // a ServiceException with no message.
                    if (responseBody != null && responseBody.isSuccessful()) dataCallback?.onDataSuccess(responseBody.data)
                    else dataCallback?.onDataError(ServiceException(responseBody?.mensaje))
                } else dataCallback?.onDataError(ServiceException())
            }
        }

        override fun onFailure(call: Call<DoctorResponse>?, t: Throwable?) {
            if (call != null) {
                if (!call.isCanceled) {
                    dataCallback?.onDataError(ServiceException(t?.message))
                }
            }
        }
    }

    init {
        endPoint = remoteClient.createService(DoctorIntEndPoint::class.java)
    }

    fun cancelOperation() {
        cancelTask()
    }

    /**
     * Hace una llamada a la API REST para obtener el listado de médicos de una especialidad de un proveedor.
     *
     * @param callback
     */
    @Throws(ServiceException::class)
    fun doctorsInt(idProvider: String, idSpecialty: String, callback: MDataCallBack?) {
        dataCallback = callback

        val session = spreferences.session()
        val healthPlan = spreferences.healthPlan()

        // A stored health plan is required even though the request does not send it.
        if (session == null || healthPlan == null) throw ServiceException("Error interno : parámetros de sesión.")

        // If endPoint is null, no call is made and the callback never fires.
        call = endPoint?.doctorsBySpecialtyInt(session.num_doc, idProvider, idSpecialty, securityParameters())

        call?.enqueue(doctorCallback)
    }
}
