/*
 * Fetches the special benefits of the stored user's health plan through Retrofit and turns the
 * outcome into MDataCallBack calls. specialBenefits stores the callback, builds the request from
 * session and plan preferences and enqueues it. The shared Retrofit callback then reports data or
 * an error to whichever callback was stored last. cancelOperation stops the pending call through
 * the base class.
 */
package com.renrotix.v3.modules.mspecialbenefits.data.remote

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.modules.mspecialbenefits.data.model.MSpecialBenefitResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Renrotix - Beneficios especiales - Servicios Rest
 */
class MSpecialBenefitRestInteractor : MRestInteractor<MSpecialBenefitResponse, MSpecialBenefitEndPoint>() {

    /**
     * Replaced on each specialBenefits call, so replies to an earlier request also reach the
     * newest callback.
     */
    private var dataCallback: MDataCallBack? = null

    init {
        endPoint = remoteClient.createService(MSpecialBenefitEndPoint::class.java)
    }

    /**
     * Implementacion de callbacks
     */
    private val specialBenefitsCallBack: Callback<MSpecialBenefitResponse> = object : Callback<MSpecialBenefitResponse> {

        // A failure on a live call becomes a ServiceException with the throwable's message; a
        // cancelled or null call wraps the throwable in a plain Exception.
        override fun onFailure(call: Call<MSpecialBenefitResponse>?, t: Throwable?) {
            if (call != null && !call.isCanceled) {
                dataCallback?.onDataError(ServiceException(t?.message))
            } else {
                dataCallback?.onDataError(Exception(t))
            }
        }

        override fun onResponse(call: Call<MSpecialBenefitResponse>?, response: Response<MSpecialBenefitResponse>?) {
            if (response == null) {
                dataCallback?.onDataError(ServiceException())
            }
            if (response != null) {
                if (response.isSuccessful) {
                    // HTTP success is not enough: the body must exist and pass its own
                    // isSuccessful check, otherwise its mensaje, possibly null, becomes the error.
                    if (response.body() != null && response.body()!!.isSuccessful()) {
                        dataCallback?.onDataSuccess(response.body()!!.data)
                    } else {
                        dataCallback?.onDataError(ServiceException(response.body()?.mensaje))
                    }
                } else {
                    dataCallback?.onDataError(ServiceException())
                }
            }
        }
    }

    /**
     * Solicitar beneficios especiales
     */
    @Throws(ServiceException::class)
    fun specialBenefits(callback: MDataCallBack) {
        dataCallback = callback
        val user = spreferences.session()
        val plan = spreferences.healthPlan()
        if (user == null || plan == null) {
            throw ServiceException("Error interno : parámetros de sesión.")
        }
        val numdoc = user.num_doc
        val idplan = plan.idplan.toString()
        val aseguradora = plan.idaseguradora.toString()
        call = endPoint?.specialBenefits(numdoc, idplan, aseguradora, securityParameters())
        call?.enqueue(specialBenefitsCallBack)
    }

    /**
     * Cancelar operación
     */
    fun cancelOperation() {
        cancelTask()
    }

}
