/*
 * Builds provider-list requests from the session and health plan in spreferences, adds filter
 * fields, and routes each reply to a listener. The plan, service and rate searches report through
 * providerCallBack to an MDataCallBack, while the text search reports through
 * providerQueryCallBack to an MHealthDataCallback, which also hears about cancellation. The
 * request methods share the callback fields, the filter map and the inherited call. Each request
 * overwrites them, so replies reach whichever callback the latest request of that kind stored.
 */
package com.renrotix.v3.modules.mmedicalcenters.data.remote

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.modules.mmedicalcenters.data.callback.MHealthDataCallback
import com.renrotix.v3.modules.mmedicalcenters.data.model.ProvidersResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Specializes MRestInteractor for ProvidersResponse over ProviderEndPoint; endPoint, call,
 * remoteClient, spreferences and cancelTask are used here but declared in the base class.
 */
class ProviderRestInteractor : MRestInteractor<ProvidersResponse, ProviderEndPoint>() {
    private var dataCallback: MDataCallBack? = null
    private var dataQueryCallback : MHealthDataCallback? = null

    /**
     * One map instance is cleared and refilled by every filter helper and then passed to Retrofit
     * as the filterParameters FieldMap.
     */
    private var filterParameters: MutableMap<String, String> = mutableMapOf()

    init {
        // endPoint is treated as nullable below, so if it stays null each request leaves call null
        // and no callback fires.
        endPoint = remoteClient.createService(ProviderEndPoint::class.java)
    }

    private val providerCallBack : Callback<ProvidersResponse?> = object : Callback<ProvidersResponse?> {
        override fun onResponse(call: Call<ProvidersResponse?>?, response: Response<ProvidersResponse?>?) {
            // A null response reports a bare ServiceException; the run block that follows is then
            // skipped because response is null.
            if (response == null) dataCallback?.onDataError(ServiceException())
            response?.run {
                if (isSuccessful) {
                    val providersResponse = body()
                    // Success needs both a 2xx HTTP status and a body whose own isSuccessful()
                    // holds; a missing body yields a ServiceException with a null message.
                    if (providersResponse != null && providersResponse.isSuccessful()) {
                        dataCallback?.onDataSuccess(providersResponse.data)
                    } else {
                        // Las condiciones de éxito no se cumplen -> Muestro error en forma general
                        dataCallback?.onDataError(ServiceException(providersResponse?.mensaje))
                    }
                } else {
                    // Non-2xx HTTP status: the error carries no server message.
                    dataCallback?.onDataError(ServiceException())
                }
            }
        }

        override fun onFailure(call: Call<ProvidersResponse?>?, t: Throwable?) {
            call?.run {
                // A failure that was not a cancellation becomes a ServiceException with the
                // throwable's message; a canceled or null call is wrapped in a plain Exception
                // instead, so listeners can tell the cases apart by exception type.
                if (!isCanceled) dataCallback?.onDataError(ServiceException(t?.message))
                else dataCallback?.onDataError(Exception(t))
            } ?: run {
                dataCallback?.onDataError(Exception(t))
            }
        }
    }

    /**
     * Unlike providerCallBack, this listener receives cancellation through onCancelCall rather
     * than as an error, and it wraps other failures in a plain Exception.
     */
    private val providerQueryCallBack : Callback<ProvidersResponse?> = object : Callback<ProvidersResponse?> {
        override fun onFailure(call: Call<ProvidersResponse?>, t: Throwable) {
            call.run {
                if (isCanceled) dataQueryCallback?.onCancelCall()
                else dataQueryCallback?.onDataError(Exception(t))
            }
        }

        override fun onResponse(call: Call<ProvidersResponse?>, response: Response<ProvidersResponse?>) {
            if (response.isSuccessful) {
                val providersResponse = response.body()
                if (providersResponse != null && providersResponse.isSuccessful()) {
                    dataQueryCallback?.onDataSuccess(providersResponse.data)
                } else {
                    dataQueryCallback?.onDataError(ServiceException(providersResponse?.mensaje))
                }
            } else {
                dataQueryCallback?.onDataError(ServiceException())
            }
        }
    }

    @Throws(ServiceException::class)
    fun providersByPlan( pag:Int = 0, lat : Double, lng : Double,
                         callback : MDataCallBack?)  {
        // The callback is stored before the session check, so it is replaced even when the method
        // then throws.
        dataCallback = callback
        val mUser = spreferences.session()
        val mHealthPlan = spreferences.healthPlan()
        if (mUser==null || mHealthPlan==null)
            // Thrown synchronously when the session or plan is missing, before any request is
            // built.
            throw ServiceException("Error interno : parámetros de sesión.")
        // Coordinates are sent as text, for example -12.05 becomes "-12.05"; pag has a default but
        // comes first, so callers relying on it must name the later arguments.
        call = endPoint?.providers(
            mUser.num_doc, mHealthPlan.idplan.toString(), mHealthPlan.idempresa.toString(),
            defaultFilterParameters(),
            lat.toString(), lng.toString(), pag, securityParameters()
        )
        call?.enqueue(providerCallBack)
    }

