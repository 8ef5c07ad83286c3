/*
 * Runs a search for the stored user and health plan, reports results or errors through a session
 * data callback, and logs in again when the server flags the session. search keeps its callback
 * and query in fields, builds the request from saved preferences and hands a good body to
 * MRemoteSessionHandler together with revalidateSession. revalidateSession logs in with the stored
 * document number and the device token fetched in init, saves the first returned user, then calls
 * search again with the kept callback and query. cancelOperation stops whichever calls are
 * pending.
 */
package com.renrotix.v3.modules.msearch.storage

import com.google.firebase.iid.FirebaseInstanceId
import com.renrotix.v3.mcore.data.callback.MSessionDataCallback
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRemoteSessionHandler
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.mcore.domain.model.MCoverage
import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcore.domain.model.MProviderService
import com.renrotix.v3.mcore.domain.model.MSpecialBenefit
import com.renrotix.v3.modules.mcontacts.data.model.Contact
import com.renrotix.v3.modules.mfaq.data.model.MFQuestion
import com.renrotix.v3.modules.msearch.model.MSearchCoverage
import com.renrotix.v3.modules.msearch.model.MSearchCoverageDetail
import com.renrotix.v3.modules.msearch.model.MSearchEntity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.TreeMap

class SearchRestInteractor : MRestInteractor<SearchResponse, MSearchEndPoint>() {

    /**
     * Callback of the latest search; a pending re-login reports to whatever this holds when it
     * completes.
     */
    internal var dataCallback: MSessionDataCallback? = null

    /**
     * Filled later by the listener in init; while still null, revalidateSession sends an empty
     * string instead.
     */
    private var deviceToken: String? = null
    /**
     * Kept so that a re-login can repeat the same search.
     */
    private var query: String = ""
    /**
     * Held apart from call so that cancelOperation can also stop a login in progress.
     */
    private var loginCall: Call<SearchSessionResponse>? = null

