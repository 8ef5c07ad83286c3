/*
 * Runs a search for the stored user and health plan and delivers the result to an
 * MSessionDataCallback. search enqueues the request and passes the response body through
 * MRemoteSessionHandler. That handler either triggers revalidateSession or hands the body on to
 * transformData, which copies the lists and regroups coverages by type through transformCoverages.
 * revalidateSession logs in again with the user's document number and the device token, saves the
 * returned session and reruns search. dataCallback and query are kept as fields so that retry can
 * reuse them, and cancelOperation stops whichever of the two calls is in flight.
 */
package com.renrotix.v3.tomas.msearch.storage

import com.google.firebase.iid.FirebaseInstanceId
import com.renrotix.v3.mcore.data.callback.MSessionDataCallback
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRemoteSessionHandler
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.mcore.domain.model.MCoverage
import com.renrotix.v3.tomas.msearch.model.TSearchCoverage
import com.renrotix.v3.tomas.msearch.model.TSearchCoverageDetail
import com.renrotix.v3.tomas.msearch.model.TSearchEntity

import java.util.TreeMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TSearchRestInteractor : MRestInteractor<SearchResponse, TSearchEndPoint>() {

    /**
     * Read once when the interactor is built; when it is null, revalidateSession sends an empty
     * string instead.
     */
    private val deviceToken: String?
    private var dataCallback: MSessionDataCallback? = null
    /**
     * Kept so revalidateSession can repeat the same search after logging in again.
     */
    private var query: String = ""
    /**
     * Held apart from the inherited call field so that cancelOperation can stop a relogin as well
     * as a search.
     */
    private var loginCall: Call<SearchSessionResponse>? = null

    init {
        // search and revalidateSession both reach endPoint through ?., so a null endPoint makes
        // them enqueue nothing and report nothing.
        endPoint = remoteClient.createService(TSearchEndPoint::class.java)
        deviceToken = FirebaseInstanceId.getInstance().token
    }


    /**
     * Throws ServiceException synchronously, before any request, when no session or health plan is
     * stored; callers must catch it, as revalidateSession does. Every later outcome arrives
     * through the callback.
     */
    fun search(callback: MSessionDataCallback?, query: String) {

        // 1. Assign
        this.dataCallback = callback
        // Overwrites the previous callback and query, so a response from an earlier search still
        // in flight reports to the newest callback.
        this.query = query

        // 2. Validate preconditions
        val user = spreferences.session()
        val plan = spreferences.healthPlan()
        if (user == null || plan == null) {
            throw ServiceException("Error interno : parámetros de sesión.")
        }

        // 3. Gather parameters
        val num_doc = user.num_doc
        val idplan = plan.idplan.toString()
        val idempresa = plan.idempresa.toString()

        // 4. Execute
        call = endPoint?.search(num_doc, idplan, idempresa, query, securityParameters())
        call?.enqueue(object : Callback<SearchResponse> {
            override fun onResponse(call: Call<SearchResponse>?, response: Response<SearchResponse>?): Unit {

                // 1. Handle error
                if (response == null) {
                    // A null response yields an error with no message, and both branches below are
                    // skipped for null.
                    dataCallback?.onDataError(ServiceException())
                }

                // 2. Success
                if (response != null && response.isSuccessful) {

                    response.body()?.let {

                        // 2.1. Verify session, revalidating it when unauthorized
                        MRemoteSessionHandler.verifyUnAuthorizedSession(it, { _mResponse ->
                            revalidateSession()
                        }, { _mResponse ->

                            // 1. Success, everything ok!
                            if (it.isSuccessful()) {
                                dataCallback?.onDataSuccess(transformData(it.data))
                            } else { // 2. Error reported by the server

                                dataCallback?.onDataError(ServiceException(it.mensaje))
                            }
                        })
                    }

                    // A successful HTTP status with an empty body is reported as an error with a
                    // null message; a present body is handled only by the let block above.
                    if (response.body() == null) {
                        dataCallback?.onDataError(ServiceException(null));
                    }
                } else if (response != null) {
                    // A non-successful HTTP status is reported without a message.
                    dataCallback?.onDataError(ServiceException())

                }

            }

            override fun onFailure(call: Call<SearchResponse>?, t: Throwable?): Unit {
                if (call != null) {
                    // Cancelled calls are not reported, so cancelOperation ends a search without
                    // any callback.
                    if (!call.isCanceled)
                        dataCallback?.onDataError(ServiceException(t?.message))
                }
            }


        })

    }

    /**
     * Builds a fresh entity with ten empty mutable lists and copies the server lists into them. A
     * null vEntity yields that all-empty entity rather than null. Only coberturas are reshaped;
     * the other nine lists are copied as they are.
     */
    internal fun transformData(vEntity: SearchEntity?): TSearchEntity {
        val entity = TSearchEntity(
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf()

        )
        if (vEntity != null) {
            entity.proveedores.addAll(vEntity.proveedores)
            entity.contactos.addAll(vEntity.contactos)
            entity.preguntas_frecuentes.addAll(vEntity.preguntas_frecuentes)
            entity.servicios.addAll(vEntity.servicios)
            entity.beneficios.addAll(vEntity.beneficios)
            entity.coberturas.addAll(transformCoverages(vEntity.coberturas))
            entity.beneficios_laborales.addAll(vEntity.beneficios_laborales)
            entity.beneficios_ley.addAll(vEntity.beneficios_ley)
            entity.convenios_educativos.addAll(vEntity.convenios_educativos)
            entity.compensanciones.addAll(vEntity.compensanciones)


        }
        return entity
    }


    // Groups the coverages by type, sorted by type
    private fun transformCoverages(coberturas: List<MCoverage>): ArrayList<TSearchCoverage> {
        // TreeMap keeps its keys in String natural order, which is case-sensitive, and each type
        // keeps its details in input order. For example, types B, A, B produce A with the second
        // item, then B with the first and third items. Empty input gives an empty list.
        val map = TreeMap<String, ArrayList<TSearchCoverageDetail>>()
        val list = ArrayList<TSearchCoverage>()
        for (coberturaItem in coberturas) {
            // Both tipo and proveedor must be non-null; a null one throws NullPointerException.
            val tipo = coberturaItem.tipo!!
            val proveedor = coberturaItem.proveedor!!
            val deducible = coberturaItem.deducible
            val cubierto = coberturaItem.cubierto
            val detail = TSearchCoverageDetail(proveedor, deducible, cubierto)
            var details = map[tipo]
            if (details == null) {
                details = ArrayList()
                map.put(tipo, details)
            }
            details.add(detail)
        }

        for (tipo in map.keys) {

            val details = map.get(tipo)!!

            val coberturaItem = TSearchCoverage(tipo, details)

            list.add(coberturaItem)
        }
        return list
    }

    /**
     * Called when the session handler reports that the search was unauthorized. Every failure here
     * goes to onUnAuthorizedError, never to onDataError.
     */
    internal fun revalidateSession() {


        val params = requiredParameters()

        val user = spreferences.session()
        val deviceToken = this.deviceToken ?: ""

        // 2. Check preconditions
        if (user == null) {
            dataCallback?.onUnAuthorizedError(ServiceException("Error interno : parámetros de sesión."))
            return

        }

        // 3. Gather parameters
        val num_doc = user.num_doc

        // 4. Execute
        val call = endPoint?.logIn(num_doc, deviceToken, params)
        loginCall = call
        call?.enqueue(object : Callback<SearchSessionResponse> {
            override fun onResponse(call: Call<SearchSessionResponse>, response: Response<SearchSessionResponse>?): Unit {

                // 1. Success
                if (response != null && response.isSuccessful) {
                    val sessionResponse = response.body()

                    // 1. Success, everything ok!
                    if (sessionResponse != null && sessionResponse.isSuccessful()) {

                        // 2. Update session and retry the search
                        val user_ = sessionResponse.data?.getOrNull(0)
                        if (user_ != null) {
                            // Saved before the retry so that search reads the new session from
                            // spreferences.
                            spreferences.saveSession(user_)
                            try {
                                // The retry repeats the whole flow with a fresh search call, and
                                // its precondition exception is routed to onUnAuthorizedError.
                                search(dataCallback, query)
                            } catch (e: Exception) {
                                dataCallback?.onUnAuthorizedError(e)
                            }

                        } else {
                            dataCallback?.onUnAuthorizedError(Exception(DEFAULT_ERROR_MESSAGE))
                        }
                    } else { // 2. Empty body or error reported by the server
                        dataCallback?.onUnAuthorizedError(Exception(DEFAULT_ERROR_MESSAGE))
                    }
                } else if (response != null) {

                    // A non-successful HTTP status passes the response's status message on.
                    dataCallback?.onUnAuthorizedError(Exception(response.message()))
                } else {
                    dataCallback?.onUnAuthorizedError(Exception(DEFAULT_ERROR_MESSAGE))
                }
            }

            override fun onFailure(call: Call<SearchSessionResponse>?, t: Throwable?): Unit {
                // As in search, a cancelled login is not reported.
                if (call != null && !call.isCanceled)
                    dataCallback?.onUnAuthorizedError(Exception(t?.message))

            }
        })
    }

    fun cancelOperation() {
        // The search call is held in call and the login call of revalidateSession in loginCall.
        call?.cancel()
        loginCall?.cancel()
    }
}