    @Throws(ServiceException::class)
    fun providersByService(pag:Int = 0, lat : Double, lng : Double,
                         idService : Int, callback : MDataCallBack?)  {
        dataCallback = callback
        val mUser = spreferences.session()
        val mHealthPlan = spreferences.healthPlan()
        if (mUser==null || mHealthPlan==null)
            throw ServiceException("Error interno : parámetros de sesión.")
        // Same request as providersByPlan, except that idservicio carries idService.
        call = endPoint?.providers(
            mUser.num_doc, mHealthPlan.idplan.toString(), mHealthPlan.idempresa.toString(),
            filterServiceParameters(idService.toString()),
            lat.toString(), lng.toString(), pag, securityParameters()
        )
        call?.enqueue(providerCallBack)
    }

    @Throws(ServiceException::class)
    fun providersByRate( pag:Int = 0, lat : Double, lng : Double,
                         idRate : Int, callback : MDataCallBack?)  {
        dataCallback = callback
        val mUser = spreferences.session()
        val mHealthPlan = spreferences.healthPlan()
        if (mUser==null || mHealthPlan==null)
            throw ServiceException("Error interno : parámetros de sesión.")
        // For idRate 3 the body gets tarifa "3", the other filters "-1" and tam_pg "30".
        call = endPoint?.providers(
            mUser.num_doc, mHealthPlan.idplan.toString(), mHealthPlan.idempresa.toString(),
            filterRateParameters(idRate.toString()),
            lat.toString(), lng.toString(), pag, securityParameters()
        )
        call?.enqueue(providerCallBack)
    }

    @Throws(ServiceException::class)
    fun providersByQuery( pag:Int = 0, lat : Double, lng : Double,
                          query : String, callback : MHealthDataCallback?)  {
        dataQueryCallback = callback
        val mUser = spreferences.session()
        val mHealthPlan = spreferences.healthPlan()
        if (mUser==null || mHealthPlan==null)
            throw ServiceException("Error interno : parámetros de sesión.")
        // Uses the query filter set, so the page size is 60, and the reply goes to
        // providerQueryCallBack.
        call = endPoint?.providers(
            mUser.num_doc, mHealthPlan.idplan.toString(), mHealthPlan.idempresa.toString(),
            filterQueryParameters(query),
            lat.toString(), lng.toString(), pag, securityParameters()
        )
        call?.enqueue(providerQueryCallBack)
    }

    fun cancelOperation() {
        cancelTask()
    }

    /**
     * Returns the shared map itself, not a copy.
     */
    private fun defaultFilterParameters() : Map<String, String> {
        defaultFilters()
        return filterParameters
    }

    private fun filterRateParameters(tarifa:String) : Map<String, String> {
        // The reset sets every filter to "-1" first, so only the one key written after it is
        // active.
        defaultFilters()
        filterParameters["tarifa"] = tarifa
        return filterParameters
    }

    private fun filterServiceParameters(idServicio:String) : Map<String, String> {
        defaultFilters()
        filterParameters["idservicio"] = idServicio
        return filterParameters
    }

    private fun filterQueryParameters(query:String) : Map<String, String> {
        defaultQueryFilters()
        filterParameters["query"] = query
        return filterParameters
    }

    private fun filterTypeParameters(idtipoproveedor:String) : Map<String, String> {
        defaultFilters()
        filterParameters["idtipoproveedor"] = idtipoproveedor
        return filterParameters
    }

    // "-1" deja el filtro sin aplicar; tam_pg es el tamaño de página
    private fun defaultFilters() {
        // Clearing first means no entry from an earlier request is left behind before the six keys
        // are rewritten.
        filterParameters.clear()
        filterParameters["idubigeo"] = "-1"
        filterParameters["tarifa"] = "-1"
        filterParameters["idtipoproveedor"] = "-1"
        filterParameters["idservicio"] = "-1"
        filterParameters["query"] = "-1"
        filterParameters["tam_pg"] = "30"
    }

    /**
     * Same keys as defaultFilters, but tam_pg is 60, so text searches ask for pages twice as
     * large.
     */
    private fun defaultQueryFilters() {
        filterParameters.clear()
        filterParameters["idubigeo"] = "-1"
        filterParameters["tarifa"] = "-1"
        filterParameters["idtipoproveedor"] = "-1"
        filterParameters["idservicio"] = "-1"
        filterParameters["query"] = "-1"
        filterParameters["tam_pg"] = "60"
    }
}