    init {
        // Every request goes through safe calls on endPoint, so if it is null nothing is sent and
        // no callback fires.
        this.endPoint = remoteClient.createService(MSearchEndPoint::class.java)
        val instanceId = FirebaseInstanceId.getInstance()
        instanceId.instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // A failed token task leaves deviceToken null.
                return@addOnCompleteListener
            }
            deviceToken = task.result?.token
        }
    }

    /**
     * Throws before sending anything when no session or no health plan is stored; plan and company
     * ids travel as strings.
     */
    @Throws(ServiceException::class)
    fun search(callback: MSessionDataCallback?, query: String) {
        this.dataCallback = callback
        this.query = query
        val user = spreferences.session()
        val plan = spreferences.healthPlan()
        if (user == null || plan == null) {
            throw ServiceException("Error interno : parámetros de sesión.")
        }
        call = this.endPoint?.search(user.num_doc, plan.idplan.toString(), plan.idempresa.toString(), query, securityParameters())
        call?.enqueue(object : Callback<SearchResponse> {
            override fun onResponse(call: Call<SearchResponse>, response: Response<SearchResponse>?) {
                // A null response gets a generic error, and the following check then does nothing.
                if (response == null) {
                    dataCallback?.onDataError(ServiceException())
                }
                if (response != null) {
                    if (response.isSuccessful) {
                        val mRresponse = response.body()
                        if (mRresponse != null) {
                            // Passes the body, a re-login action and the result handling to
                            // MRemoteSessionHandler; data or the server's mensaje reaches the
                            // callback only through the last lambda.
                            MRemoteSessionHandler.verifyUnAuthorizedSession(mRresponse, { revalidateSession() }, {
                                if (mRresponse.isSuccessful) {
                                    dataCallback?.onDataSuccess(transformData(mRresponse.data))
                                } else {
                                    dataCallback?.onDataError(ServiceException(mRresponse.mensaje))
                                }
                            })
                        } else {
                            // HTTP success but an empty body.
                            dataCallback?.onDataError(ServiceException(null))
                        }
                    } else {
                        // HTTP error status, reported without the server's message.
                        dataCallback?.onDataError(ServiceException())
                    }
                }
            }

            override fun onFailure(call: Call<SearchResponse>?, t: Throwable?) {
                // Cancelled calls report nothing, so after cancelOperation the callback hears no
                // result.
                if (call != null && !call.isCanceled) {
                    dataCallback?.onDataError(ServiceException(t?.message))
                }
            }
        })
    }

    /**
     * Returns an entity whose six lists are never null; a null input gives all of them empty, and
     * only coverages are regrouped.
     */
    internal fun transformData(vEntity: SearchEntity?): MSearchEntity {
        val mEntity = MSearchEntity(
            ArrayList<MProvider>(),
            ArrayList<Contact>(),
            ArrayList<MFQuestion>(),
            ArrayList<MSearchCoverage>(),
            ArrayList<MProviderService>(),
            ArrayList<MSpecialBenefit>()
        )
        if (vEntity != null) {
            mEntity.proveedores.addAll(vEntity.proveedores)
            mEntity.contactos.addAll(vEntity.contactos)
            mEntity.preguntas_frecuentes.addAll(vEntity.preguntas_frecuentes)
            mEntity.servicios.addAll(vEntity.servicios)
            mEntity.beneficios.addAll(vEntity.beneficios)
            mEntity.coberturas.addAll(transformCoverages(vEntity.coberturas))
        }
        return mEntity
    }

    /**
     * Groups coverages by tipo; the TreeMap sorts groups by tipo string while details keep input
     * order, so tipos B, A, B give A with the second item, then B with the first and third. Each
     * coverage needs a proveedor, since a null one throws here.
     */
    private fun transformCoverages(coberturas: List<MCoverage>): ArrayList<MSearchCoverage> {
        val mCoverages = TreeMap<String, ArrayList<MSearchCoverageDetail>>()
        val response = ArrayList<MSearchCoverage>()
        coberturas.forEach { coverage ->
            val key = coverage.tipo
            val detail = MSearchCoverageDetail(coverage.proveedor!!, coverage.deducible, coverage.cubierto)
            // The first coverage seen with a tipo creates and stores that tipo's list.
            val items = if (mCoverages[key] == null) {
                ArrayList<MSearchCoverageDetail>().also { mCoverages[key] = it }
            } else mCoverages[key]
            items?.add(detail)
        }
        mCoverages.keys.forEach {
            // Keys come from the map itself, so each lookup finds its list.
            response.add(MSearchCoverage(it, mCoverages[it]!!))
        }
        return response
    }

    // Logs in again with the stored user and repeats the last search.
    @Throws(ServiceException::class)
    internal fun revalidateSession() {
        val data = requiredParameters()
        val user = spreferences.session()
        // Without a token the login is sent with an empty string.
        val token = deviceToken ?: ""
        if (user == null) {
            dataCallback?.onUnAuthorizedError(ServiceException("Error interno : parámetros de sesión."))
            return
        }
        val call: Call<SearchSessionResponse>? = this.endPoint?.logIn(user.num_doc, token, data)
        loginCall = call
        call?.enqueue(object : Callback<SearchSessionResponse> {
            override fun onResponse(call: Call<SearchSessionResponse>, response: Response<SearchSessionResponse>?) {
                if (response != null && response.isSuccessful) {
                    val mResponse = response.body()
                    if (mResponse != null && mResponse.isSuccessful) {
                        val items = mResponse.data
                        // Only the first returned user is saved; a null or empty list is reported
                        // as unauthorized.
                        val member = items?.firstOrNull()
                        member?.also {
                            spreferences.saveSession(it)
                            try {
                                // The repeated search replaces call, so cancelOperation then
                                // reaches it; its exceptions, such as a missing plan, are reported
                                // as unauthorized.
                                search(dataCallback, query)
                            } catch (e: Exception) {
                                dataCallback?.onUnAuthorizedError(e)
                            }
                        } ?: run {
                            dataCallback?.onUnAuthorizedError(Exception(DEFAULT_ERROR_MESSAGE))
                        }
                    } else {
                        dataCallback?.onUnAuthorizedError(Exception(DEFAULT_ERROR_MESSAGE))
                    }
                } else if (response != null) {
                    // HTTP error status; the HTTP status message becomes the error text.
                    dataCallback?.onUnAuthorizedError(Exception(response.message()))
                } else {
                    dataCallback?.onUnAuthorizedError(Exception(DEFAULT_ERROR_MESSAGE))
                }
            }

            override fun onFailure(call: Call<SearchSessionResponse>, t: Throwable?) {
                // Every login failure but a cancel is reported as unauthorized, not as a data error.
                if (!call.isCanceled) {
                    dataCallback?.onUnAuthorizedError(Exception(t?.message))
                }
            }
        })
    }

    /**
     * Cancels the search call and any login started by revalidateSession.
     */
    fun cancelOperation() {
        // Either call may be null when it was never started.
        call?.cancel()
        loginCall?.cancel()
    }
}
