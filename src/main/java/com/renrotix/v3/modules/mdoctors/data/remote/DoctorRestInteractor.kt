package com.renrotix.v3.modules.mdoctors.data.remote

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.modules.mdoctors.data.model.DoctorResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DoctorRestInteractor : MRestInteractor<DoctorResponse, DoctorEndPoint>() {

    private val doctorCallback: retrofit2.Callback<DoctorResponse>
    private var dataCallback: MDataCallBack? = null
    private lateinit var filterParameters: MutableMap<String, String>

    init {
        endPoint = remoteClient.createService(DoctorEndPoint::class.java)
        filterParameters = mutableMapOf()
        // The defaults are applied only once, here, and later changes come only from updateFilters
        // and query searches.
        defaultFilterParameters()
        // One callback serves every request and reports to whatever dataCallback holds when the
        // response arrives, so a late reply from an earlier call reaches the most recently
        // registered callback.
        doctorCallback = object : Callback<DoctorResponse> {
            override fun onResponse(call: Call<DoctorResponse>?, response: Response<DoctorResponse>?) {

                // A null response is reported as an error, and the let below is then skipped.
                if (response == null) {
                    dataCallback?.onDataError(ServiceException())
                }

                response?.let {

                    if (response.isSuccessful) {
                        val dataWrapper = response.body()

                        // A missing body and a body that reports failure are both errors, and the
                        // server message may be null.
                        if (dataWrapper != null && dataWrapper.isSuccessful()) {
                            dataCallback?.onDataSuccess(dataWrapper.data)
                        } else {
                            dataCallback?.onDataError(ServiceException(dataWrapper?.mensaje))
                        }

                    } else {
                        dataCallback?.onDataError(ServiceException())
                    }
                }
            }

            override fun onFailure(call: Call<DoctorResponse>?, t: Throwable?) {

                // Without a call, or with a cancelled one, no error is reported
                val isCanceled = call?.isCanceled ?: true
                if (!isCanceled) {
                    dataCallback?.onDataError(ServiceException(t?.message))
                }
            }

        }
    }

    /**
     * Solicitud de lista de doctores para cargar por página de acuerdo a los parametros de sesión
     * @param pag con la página a cargar
     * @param callback MDataCallBack con eventos de la lista de doctores
     */
    @Throws(ServiceException::class)
    fun doctors(pag: Int, callback: MDataCallBack?) {

        // This is assigned before the session check, so a throw still leaves the new callback
        // registered for any reply that is still pending.
        dataCallback = callback

        val user = spreferences.session()
        val plan = spreferences.healthPlan()

        // The request is only built when both session and health plan exist, and the caller
        // receives the exception rather than a callback.
        if (user == null || plan == null) {
            throw ServiceException("Error interno : parámetros de sesión.")
        }
        val num_doc = user.num_doc
        val idplan = plan.idplan
        val idempresa = plan.idempresa

        call = endPoint?.doctors(
            num_doc,
            idplan.toString(),
            idempresa.toString(),
            pag,
            filterParameters,
            securityParameters()
        )
        call?.enqueue(doctorCallback)

    }

    /**
     * Solicitud de detalle del doctor
     * @param id, id del doctor
     * @param callback, MDataCallBack con eventos de detalle doctor disponible
     */
    @Throws(ServiceException::class)
    fun doctorDetail(id: String, callback: MDataCallBack?) {
        dataCallback = callback
        val user = spreferences.session()

        if (user == null) {
            throw ServiceException("Error interno : parámetros de sesión.")
        }
        val num_doc = user.num_doc

        call = endPoint?.doctorDetail(num_doc, id, securityParameters())
        call?.enqueue(doctorCallback)

    }

    /**
     * Solicitud de lista de doctores por query
     * @param pag con la página a cargar
     * @param callback MDataCallBack con eventos de la lista de doctores
     * @param specialty id especialidad
     * @param idproveedor id proveedor
     * @param query query para consultar un doctor
     */
    @Throws(ServiceException::class)
    fun doctorsByQuery(pag: Int = 0, specialty: String, idproveedor: String, query: String, callback: MDataCallBack?) {

        dataCallback = callback

        val user = spreferences.session()
        val plan = spreferences.healthPlan()

        if (user == null || plan == null) {
            throw ServiceException("Error interno : parámetros de sesión.")
        }
        val num_doc = user.num_doc
        val idplan = plan.idplan
        val idempresa = plan.idempresa

        call = endPoint?.doctors(
            num_doc,
            idplan.toString(),
            idempresa.toString(),
            pag,
            filterQueryParameters(specialty, idproveedor, query),
            securityParameters()
        )
        call?.enqueue(doctorCallback)

    }

    /**
     * Parametros de filtro por defecto
     * @return MutableMap
     */
    private fun defaultFilterParameters(): MutableMap<String, String> {
        defaultFilters()
        return filterParameters
    }

    /**
     * Parametros de filtro para la consulta por query
     * @return MutableMap
     */
    private fun filterQueryParameters(
        specialty: String,
        idproveedor: String,
        query: String
    ): MutableMap<String, String> {
        val listParameters = filterParameters
        filterParameters = mutableMapOf()
        defaultQueryFilters()
        filterParameters["idespecialidad"] = specialty
        filterParameters["query"] = query
        filterParameters["idproveedor"] = idproveedor
        val queryParameters = filterParameters
        filterParameters = listParameters
        return queryParameters
    }


    /**
     * Actualizar el filtro por especialidad, horario, día y proveedor
     * @param idSpecialty, id de la especialidad
     * @param startTime        horario desde
     * @param endTime          horario hasta
     * @param day              día de la semana
     * @param specialties  categorías disponibles
     * @param providers        id del proveedor
     */
    fun updateFilters(
        idSpecialty: String,
        startTime: String,
        endTime: String,
        day: String,
        specialties: String,
        providers: String
    ) {
        // Only these five keys change, so "query" and "tam_pg" keep whatever value they had
        // before.
        filterParameters["idespecialidad"] = getSpecialtyFilter(idSpecialty, specialties)
        filterParameters["hora_ini"] = startTime
        filterParameters["hora_fin"] = endTime
        filterParameters["dia"] = day
        filterParameters["idproveedor"] = providers
    }

    /**
     * Filtro por defecto
     */
    private fun defaultFilters() {
        // "-1" marks a filter as unset, and every key is always present so the request carries the
        // full set.
        filterParameters["idproveedor"] = "-1"
        filterParameters["idespecialidad"] = "-1"
        filterParameters["query"] = "-1"
        filterParameters["hora_ini"] = "-1"
        filterParameters["hora_fin"] = "-1"
        filterParameters["dia"] = "-1"
        filterParameters["tam_pg"] = "30"
    }

    /**
     * Filtro por defecto para la consulta por query
     */
    private fun defaultQueryFilters() {
        // These values fill a separate map used only for the query search, so the plain list keeps
        // its own filters and page size.
        filterParameters.clear()
        filterParameters["idproveedor"] = "-1"
        filterParameters["idespecialidad"] = "-1"
        filterParameters["query"] = "-1"
        filterParameters["hora_ini"] = "-1"
        filterParameters["hora_fin"] = "-1"
        filterParameters["dia"] = "-1"
        filterParameters["tam_pg"] = "60"
    }

    /**
     * Procesa las especialidades seleccionadas en los filtros por defecto
     * @param specialty, id de la especialidad
     * @param specialties categorias de especialidad
     * @return String especialidades seleccionadas
     */
    private fun getSpecialtyFilter(specialty: String, specialties: String): String {

        // "-1" means no single specialty was chosen, so the whole specialties string is sent
        // instead.
        return if (specialty == "-1") {
            specialties
        } else {
            specialty
        }

    }

    /**
     * A cancelled call reaches onFailure and reports nothing, so the callback is not notified.
     */
    fun cancelOperation() {
        cancelTask()
    }

}
